/*
 * Lets a user ask for a new password by entering a 10-character mobile number. The submit click
 * runs isvalid first, then checks connectivity, then calls resetpassword. resetpassword sends the
 * number and the app language to the forgot-password endpoint and reacts to the status in the
 * reply. The progress dialog is the only state shared between the click and the request callbacks.
 * It is shown before sending and hidden in both the success and the error listener.
 */
package com.jalvilio;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Forgotten password: the server gives the registered number a new password and texts it. The
 * user then logs in with it (and may change it under Settings).
 */
public class Forgotpassword extends BaseActivity {
    EditText mobilenumber;
    Button submit;
    /**
     * Shown for the whole request and hidden by whichever listener runs.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgotpassword);
        dialog = new ProgressDialog(this);
        mobilenumber = (EditText) findViewById(R.id.mobilenumber);
        submit = (Button) findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isvalid()) {
                    if (NetworkUtils.isNetworkConnected(Forgotpassword.this)) {
                        resetpassword();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Stops at the first failing rule, putting the error and focus on the number field and
     * returning false. An empty field is reported as missing before its length is checked. For
     * example, "98765" gets the valid-number error because its length is 5, not 10.
     */
    public boolean isvalid() {
        if (mobilenumber.getText().toString().isEmpty()) {
            mobilenumber.setError(getResources().getString(R.string.pleaseentermobile));
            mobilenumber.requestFocus();
            return false;
        } else if (mobilenumber.getText().toString().length() != 10) {
            mobilenumber.setError(getResources().getString(R.string.pleaseentervalidmobile));
            mobilenumber.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * On status true the user is told the new password is on its way and goes back to Login;
     * otherwise the server's msg is shown (e.g. a number that is not registered).
     */
    public void resetpassword() {
        dialog.showDialog();
        // The number and language go in the query string; the JSON body built from params is
        // empty.
        String url = new Serverlurl().forgotpassword + "&phoneNumber=" + mobilenumber.getText().toString() + "&lang=" + new LocalData().getlang(this);
        Map<String, String> params = new HashMap<String, String>();
        // A new queue is built per call on the application context, and its cache is cleared so
        // the reply always comes from the server.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.wtf("forgotpasswordResponse", response.optString("status"));
                // Only the string "true", or a JSON boolean true, counts as success.
                if (response.optString("status").equals("true")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.newpasswordsent), Toast.LENGTH_LONG).show();
                    // finish() closes this screen and returns to the one below it in the back
                    // stack.
                    finish();
                } else {
                    // For a false status the server's msg is shown and the screen stays open, so
                    // the number can be edited and sent again.
                    Toast.makeText(getApplicationContext(), response.optString("msg"), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                // Volley errors are shown as their raw toString, and the screen stays open.
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // Each attempt waits up to 30 seconds, with one retry.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }
}
