/*
 * Loads the signed-in user's orders once when the screen opens and lists them. onCreate checks
 * connectivity, then getorderhistory sends a GET carrying the language and the stored user id. The
 * success callback parses each order and its nested products into Orderhistory_Model and
 * OrderHistoryProduct objects and hands the whole list to a new adapter. The progress dialog is
 * shown before the request and hidden in both the success and error callbacks, so every request
 * path ends by closing it.
 */
package com.jalvilio;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.OrderHistory_Adapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.OrderHistoryProduct;
import com.jalvilio.GetterSetter.Orderhistory_Model;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityOrderHistoryBinding;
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
 * My orders, newest first; a tap on an order shows its products (OrderHistory_Adapter).
 */
public class OrderHistory_Activity extends BaseActivity {
    ActivityOrderHistoryBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that library's inflation interceptors apply to
        // every view inflated in this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history_);
        progressDialog = new ProgressDialog(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without a connection no request is sent, so the list is never filled and the toast is
        // the only feedback.
        if (NetworkUtils.isNetworkConnected(this)) {
            getorderhistory();
        } else {
            Toast.makeText(this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
    }

    public void getorderhistory() {
        progressDialog.showDialog();
        // Parameters are appended with a leading &, so the orderhistory base URL must already
        // carry a query string; the language and user id are inserted as stored, without URL
        // encoding.
        String url = new Serverlurl().orderhistory + "&lang=" + new LocalData().getlang(this) + "&user_id=" + new LocalData().getId(this);
        Map<String, String> params = new HashMap<>();
        // A new queue is built for each call, and clearing its cache makes every visit fetch the
        // history from the server instead of reusing a cached response.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.getCache().clear();
        Log.e("url", url);
        // The body comes from an empty map, so it is an empty JSON object; all inputs travel in
        // the URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.hideDialog();
                Log.wtf("orderhistory", response.toString());
                List<Orderhistory_Model> orders = new ArrayList<>();
                // A false or missing status counts as failure: the server's msg is toasted and
                // orders stays empty.
                if (response.optBoolean("status")) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject order = jsonArray.optJSONObject(i);
                        // Each order carries its own products array. optString turns a missing key
                        // into an empty string, so absent product fields show as blank, not null.
                        JSONArray productArray = order.optJSONArray("products");
                        List<OrderHistoryProduct> products = new ArrayList<>();
                        for (int j = 0; j < productArray.length(); j++) {
                            JSONObject product = productArray.optJSONObject(j);
                            products.add(new OrderHistoryProduct(product.optString("quantity"), product.optString("amount"), product.optString("name"),
                                    product.optString("feature_image"), product.optString("selling_price"), product.optString("unit_price_mrp"),
                                    product.optString("total_amount")));
                        }
                        // Order keys are read with capitals (Id, OrderId, DateAdded) while
                        // total_amount is lower case, as the response is parsed here. The products
                        // list built above is attached to its order.
                        orders.add(new Orderhistory_Model(order.optString("Id"), order.optString("OrderId"), order.optString("DateAdded"),
                                order.optString("total_amount"), products));
                    }
                } else {
                    Toast.makeText(OrderHistory_Activity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
                // This runs after both branches, so a failed status still installs an adapter with
                // an empty list and shows the no-data view. Example: two orders make the list
                // visible and hide nodatafound; zero orders do the reverse.
                binding.recyclerview.setAdapter(new OrderHistory_Adapter(OrderHistory_Activity.this, orders));
                binding.nodatafound.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyclerview.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or parse failure the list and no-data views are left as they were;
                // only the dialog is closed and the error text toasted.
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(OrderHistory_Activity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // Sends the platform's default HTTP user-agent string, taken from the http.agent
                // system property.
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // Sets a 30 000 ms timeout with one retry. With backoff multiplier 1.0, Volley doubles the
        // timeout for the retry, so a request can wait about 90 seconds in total before
        // onErrorResponse runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }
}
