/*
 * Shows one category's crops as a three-column grid. The category and an optional title arrive as
 * intent extras. onCreate sets the title and calls getCrops once, which posts to cropsbycatagory
 * with language and category in the query string. The reply becomes a fresh
 * CroplistRecyclerAdapter. The queue is created on first use and stopped in onDestroy.
 */
package com.jalvilio;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvilio.Adapter.CroplistRecyclerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.CropListModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityCropsBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the crops of one agri-info category (extras "catagory" and "title"); a tile opens
 * CropDetail.
 */
public class CropsActivity extends BaseActivity {
    ActivityCropsBinding binding;
    ProgressDialog dialog;
    RequestQueue queue;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so view inflation on this screen goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CropsActivity.this, R.layout.activity_crops);
        dialog = new ProgressDialog(CropsActivity.this);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(CropsActivity.this, 3));
        // The title is replaced only when the extra is present; otherwise the layout's own text
        // stays.
        if (getIntent().getStringExtra("title") != null) {
            binding.title.setText(getIntent().getStringExtra("title"));
        }
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getCrops(getIntent().getStringExtra("catagory"));
    }

    @Override
    protected void onDestroy() {
        // The queue exists only once getCrops has run, so it is null-checked before stopping.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    public void getCrops(String catagory) {
        dialog.showDialog();
        // Language and category go in the query string; the body is an empty JSON object.
        String url = new Serverlurl().cropsbycatagory + "&lang=" + new LocalData().getlang(CropsActivity.this) + "&catagory=" + catagory;
        Map<String, String> params = new HashMap<>();
        // Created on first use and reused by later calls, so onDestroy has one queue to stop.
        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext());
        }
        queue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.wtf("crops", response.toString());
                // A new list for each reply. On a false status it stays empty, so the grid is
                // hidden and nodatafound shown after the msg toast.
                List<CropListModel> cropList = new ArrayList<>();
                if (response.optBoolean("status")) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.optJSONObject(i);
                        cropList.add(new CropListModel(obj.optString("id"), obj.optString("name"), obj.optString("image")));
                    }
                } else {
                    Toast.makeText(CropsActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
                // Five crops show the grid and hide the message; zero crops do the reverse.
                binding.nodatafound.setVisibility(cropList.size() > 0 ? View.GONE : View.VISIBLE);
                binding.recyclerview.setVisibility(cropList.size() > 0 ? View.VISIBLE : View.GONE);
                // A new adapter is set on every reply instead of updating an old one, so the grid
                // always matches this reply.
                binding.recyclerview.setAdapter(new CroplistRecyclerAdapter(CropsActivity.this, cropList));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // A 30-second timeout with one retry at the same timeout.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(jsonObjReq);
    }
}
