/*
 * Loads one Seva Kendra from the server by the id in the starting intent and fills the bound views
 * with it. onCreate wires the buttons and then calls getDetail, whose Volley response turns the
 * JSON data object into model through Sevakendra.fromJson. The call and direction buttons read
 * model, so they act only after a successful response. The direction button opens a confirm dialog
 * that reports back through callback, which hands the coordinates to a map app.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.Direction_Confirm_Dialog;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.SevakendraGetterSetter;
import com.jalvilio.Interfaces.GetDirectionListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.jalvilio.databinding.ActivitySevaKendraDetailBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One Seva Kendra, fetched by the "id" extra: map, owner, address, mobile, stock; call it or get
 * directions to it.
 */
public class SevaKendraDetail extends BaseActivity {
    ActivitySevaKendraDetailBinding binding;
    ProgressDialog pd;
    /**
     * Set on every response whose status is true, and replaced by each later one.
     */
    SevakendraGetterSetter model;

    /**
     * Receives the coordinates from Direction_Confirm_Dialog and opens them as a geo: URI with a
     * labelled query, so any installed map app can show the point; e.g. lat 21.1 and longitude
     * 79.0 give geo:0,0?q=21.1,79.0(Seva kendra).
     */
    GetDirectionListener callback = new GetDirectionListener() {
        @Override
        public void onsuccess(String lat, String longitude) {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + lat + "," + longitude + "(Seva kendra)");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            startActivity(mapIntent);
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seva_kendra_detail);
        pd = new ProgressDialog(this);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Until the detail arrives, model is null and both buttons do nothing.
        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null) {
                    StaticDataHelper.Call(SevaKendraDetail.this, model.getMobile_number());
                }
            }
        });
        binding.direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null) {
                    new Direction_Confirm_Dialog(SevaKendraDetail.this, callback, model.getLat(), model.getLonge()).show();
                }
            }
        });
        // A missing extra gives null, which the string concatenation in getDetail writes as the
        // text null.
        getDetail(getIntent().getStringExtra("id"));
    }

    public void getDetail(String id) {
        String url = new Serverlurl().sevakendradetail + "&lang=" + new LocalData().getlang(this) + "&id=" + id;
        Map<String, String> params = new HashMap<>();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // Each call builds a new queue and clears the cache, so the answer is fetched afresh
        // instead of coming from an earlier response.
        queue.getCache().clear();
        pd.showDialog();
        Log.e("url", url);
        // The params map is always empty, so the request body is an empty JSON object.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("sevakendradetail", response.toString());
                // optBoolean gives false when status is missing or not true, so such answers take
                // the msg branch.
                if (response.optBoolean("status")) {
                    model = Sevakendra.fromJson(response.optJSONObject("data"));
                    binding.name.setText(model.getKisan_kendra_firm());
                    binding.owner.setText(model.getFranchiseowner_name());
                    // Four fields are joined with " , ", and an empty field still leaves its
                    // separator in place.
                    binding.address.setText(model.getComplete_address() + " , " + model.getLocation() + " , " + model.getDistrict() + " , " + model.getZone());
                    binding.mobile.setText(model.getMobile_number());
                    binding.launchdate.setText(model.getLaunch_date());
                    binding.stock.setText(model.getRanchisestock_detail());
                    // An empty map_image leaves the layout's own image in place instead of
                    // starting a Picasso load.
                    if (!model.getMap_image().isEmpty()) {
                        Picasso.get().load(model.getMap_image()).placeholder(R.drawable.placeholder).into(binding.mapimage);
                    }
                } else {
                    Toast.makeText(SevaKendraDetail.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The progress dialog is hidden on failure too, so it never outlasts the request.
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // The first try times out after 30 s, and one retry follows; with multiplier 1.0 Volley
        // doubles the timeout for the retry, so the second try waits up to 60 s.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(request);
    }
}
