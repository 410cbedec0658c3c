/*
 * Shows a paged grid of products fetched from the related-product endpoint, filtered by the
 * category, sub-category, brand and crop type passed in the launching intent. onCreate reads those
 * extras once into fields, sets up the grid and asks for page 0. Each "get more" tap raises the
 * page field and calls getdata again. getdata builds the query URL from the fields plus the
 * language from LocalData and sends one Volley request. Its response listener either replaces or
 * extends the adapter's data and decides whether "get more" stays visible.
 */
package com.jalvilio;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvilio.Adapter.SeedsFragmentAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.AgrimartpopularGetterSetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityFilterResultBinding;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The products that match the filter chosen in Agrimart's drawer: extras parentid (category),
 * childid (sub-category), brand and croptype, "0" or "" standing for any. A two-column grid paged
 * by "get more", as in SeedsFragment.
 */
public class FilterResult extends BaseActivity {
    ActivityFilterResultBinding binding;
    ProgressDialog progressDialog;
    SeedsFragmentAdapter adapter;
    /**
     * Intent extras read once in onCreate. brand and croptype may be null and become empty strings
     * in the filter JSON, while parentid and childid go into the URL as they are.
     */
    String parentid, childid, brand, croptype;
    /**
     * Index of the last page asked for. It starts at 0 so the first request replaces the grid, and
     * every "get more" tap raises it by one before the request is sent.
     */
    int page = 0;
    /**
     * Products per page, sent as the limit parameter. It is also the threshold for hiding "get
     * more": a page with fewer items than this is taken as the last one.
     */
    int limit = 6;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_result);
        progressDialog = new ProgressDialog(this);
        parentid = getIntent().getStringExtra("parentid");
        childid = getIntent().getStringExtra("childid");
        brand = getIntent().getStringExtra("brand");
        croptype = getIntent().getStringExtra("croptype");
        adapter = new SeedsFragmentAdapter(this);
        // Two columns, so one full page of 6 products fills three rows.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is turned off so the grid leaves scroll handling to the layout that
        // contains it.
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setAdapter(adapter);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.getmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page number is raised only when online, so after an offline tap the next tap
                // asks for the same page again.
                if (NetworkUtils.isNetworkConnected(FilterResult.this)) {
                    page++;
                    getdata(page);
                } else {
                    Toast.makeText(FilterResult.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Initial load of page 0. Offline, the grid stays empty and only a toast appears.
        if (NetworkUtils.isNetworkConnected(this)) {
            getdata(page);
        } else {
            Toast.makeText(this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads one page of the matching products: the first page replaces the grid, later ones are
     * added to it; a short page hides "get more".
     */
    public void getdata(final int page) {
        // The filter travels as a JSON object inside one query parameter. A null brand or crop
        // type becomes "", and Type is always empty.
        JSONObject jsonObjectfilter = new JSONObject();
        try {
            jsonObjectfilter.put("Brand", brand == null ? "" : brand);
            jsonObjectfilter.put("Type", "");
            jsonObjectfilter.put("crop_type", croptype == null ? "" : croptype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog.showDialog();
        // Uri.encode escapes the braces, quotes and commas of the filter JSON so the whole object
        // arrives as a single query value.
        String url = new Serverlurl().relatedproduct + "&lang=" + new LocalData().getlang(this) + "&category_id=" + childid + "&parent_id=" + parentid + "&limit=" + limit + "&page=" + page + "&filter=" + Uri.encode(jsonObjectfilter.toString());
        Map<String, String> params = new HashMap<>();
        // A fresh queue is made for every call and its cache cleared, so each page is read from
        // the server and not from Volley's disk cache.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.hideDialog();
                Log.wtf("filterresult", response.toString());
                // Status is compared as a string; a JSON boolean true also matches, because
                // optString turns it into "true".
                if (response.optString("status").equals("true")) {
                    ArrayList<AgrimartpopularGetterSetter> products = new ArrayList<>();
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        AgrimartpopularGetterSetter product = new AgrimartpopularGetterSetter();
                        // optString gives an empty string for any key an item lacks, so a product
                        // never carries a null field from here.
                        product.setId(jsonObject.optString("id"));
                        product.setName(jsonObject.optString("name"));
                        product.setStock_status(jsonObject.optString("stock_status"));
                        product.setFeature_image(jsonObject.optString("feature_image"));
                        product.setBuying_price(jsonObject.optString("buying_price"));
                        product.setSelling_price(jsonObject.optString("selling_price"));
                        product.setUnit_price_mrp(jsonObject.optString("unit_price_mrp"));
                        products.add(product);
                    }
                    // Example: with limit 6, a reply of 4 products hides the button, while a reply
                    // of exactly 6 keeps it visible.
                    binding.getmore.setVisibility(jsonArray.length() < limit ? View.GONE : View.VISIBLE);
                    if (page == 0) {
                        adapter.replaceData(products);
                        // The empty message and the grid swap visibility only on the first page;
                        // later pages, even empty ones, leave them as they are.
                        binding.nodatafound.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.recyclerview.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
                    } else {
                        adapter.setData(products);
                    }
                } else {
                    // A false status shows the server's msg and leaves the grid, the button and
                    // the page counter as they were.
                    Toast.makeText(FilterResult.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                // Volley errors such as timeouts, no connection or HTTP failures are shown raw, as
                // their toString.
                Toast.makeText(FilterResult.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // The User-agent header carries the platform's http.agent system property.
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // Each attempt waits up to 30 seconds, with one retry, before the error listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }
}
