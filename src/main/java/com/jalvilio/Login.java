/*
 * Login screen that checks a ten-digit mobile number and a password, posts them with the stored
 * language to the login endpoint through Volley, and on a "true" status copies the returned user
 * fields into LocalData before opening HomeActivity. onCreate wires the views and click handlers
 * and requests runtime permissions. The login button runs isvalid, then a connectivity check, then
 * loginuser. The ProgressDialog made in onCreate is shared by loginuser and both response
 * callbacks: it is shown before the request and hidden on success, on a rejected status or on a
 * network error.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Login extends FragmentActivity {
TextView gotoregister,forgotpassword;
EditText mobilenumber,password;
ImageView opendrawer;
Button login;
/**
 * Created once in onCreate and reused for every login attempt, so loginuser depends on onCreate
 * having run first.
 */
ProgressDialog dialog;
    Locale myLocale;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump interceptors apply to the views this activity
        // inflates; it has to happen here, before onCreate inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        dialog = new ProgressDialog(this);
        mobilenumber=(EditText)findViewById(R.id.mobilenumber);
        password=(EditText)findViewById(R.id.password);
        gotoregister=(TextView) findViewById(R.id.gotoregister);
        opendrawer=(ImageView)findViewById(R.id.opendrawer);
        login=(Button)findViewById(R.id.login);
        forgotpassword=(TextView)findViewById(R.id.forgotpassword);
        // The sign-up prompt is parsed as HTML so its markup renders as styled text.
        gotoregister.setText(Html.fromHtml(getResources().getString(R.string.signuptext)));
        opendrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent it =new Intent(Login.this,Drawerlayout.class);
                startActivity(it);
            }
        });
        gotoregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent it =new Intent(Login.this,Signup.class);
                startActivity(it);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Validation runs first, so an invalid form triggers neither a connectivity check
                // nor a request; only when both checks pass does loginuser start.
                if(isvalid()){
                    if (NetworkUtils.isNetworkConnected(Login.this)) {
                        loginuser();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
        forgotpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent it =new Intent(Login.this,Forgotpassword.class);
                startActivity(it);
            }
        });
        // Permissions are requested each time the screen is created; the listener ignores both
        // outcomes, so login goes ahead whether they are granted or not.
        live_permission();
    }
    /**
     * Checks the fields in order and stops at the first problem, setting an error on that field
     * and focusing it. For example, an empty number fails the first check, and "98765" passes it
     * but fails the length check because 5 != 10. Only a ten-character number with a non-empty
     * password returns true.
     */
    public boolean isvalid() {
        if(mobilenumber.getText().toString().isEmpty()){
            mobilenumber.setError(getResources().getString(R.string.pleaseentermobile));
            mobilenumber.requestFocus();
            return false;
        }

        else if(mobilenumber.getText().toString().length()!=10){
            mobilenumber.setError(getResources().getString(R.string.pleaseentervalidmobile));
            mobilenumber.requestFocus();
            return false;
        }
        else if(password.getText().toString().isEmpty()){
            password.setError(getResources().getString(R.string.pleaseenterpassword));
            password.requestFocus();
            return false;
        }
        return true;
    }
    public void live_permission() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }

        };

        // TedPermission gets the application context and the five permissions; results go to the
        // listener above, whose empty bodies discard them.
        TedPermission.with(getApplicationContext())
                .setPermissionListener(permissionlistener)
                .setPermissions(android.Manifest.permission.READ_CONTACTS,android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

                .check();
    }


/**
 * Builds a JSON body from the typed username, the stored language and the password, then posts it.
 * The answer arrives later on the callbacks below, which close the dialog opened here.
 */
public void loginuser(){
        String homeUrl1 = new Serverlurl().login;
    Map<String, String> params1 = new HashMap<String, String>();
    dialog.showDialog();
    params1.put("username", mobilenumber.getText().toString());
    params1.put("lang", new LocalData().getlang(this));
    params1.put("password", password.getText().toString());
    // A new queue is created on each call, and clearing its cache keeps this login from being
    // answered by a stored response.
    RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
    requestQueue.getCache().clear();
    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, homeUrl1, new JSONObject(params1), new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {

            // Only the status is logged; the full response carries the user's token.
            Log.wtf("loginResponse", response.optString("status"));
            // Success means the string "true" in status. Any other value, or a missing status,
            // goes to the invalid-credentials branch.
            if(response.optString("status").equals("true")){
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.welcomeback), Toast.LENGTH_LONG).show();
                JSONObject data=response.optJSONObject("data");
                String id=data.optString("ID");
                String username=data.optString("user_login");
                String nicename=data.optString("user_nicename");
                String email=data.optString("user_email");
                String url=data.optString("user_url");
                String registered=data.optString("user_registered");
                String displayname=data.optString("display_name");
                String token=data.optString("token");
                String lang=data.optString("lang");
                String tehsil=data.optString("_user_tehsil");
                String tehsilName=data.optString("tehsil_name");
                String dist=data.optString("_user_district");
                String state=data.optString("_user_state");
                String crops=data.optString("crops");
                String referCode = data.optString("referCode");
                String walletAmount = data.optString("wallet_amount");
                String notificationStatus = data.optString("notification_status");
                new LocalData().setId(id,getApplicationContext());
               // The whole response is stored as a string alongside the individual fields picked
               // out above.
               new LocalData().saveloginResponse(response.toString(),Login.this);
                new LocalData().saveCropResponse(crops, Login.this);
                new LocalData().setemail(email,getApplicationContext());
               new LocalData().setusername(displayname,getApplicationContext());
                new LocalData().setprofile(data.optString("profile_picture"),getApplicationContext());
                new LocalData().setlang(lang,getApplicationContext());
                new LocalData().settehsil(tehsil,getApplicationContext());
                new LocalData().settehsilname(tehsilName,getApplicationContext());
                new LocalData().setdistrictid(dist,getApplicationContext());
                new LocalData().setstateid(state,getApplicationContext());
                new LocalData().setreffercode(referCode,getApplicationContext());
                new LocalData().setNotificationSetting(notificationStatus,getApplicationContext());
                // The stored mobile number comes from the input field, not from the response.
                new LocalData().setmobile(mobilenumber.getText().toString(),getApplicationContext());
                new LocalData().setwalletamount(walletAmount,getApplicationContext());
                if (dialog != null) {
                    dialog.hideDialog();
                }

                // finish removes the login screen, so pressing back on HomeActivity does not
                // return to the form.
                startActivity(new Intent(Login.this, HomeActivity.class));
                finish();

            }
            else{
                if (dialog != null) {
                    dialog.hideDialog();
                }
                // A rejected login leaves the fields as typed so the user can correct them and
                // retry.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.invalidusernameorpassword), Toast.LENGTH_LONG).show();
            }

        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A network or parse failure only hides the dialog and logs the error. No message is
            // shown, and the screen stays as it was.
            if (dialog != null) {
                dialog.hideDialog();
            }
            Log.e("error", ""+error);


        }
    });

    // Timeout is 30000 ms with one retry and backoff multiplier 1. After a first timeout the retry
    // waits 30000 + 30000 × 1 = 60000 ms, so about 90 seconds can pass before the error callback.
    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
    requestQueue.add(jsonObjectRequest);
}
    @Override
    public void onBackPressed() {

        // finishAffinity closes this activity and the ones below it in the same task, so back from
        // login leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }
}
