/*
 * Lists notifications with title, message and optional image, and gives each row a "see more"
 * button when the notification has a type. A "product" type opens ProductInformation with the type
 * value as the product id. A "news" type calls getNews, which fetches that article with Volley and
 * opens NewsDetail from the response. The progress dialog built in the constructor is shown before
 * the request and hidden in both the success and the error callback.
 */
package com.jalvilio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.NewsGetterSetter;
import com.jalvilio.GetterSetter.NotificationModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.NewsDetail;
import com.jalvilio.Notification_Activity;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationRecyclerAdapter extends RecyclerView.Adapter<NotificationRecyclerAdapter.Viewholder> {
    Context context;
    List<NotificationModel> modelList;
    ProgressDialog dialog;

    public NotificationRecyclerAdapter(Context context, List<NotificationModel> modelList) {
        this.context = context;
        this.modelList = modelList;
        // The context is cast to Notification_Activity, so this adapter can only be built from
        // that activity; any other context throws ClassCastException here.
        dialog=new ProgressDialog((Notification_Activity) context);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.notification_recycleritem,parent,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        NotificationModel model=modelList.get(position);
        holder.title.setText(model.getTitle());
        holder.description.setText(model.getMessage());
        // getImage and getType are called without null checks, so the model must supply non-null
        // strings; an empty image leaves the ImageView untouched.
        if (!modelList.get(position).getImage().isEmpty()) {
            Picasso.get().load(model.getImage()).placeholder(R.drawable.agriboloicon).into(holder.imageView);
        }
        // An empty type hides the button and any non-empty type shows it, though on click only
        // "product" and "news", compared ignoring case, lead anywhere.
        if (model.getType().isEmpty()) {
            holder.seemore.setVisibility(View.GONE);
        }
        else {
            holder.seemore.setVisibility(View.VISIBLE);
        }

        holder.seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelList.get(position).getType().equalsIgnoreCase("product")) {
                    Intent intent = new Intent(context, ProductInformation.class);
                    intent.putExtra("id", modelList.get(position).getType_value());
                    // Starts a copy of the intent built above, carrying the same extras.
                    context.startActivity(new Intent(intent));
                }
                else if (modelList.get(position).getType().equalsIgnoreCase("news")) {
                    getNews(modelList.get(position).getType_value());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;
        TextView description;
        CardView mainlayout;
        Button seemore;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            seemore = itemView.findViewById(R.id.seemore);
        }
    }

    /**
     * Requests one news item by id in the language stored in LocalData. A fresh RequestQueue is
     * built on each call and its cache is cleared, so the answer comes from the server.
     */
    public void getNews(String id) {
        if (dialog != null) {
            dialog.showDialog();
        }
        String url= new Serverlurl().news + "&lang=" + new LocalData().getlang(context) + "&id="+id;
        HashMap<String, String> params = new HashMap<String, String>();
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.wtf("News list : ", response.toString());
                ArrayList<NewsGetterSetter> arrayList = new ArrayList<NewsGetterSetter>();

                // On a true "status", each object in the "data" array becomes a NewsGetterSetter
                // and starts its own NewsDetail activity; a missing field becomes an empty string
                // through optString. On a false status, the server's "msg" is shown in a toast.
                if (response.optBoolean("status")) {
                    JSONArray jsonArray = response.optJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject data = jsonArray.optJSONObject(i);
                        NewsGetterSetter getterSetter = new NewsGetterSetter(
                                data.optString("id"),
                                data.optString("title"),
                                data.optString("link"),
                                data.optString("description"),
                                data.optString("image"),
                                data.optString("created"),
                                data.optString("type"));

                        Intent intent = new Intent(context, NewsDetail.class);
                        intent.putExtra("model", getterSetter);
                        context.startActivity(new Intent(intent));
                    }

                } else {
                    Toast.makeText(context, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hiding the dialog here as well as in onResponse keeps it from staying on screen
                // after a failed request.
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");

                return headers;
            }
        };
        // Allows a 30-second timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);

    }
}
