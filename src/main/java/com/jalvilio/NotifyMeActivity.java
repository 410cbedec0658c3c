/*
 * Collects a name, email, mobile number and remark for a product passed in by intent and posts
 * them as a notify-me request. The submit button first runs valid, which checks the fields in
 * order and stops at the first failure, and only then calls submitEnquiry. That method sends the
 * form plus stored user and location data as a JSON body and closes the screen once the server
 * answers.
 */
package com.jalvilio;

import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityNotifyMeBinding;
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

public class NotifyMeActivity extends BaseActivity {
    ActivityNotifyMeBinding binding;
    ProgressDialog progressDialog;
    /**
     * Product name, id and SKU from the intent extras; each is null when its extra was not set.
     */
    String productname, productid, sku;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_notify_me);
        progressDialog = new ProgressDialog(this);
        if(getIntent()!=null){
            productname=getIntent().getStringExtra("name");
            productid=getIntent().getStringExtra("id");
            sku=getIntent().getStringExtra("sku");
        }
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(valid()){
                    // The product name is passed as the subject argument and the SKU as skuimage.
                    submitEnquiry(productid,sku,productname);
                }
            }
        });
    }
    /**
     * Returns false at the first failing check after setting that field's error text and focusing
     * it, so only one error shows at a time.
     */
    public boolean valid() {
        if (binding.name.getText().toString().isEmpty()) {
            binding.name.setError(getResources().getString(R.string.pleaseentername));
            binding.name.requestFocus();
            return false;
        }
        if (binding.email.getText().toString().isEmpty()) {
            binding.email.setError(getResources().getString(R.string.pleaseenteremail));
            binding.email.requestFocus();
            return false;
        }
        // Runs only after the empty check has passed; Patterns.EMAIL_ADDRESS must match the whole
        // text.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.email.getText().toString()).matches()) {
            binding.email.setError(getResources().getString(R.string.pleaseentervemail));
            binding.email.requestFocus();
            return false;
        }
        if (binding.mobilenumber.getText().toString().isEmpty()) {
            binding.mobilenumber.setError(getResources().getString(R.string.pleaseentermobile));
            binding.mobilenumber.requestFocus();
            return false;
        }
        // The length must be exactly 10 characters: 9 or 11 both fail here.
        if (binding.mobilenumber.getText().toString().length() != 10) {
            binding.mobilenumber.setError(getResources().getString(R.string.pleaseentervalidmobile));
            binding.mobilenumber.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Sends one enquiry. The caller runs valid first, since the form fields are read here without
     * further checks.
     */
    public void submitEnquiry(String product_id,String skuimage,String subject){
        progressDialog.showDialog();

        String url = new Serverlurl().notifyMe;

        Map<String, String> params = new HashMap<>();
        // User id, state, district and tehsil come from LocalData, not from the form.
        params.put("user_id", new LocalData().getId(this));
        params.put("product_id", product_id);
        // contact_type is fixed to product for every request from this screen.
        params.put("contact_type", "product");
        params.put("name", binding.name.getText().toString());
        params.put("email", binding.email.getText().toString());
        params.put("state", new LocalData().getstateid(this));
        params.put("district", new LocalData().getdistrictid(this));
        params.put("tehsil", new LocalData().gettehsil(this));
        params.put("mobile", binding.mobilenumber.getText().toString());
        params.put("subject", subject);
        // The remark may be empty; valid does not check it.
        params.put("message", binding.remark.getText().toString());
        params.put("sku", skuimage);
        RequestQueue mRequestQueue = Volley.newRequestQueue(this);

        mRequestQueue.getCache().clear();
        Log.e("url",url);
        Log.e("param",params.toString());
        // The params map becomes the JSON request body.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.hideDialog();
                Log.wtf("Response",response.toString());
                // The server's msg is shown and the screen closed whatever the status field says.
                Toast.makeText(NotifyMeActivity.this,response.optString("msg"),Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the dialog is hidden and the error only logged, leaving the form filled
                // so the user can submit again.
                progressDialog.hideDialog();
                Log.e("error", "" + error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The JSON content type matches the body; User-agent carries the runtime's
                // http.agent system property.
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // 30000 ms timeout with one retry at the same timeout.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        mRequestQueue.add(jsObjRequest);
    }
}
