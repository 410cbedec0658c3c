/*
 * Lists a user's rental implements, with edit and delete actions on each row. A delete passes
 * through a confirmation dialog and a network check before a GET request is sent. Only a response
 * whose status is true removes the row from modelList, which is the caller's own list object. Edit
 * opens the Rentout_EditImplement dialog fragment through the stored FragmentManager, with the
 * row's model and the NeedToRefresh callback in its arguments. One ProgressDialog, built in the
 * constructor, is shown while a delete request is running.
 */
package com.jalvilio.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.Fragment.Rentout_EditImplement;
import com.jalvilio.GetterSetter.Rental.ImplementsModel;
import com.jalvilio.Interfaces.NeedToRefresh;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RentOut_Implement_Adapter extends RecyclerView.Adapter<RentOut_Implement_Adapter.Viewholder> {
    Context context;
    List<ImplementsModel> modelList;
    ProgressDialog pd;
    FragmentManager manager;
    NeedToRefresh callback;

    /**
     * The context must be an Activity, because it is cast for ProgressDialog here. Any other
     * Context throws ClassCastException.
     */
    public RentOut_Implement_Adapter(Context context, List<ImplementsModel> modelList, FragmentManager manager, NeedToRefresh callback) {
        this.context = context;
        this.modelList = modelList;
        this.callback = callback;
        pd = new ProgressDialog((Activity) context);
        this.manager = manager;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rentout_implement, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {
        // The hiring price string is shown as it is, with no formatting.
        viewholder.implemenetname.setText(modelList.get(position).getImplementTitle());
        viewholder.specificationname.setText(modelList.get(position).getSpecification());
        viewholder.price.setText(modelList.get(position).getHiring_price());
        // The listener captures position at bind time, so the id and index it passes belong to the
        // row as it was last bound.
        viewholder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskOptionTractorRemove(modelList.get(position).getId(), position).show();
            }
        });
        viewholder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rentout_EditImplement implement = new Rentout_EditImplement();
                Bundle b = new Bundle();
                // The model is passed as a Serializable and the callback as a Parcelable, so the
                // fragment can read both back from its arguments.
                b.putSerializable("model", modelList.get(position));
                b.putParcelable("listener", callback);
                implement.setArguments(b);
                implement.show(manager, "tag");
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView implemenetname, specificationname, price;
        ImageView delete, edit;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            implemenetname = itemView.findViewById(R.id.implementtypename);
            specificationname = itemView.findViewById(R.id.specificationame);
            price = itemView.findViewById(R.id.price);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
        }
    }

    /**
     * Sends the removal as query parameters on a GET: the implement id and the current user's id
     * from LocalData. pos is the list index to remove once the server confirms.
     */
    public void deleteImplements(String tractor_id, final int pos) {
        pd.showDialog();

        String url = new Serverlurl().remove_user_implement + "&id=" + tractor_id + "&user_id=" + new LocalData().getId(context);


        Map<String, String> stringStringMap = new HashMap<>();

        // Built from an empty map, so the request body is an empty JSON object.
        JSONObject jsonobj = new JSONObject(stringStringMap);


        // Each call creates a new request queue and clears its cache, so the reply comes from the
        // network rather than from a cached response.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, jsonobj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("Remove Implements : ", response.toString());
                // A missing or false status leaves the list unchanged. notifyDataSetChanged
                // rebinds every row, so rows after pos move up by one index.
                if (response.optBoolean("status")) {
                    modelList.remove(pos);
                    notifyDataSetChanged();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", "" + error);
                // On failure the progress dialog is hidden and the error text is shown in a toast.
                // The list is not changed.
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // Sets a 30000 ms timeout, one retry and a backoff multiplier of 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Builds the dialog but does not show it; the caller calls show(). Remove dismisses the dialog
     * and starts deleteImplements only when StaticDataHelper reports a connection. Cancel only
     * dismisses.
     */
    private AlertDialog AskOptionTractorRemove(final String tractorid, final int pos) {
        AlertDialog myQuittingDialogBox =
                new AlertDialog.Builder(context)
                        .setTitle(context.getResources().getString(R.string.removeimplement))
                        .setMessage(context.getResources().getString(R.string.sureremoveimplement))
                        .setIcon(R.drawable.agriboloicon)
                        .setPositiveButton(context.getResources().getString(R.string.remove), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (StaticDataHelper.checkNetworkConnection(context)) {
                                    deleteImplements(tractorid, pos);
                                }
                            }
                        })
                        .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
        return myQuittingDialogBox;
    }
}
