/*
 * Shows a dialog where the user types the OTP sent to a mobile number passed in the arguments. On
 * submit it posts that number and code as JSON to the signup URL. A "true" status opens
 * EnterUserInfo with the same number, while an error only shows a toast. One Volley queue is
 * created on the first submit and reused by later taps. onDestroy cancels and stops it, so no
 * callback fires after the dialog is gone.
 */
package com.jalvilio.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalvilio.EnterUserInfo;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OtpEnterDialogbox extends DialogFragment {
    String mobile;
    EditText otpview;
    Button submitotp;
    TextView message;
    /** The queue of the submit requests, kept for the dialog's life. */
    private RequestQueue requestQueue;


    public OtpEnterDialogbox() {

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Precondition: the arguments bundle must hold "mobile"; it is read before the view is
        // built so onViewCreated can put it into the message.
        mobile = getArguments().getString("mobile");
        View view = inflater.inflate(R.layout.otpenter, container ,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        otpview=(EditText)view.findViewById(R.id.otpview);
        message=(TextView)view.findViewById(R.id.message);
        // Formats the otp_sent_to string resource with the number as its argument.
        message.setText(getString(R.string.otp_sent_to, mobile));
        submitotp=(Button)view.findViewById(R.id.submitotp);
        submitotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendotp();
            }
        });
    }

    public void sendotp() {
        Serverlurl serverlurl = new Serverlurl();
        String url = serverlurl.signup;
        Map<String, String> params = new HashMap<String, String>();
        // Only a fully empty field is refused, with a toast and no request; a field of spaces is
        // still sent.
        if (otpview.getText().toString().equals("")) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_otp), Toast.LENGTH_LONG).show();
        } else {
            params.put("phoneNumber", mobile);
            params.put("otp", otpview.getText().toString());
            if (requestQueue == null) {
                // The application context keeps the queue from holding the activity, and later
                // taps reuse this queue.
                requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
            }
            requestQueue.getCache().clear();
            // The body is the params map as JSON, with keys "phoneNumber" and "otp".
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject res) {
                    {
                        Log.wtf("otpenterview",res.toString());
                        // optString yields "true" for a boolean or string true. Any other status
                        // does nothing, leaving the dialog open with no message.
                        if (res.optString("status").equals("true")) {
                            // The number is passed on under the "mobile" extra; the dialog itself
                            // is not dismissed here.
                            startActivity(new Intent(getActivity(), EnterUserInfo.class).putExtra("mobile", mobile));
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("error", "" + error);
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    headers.put("User-agent", System.getProperty("http.agent"));
                    return headers;
                }
            };
            int socketTimeout = 30000;
            // 30000 ms first timeout and one retry; with multiplier 1f the retry waits 60000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
            request.setRetryPolicy(policy);
            requestQueue.add(request);
        }
    }
    /**
     * This override and onStart and onStop below only call super and add no behaviour.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An answer still on its way has no dialog left to open the next screen from.
        if (requestQueue != null) {
            // The predicate accepts every request, so all pending submits are cancelled and Volley
            // delivers none of their callbacks.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            // Nulling it means a later sendotp would build a new queue instead of adding to the
            // stopped one.
            requestQueue = null;
        }
    }
}
