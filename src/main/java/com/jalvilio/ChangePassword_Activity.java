/*
 * Lets the signed-in user change their password. On submit, isvalid checks the form; if a network
 * is available, the old and new passwords are sent with the stored phone number to the
 * changepassword URL. The shared ProgressDialog is shown for the request and hidden in each
 * callback. A successful response leaves the screen through onBackPressed. A failure keeps the
 * form open and shows the server's msg, or the Volley error, as a toast.
 */
package com.jalvilio;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityChangePasswordBinding;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangePassword_Activity extends BaseActivity {
   ProgressDialog dialog;
   ActivityChangePasswordBinding binding;
   TextView gotoregister;

   @Override
   protected void attachBaseContext(Context newBase) {
      // Wraps the base context with ViewPump so layout inflation goes through its interceptors.
      super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this , R.layout.activity_change_password);
      dialog = new ProgressDialog(this);
      binding.nback.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onBackPressed();
         }
      });

      // The old-password field starts filled with the logintext resource rendered as HTML, so it
      // is not empty unless the user clears it.
      binding.oldPassword.setText(Html.fromHtml(getResources().getString(R.string.logintext)));


      binding.submit.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Validation runs before the connection check, so field errors show even when offline.
            if (isvalid()) {
               if (NetworkUtils.isNetworkConnected(ChangePassword_Activity.this)) {
                  changePassword(binding.oldPassword.getText().toString(), binding.newPassword.getText().toString());
               } else {
                  Toast.makeText(ChangePassword_Activity.this, ChangePassword_Activity.this.getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
               }
            }
         }

      });
   }


   /**
    * Checks the fields in a fixed order and stops at the first failure, putting the error and the
    * focus on that field only, so one error shows at a time. The old password is checked only for
    * being empty.
    */
   public boolean isvalid() {
      if (binding.oldPassword.getText().toString().isEmpty()) {
         binding.oldPassword.setError(getResources().getString(R.string.enterold));
         binding.oldPassword.requestFocus();
         return false;
      }

      else if (binding.newPassword.getText().toString().isEmpty()) {
         binding.newPassword.setError(getResources().getString(R.string.enternewpass));
         binding.newPassword.requestFocus();
         return false;
      }


      else if (binding.newPassword.getText().toString().length() < 6) {
         binding.newPassword.setError(getResources().getString(R.string.passminsixchar));
         binding.newPassword.requestFocus();
         return false;
      }

      else if (!binding.newPassword.getText().toString().equals(binding.confirmpassword.getText().toString())) {
         binding.confirmpassword.setError(getResources().getString(R.string.passwordnotmatched));
         binding.confirmpassword.requestFocus();
         return false;
      }


      return true;
   }


   /**
    * The server gets phoneNumber from LocalData, password as the new value and old_pass as the old
    * one.
    */
   private void changePassword(String oldpassword, String password) {
      dialog.showDialog();
      String url = new Serverlurl().changepassword;
      final Map<String, String> param = new HashMap<String, String>();
      param.put("phoneNumber", new LocalData().getmobile(this));
      param.put("password", password);
      param.put("old_pass", oldpassword);
      RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
      requestQueue.getCache().clear();

      Log.e(" url", url);
      JsonObjectRequest volleyrequest = new JsonObjectRequest(Request.Method.POST, url,
              new JSONObject(param),

              new Response.Listener<JSONObject>() {
                 @Override
                 public void onResponse(JSONObject response) {
                    if (dialog != null)
                       dialog.hideDialog();
                    Log.wtf("Passwird change : ", response.toString());

                    // onBackPressed closes this screen only after the server confirms the change.
                    if (response.optBoolean("status")) {
                       Toast.makeText(getApplicationContext(),getResources().getString(R.string.passwordchanged), Toast.LENGTH_LONG).show();
                        ChangePassword_Activity.this.onBackPressed();
                    } else {
                       if (dialog != null)
                          dialog.hideDialog();
                       Toast.makeText(getApplicationContext(), response.optString("msg"), Toast.LENGTH_LONG).show();
                    }
                 }
              },


              new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError error) {
                    if (dialog != null)
                       dialog.hideDialog();
                    Log.e("error", "" + error);
                    Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                 }
              }


      );
      // Uses a 30000 ms timeout per attempt, with Volley's default retries and backoff.
      volleyrequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      requestQueue.add(volleyrequest);
   }

}
