/*
 * Shows the signed-in user's cart as fetched from the server, with a running total, and lets the
 * user place an order or empty the cart. getcartItem fills the shared cartModels list and
 * totalamount, then hands the list to CartAdapterView. The adapter calls back through listener to
 * trigger a reload, and emptyCart also reloads on success. Placing an order and emptying the cart
 * each go through a confirmation AlertDialog first. Each request builds its own Volley queue and
 * shows the shared ProgressDialog, and every response or error path hides it again.
 */
package com.jalvilio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.CartAdapterView;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.CartModel;
import com.jalvilio.Interfaces.Updatecart_Listener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.jalvilio.databinding.ActivityCartBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CartActivity extends BaseActivity {

    /**
     * Set in onCreate by data binding. Every view access in the callbacks goes through it, so
     * nothing may use it before setContentView runs.
     */
    ActivityCartBinding binding;
    ProgressDialog dialog;
    CartAdapterView cartAdapterView;
    /**
     * Sum of quantity times amount over the last successful cart response. It is reset to zero at
     * the start of each response, so a reload never adds to an older total.
     */
    double totalamount = 0;

    /**
     * Reused across reloads and cleared at each response. It is created as an ArrayList, which is
     * why the cast when handing it to the adapter succeeds.
     */
    List<CartModel> cartModels = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so layout inflation
        // passes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the adapter and click listeners below are attached to its
        // views.
        binding = DataBindingUtil.setContentView(this , R.layout.activity_cart);
        dialog = new ProgressDialog(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // listener is a field set when the activity is constructed, so it is already non-null here
        // even though it is declared further down.
        cartAdapterView = new CartAdapterView(this,listener);
        binding.recyclerview.setAdapter(cartAdapterView);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The first load runs only when a connection is available. Offline, the screen keeps
        // whatever the layout shows by default and no message is given.
        if (StaticDataHelper.checkNetworkConnection(CartActivity.this))
            getcartItem(new LocalData().getId(CartActivity.this));

        binding.placeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskOptionPlaceOrder().show();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskOptionEmptyCart().show();
            }
        });
    }

    /**
     * Loads the cart for user_id. The user id and language go in the query string of the cartlist
     * URL, and the JSON body is an empty object. The result arrives through Volley's callbacks,
     * not as a return value.
     */
    public void getcartItem(String user_id) {
        dialog.showDialog();
        String url = new Serverlurl().cartlist + "&type=add&lang=" +  new LocalData().getlang(this)+"&user_id="+user_id;
        final Map<String, String> param = new HashMap<String, String>();
        // Each call gets a fresh queue with its cache cleared, so the cart is never served from a
        // cached response.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest volleyrequest = new JsonObjectRequest(Request.Method.POST, url,
                new JSONObject(param),

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Clearing first means every response rebuilds the list and the total from
                        // scratch, even when it reports no data.
                        cartModels.clear();
                        totalamount = 0;
                        if (dialog != null)
                            dialog.hideDialog();
                        Log.wtf("Cart list : ", response.toString());
                        // optBoolean yields false when status is missing or not a boolean, and
                        // that shows the no-data view instead of the list.
                        if (response.optBoolean("status")) {
                            binding.nodatafound.setVisibility(View.GONE);
                            binding.data.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = response.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                // Both quantity and amount must parse as numbers. An empty
                                // string makes parseDouble throw, and that aborts the whole
                                // response handler.
                                double quantity = Double.parseDouble(jsonObject1.optString("quantity"));
                                // For example, quantity 3 at amount 40 adds 120 to the total.
                                double amount = Double.parseDouble(jsonObject1.optString("amount"));

                                // The product is computed as a double and added to the double
                                // sum.
                                totalamount = totalamount + (quantity * amount);

                                CartModel model = new CartModel(
                                        jsonObject1.optString("id"),
                                        jsonObject1.optString("user_id"),
                                        jsonObject1.optString("product_id"),
                                        jsonObject1.optString("sku"),
                                        jsonObject1.optString("amount"),
                                        jsonObject1.optString("quantity"),
                                        jsonObject1.optString("status"),
                                        jsonObject1.optString("created_at"),
                                        jsonObject1.optString("modified_at"),
                                        jsonObject1.optString("name"),
                                        jsonObject1.optString("feature_image"),
                                        jsonObject1.optString("selling_price")
                                );

                                cartModels.add(model);
                            }
                            // The adapter is refreshed only after the loop, once the whole list
                            // and the total are built.
                            cartAdapterView.setData((ArrayList<CartModel>) cartModels);
                            cartAdapterView.notifyDataSetChanged();
                            // The double is concatenated as it is, so a total of 120 shows as the
                            // rs string, a space, then 120.0.
                            binding.totalamont.setText(getResources().getString(R.string.rs) + " " + totalamount);

                        } else {
                            // On a false status the list view is hidden, but the adapter keeps its
                            // previous data.
                            binding.nodatafound.setVisibility(View.VISIBLE);
                            binding.data.setVisibility(View.GONE);
                        }

                    }
                },


                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the dialog is hidden and the error logged; the list, the
                        // total and the views keep their previous state.
                        if (dialog != null)
                            dialog.hideDialog();
                        Log.e("error", "" + error);
                    }
                }


        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // Uses a 30000 ms timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        volleyrequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(volleyrequest);
    }

    /**
     * Asks the server to turn the cart into an order. The body carries the user id read from
     * LocalData.
     */
    public void placeorder(String user_id) {
        // Turns on Volley's debug logging for the whole process, not just this request, and it
        // stays on afterwards.
        VolleyLog.DEBUG = true;
        dialog.showDialog();
        String url = new Serverlurl().placeorderfromcart;
        final Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", new LocalData().getId(this));
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        Log.e("url", url);
        Log.e("param", param.toString());
        JsonObjectRequest volleyrequest = new JsonObjectRequest(Request.Method.POST, url,
                new JSONObject(param),

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (dialog != null)
                            dialog.hideDialog();
                        Log.wtf("place order Cart list : ", response.toString());

                        // On success, the order id from data.Id is passed to OrderList_Activity
                        // with back set to true. finish then removes the cart from the back stack,
                        // so Back does not return to a cart that was already ordered.
                        if (response.optBoolean("status")) {
                            Toast.makeText(CartActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                            Log.e("Order id", "Order Id " + response.optJSONObject("data").optString("Id"));
                            Intent intent = new Intent(CartActivity.this, OrderList_Activity.class);
                            intent.putExtra("orderid", response.optJSONObject("data").optString("Id"));
                            intent.putExtra("back", true);
                            startActivity(intent);
                            finish();
                        } else {
                            // On a false status the server's msg is shown and the cart stays as it
                            // was.
                            Toast.makeText(CartActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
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
        volleyrequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Turns off caching for this request, on top of clearing the queue's cache above.
        volleyrequest.setShouldCache(false);
        requestQueue.add(volleyrequest);
    }

    /**
     * Given to CartAdapterView in onCreate. When online, each call reloads the whole cart from the
     * server, which also recomputes totalamount.
     */
    Updatecart_Listener listener = new Updatecart_Listener() {
        @Override
        public void updatecart() {
            if (StaticDataHelper.checkNetworkConnection(CartActivity.this))
                getcartItem(new LocalData().getId(CartActivity.this));
        }
    };


    /**
     * Clears the user's cart on the server. The user id goes in the query string, and the body is
     * empty.
     */
    public void emptyCart() {
        dialog.showDialog();
        String url = new Serverlurl().emptycart + "&user_id=" + new LocalData().getId(this);
        final Map<String, String> param = new HashMap<String, String>();
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest volleyrequest = new JsonObjectRequest(Request.Method.POST, url,
                new JSONObject(param),

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (dialog != null)
                            dialog.hideDialog();
                        Log.wtf("place order Cart list : ", response.toString());

                        // Success does not clear the list locally but reloads it, so the views
                        // change only when that second response arrives.
                        if (response.optBoolean("status")) {

                            if (StaticDataHelper.checkNetworkConnection(CartActivity.this))
                                getcartItem(new LocalData().getId(CartActivity.this));
                        } else {
                            Toast.makeText(CartActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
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
        volleyrequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(volleyrequest);
    }


    /**
     * Builds the place-order confirmation but does not show it; the caller shows it.
     */
    private AlertDialog AskOptionPlaceOrder() {
        AlertDialog myQuittingDialogBox =
                new AlertDialog.Builder(this)

                        .setTitle(getResources().getString(R.string.placeorder))
                        .setMessage(getResources().getString(R.string.conformationdialogforplaceorder))
                        .setIcon(R.drawable.agriboloicon)

                        .setPositiveButton(getResources().getString(R.string.placeorder), new DialogInterface.OnClickListener() {

                            // The dialog parameter here is the AlertDialog and shadows the
                            // ProgressDialog field, so dismiss closes only the confirmation.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // Offline, the tap just closes the dialog, with no order placed
                                // and no message shown.
                                if (StaticDataHelper.checkNetworkConnection(CartActivity.this))
                                    placeorder(new LocalData().getId(CartActivity.this));
                            }
                        })



                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        })


                        .create();
        return myQuittingDialogBox;

    }

    /**
     * Builds the empty-cart confirmation the same way. Its positive button calls emptyCart only
     * when online.
     */
    private AlertDialog AskOptionEmptyCart() {
        AlertDialog myQuittingDialogBox =
                new AlertDialog.Builder(this)

                        .setTitle(getResources().getString(R.string.emptycart))
                        .setMessage(getResources().getString(R.string.emptycartmessage))
                        .setIcon(R.drawable.agriboloicon)

                        .setPositiveButton(getResources().getString(R.string.removeall), new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                if (StaticDataHelper.checkNetworkConnection(CartActivity.this))
                                    emptyCart();
                            }
                        })



                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        })


                        .create();
        return myQuittingDialogBox;

    }

}
