/*
 * Renders cart lines with name, price, a struck-through second price, quantity and image, and
 * turns the plus, minus and remove buttons into requests that set a new quantity on the server.
 * Every button goes through updatequantity, which posts the user id, product id, sku and target
 * quantity as JSON. The adapter's own list is never edited, so the new state shows only after the
 * listener's reload calls setData again. One progress dialog is shown for each request and hidden
 * in both the success and the error callback.
 */
package com.jalvilio.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.CartModel;
import com.jalvilio.Interfaces.Updatecart_Listener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The lines of the cart. Plus and minus change a line's quantity and remove takes the line out,
 * each through addtocart (which sets the kept quantity of that product and sku, 0 removing it);
 * after a change the listener reloads the cart.
 */
public class CartAdapterView extends RecyclerView.Adapter<CartAdapterView.ViewHolder> {
    Context context;
    LayoutInflater layoutInflater;
    Updatecart_Listener listener;
    ProgressDialog progressDialog;
    /**
     * Starts empty, so the count is 0 until setData supplies lines.
     */
    ArrayList<CartModel> cartModels = new ArrayList<>();

    public CartAdapterView(Activity activity, Updatecart_Listener listener) {
        this.context = activity;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(activity);
        this.progressDialog = new ProgressDialog(activity);
    }

    /**
     * Keeps the given list without notifying the view; whoever reloads the cart must notify after
     * calling this.
     */
    public void setData(ArrayList<CartModel> cartModels) {
        this.cartModels = cartModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.cartadapterview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CartModel model = cartModels.get(position);
        holder.productname.setText(model.getName());
        holder.price.setText(context.getResources().getString(R.string.rs) + " " + model.getAmount());
        holder.mrp.setText(context.getResources().getString(R.string.rs) + " " + model.getSelling_price());
        // ORs the strike-through flag into the existing paint flags instead of replacing them, so
        // the view's other flags survive.
        holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The quantity is a string shown as is; the buttons parse it with Integer.parseInt, so it
        // must hold a whole number.
        holder.count.setText(model.getQuantity());
        Picasso.get().load(model.getFeature_image()).placeholder(R.drawable.agriboloicon).into(holder.productimage);
        holder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a quantity of "2" sends 3; the count text changes only after the
                // reload.
                updatequantity(model, Integer.parseInt(model.getQuantity()) + 1);
            }
        });
        // As on the product screen, the quantity does not go below 1; remove takes the line out.
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(model.getQuantity()) > 1) {
                    updatequantity(model, Integer.parseInt(model.getQuantity()) - 1);
                }
            }
        });
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatequantity(model, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartModels.size();
    }

    /**
     * Sets the line's quantity on the server; on success the listener reloads the cart.
     */
    public void updatequantity(CartModel model, int quantity) {
        // When offline the method returns before the dialog is shown, so nothing is sent and no
        // dialog is left open.
        if (!StaticDataHelper.checkNetworkConnection(context)) {
            return;
        }
        progressDialog.showDialog();
        String url = new Serverlurl().addtocart;
        Map<String, String> params = new HashMap<>();
        params.put("user_id", new LocalData().getId(context));
        params.put("product_id", model.getProduct_id());
        params.put("sku", model.getSku());
        // Sent as a string like the other values, for example "3".
        params.put("quantity", "" + quantity);
        // Each call builds its own Volley queue and clears its cache before queuing the request.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.getCache().clear();
        Log.e("url", url);
        Log.e("param", params.toString());
        // new JSONObject(params) turns the map into the JSON body, with every value a string.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.hideDialog();
                Log.wtf("updatecartResponse", response.toString());
                // optBoolean gives false when "status" is missing, so such a reply counts as a
                // failure and shows "msg", or an empty toast if that is missing too.
                if (response.optBoolean("status")) {
                    Toast.makeText(context, context.getResources().getString(R.string.cartupdated), Toast.LENGTH_SHORT).show();
                    // Only success triggers the reload through the listener; on failure the list
                    // keeps its old values.
                    listener.updatecart();
                } else {
                    Toast.makeText(context, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden on errors too, or it would stay on screen after a timeout
                // or network failure.
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // The content type matches the JSON body built from params.
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // Sets a 30-second first timeout, at most one retry and a backoff multiplier of 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productimage, remove;
        TextView productname, price, mrp, minus, count, plus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productimage = itemView.findViewById(R.id.productimage);
            productname = itemView.findViewById(R.id.productname);
            price = itemView.findViewById(R.id.price);
            mrp = itemView.findViewById(R.id.mrp);
            minus = itemView.findViewById(R.id.minus);
            count = itemView.findViewById(R.id.count);
            plus = itemView.findViewById(R.id.plus);
            remove = itemView.findViewById(R.id.remove);
        }
    }
}
