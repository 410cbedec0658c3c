/*
 * Shows the products of one order, identified by the orderid intent extra, along with the order's
 * total. onCreate installs a single adapter and then getorderdetail fetches the order and pushes
 * its product rows into it through setData. The back flag read at startup decides whether Back
 * simply closes this screen or returns to HomeActivity. The progress dialog opened before the
 * request is closed in both the success and error callbacks.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.OrderListAdapterView;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Ordetail;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityOrderListBinding;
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
 * The order just placed (extra orderid, from buy now or from the cart): its products, quantities
 * and amounts, and its total. With extra back (set by the cart, which has closed) Back leaves the
 * shop for the home screen.
 */
public class OrderList_Activity extends BaseActivity {
    ActivityOrderListBinding binding;
    ProgressDialog progressDialog;
    OrderListAdapterView orderListAdapterView;
    /**
     * Copied from the back extra once in onCreate; it defaults to false when the extra is absent,
     * which gives normal Back behaviour.
     */
    boolean back;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list_);
        progressDialog = new ProgressDialog(this);
        back = getIntent().getBooleanExtra("back", false);
        orderListAdapterView = new OrderListAdapterView(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is installed before any data arrives and is filled later through setData, so
        // the list is empty until the response comes back.
        binding.recyclerview.setAdapter(orderListAdapterView);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (NetworkUtils.isNetworkConnected(this)) {
            getorderdetail(getIntent().getStringExtra("orderid"));
        } else {
            Toast.makeText(this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (back) {
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity and removes every
            // screen above it, rather than stacking a new home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void getorderdetail(String orderid) {
        progressDialog.showDialog();
        // The order id is taken from the intent and added after the user id and language, with no
        // encoding; the orderdetail base URL must already contain a query string because
        // parameters begin with &.
        String url = new Serverlurl().orderdetail + "&lang=" + new LocalData().getlang(this) + "&user_id=" + new LocalData().getId(this) + "&order_id=" + orderid;
        Map<String, String> params = new HashMap<>();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // A fresh queue with its cache cleared, so each opening of the screen fetches the order
        // from the server.
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.hideDialog();
                Log.wtf("orderdetail", response.toString());
                if (response.optBoolean("status")) {
                    JSONObject order = response.optJSONObject("data");
                    // data is a single order object, not an array; its products array gives one
                    // list row per product.
                    JSONArray products = order.optJSONArray("products");
                    List<Ordetail> ordetails = new ArrayList<>();
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject product = products.optJSONObject(i);
                        // Every row repeats the order's OrderId and DateAdded next to its own
                        // product fields, so the adapter can show order details on any row.
                        ordetails.add(new Ordetail(order.optString("OrderId"), order.optString("DateAdded"), product.optString("name"),
                                product.optString("total_amount"), product.optString("quantity"), product.optString("feature_image")));
                    }
                    orderListAdapterView.setData(ordetails);
                    // The total is the order-level total_amount from the server, not a sum of the
                    // product rows. Example: a server total of 450 shows as the rs string, a
                    // space, then 450.
                    binding.totalamount.setText(getResources().getString(R.string.rs) + " " + order.optString("total_amount"));
                    binding.nodatafound.setVisibility(View.GONE);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    // A false status hides the list and shows the no-data view before toasting the
                    // server's msg.
                    binding.nodatafound.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.GONE);
                    Toast.makeText(OrderList_Activity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error neither the list nor the no-data view changes; the dialog
                // closes and the error is toasted.
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(OrderList_Activity.this, "" + error, Toast.LENGTH_SHORT).show();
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
        // A 30 000 ms timeout with one retry; Volley doubles the timeout for that retry, since the
        // backoff multiplier is 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }
}
