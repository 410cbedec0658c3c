/*
 * Lists the user's rental tractors with their details, and each row offers edit and delete. Edit
 * opens Rentout_EditTractor as a dialog, with the tractor model and the NeedToRefresh callback in
 * its arguments. Delete asks for confirmation and, if StaticDataHelper reports a network
 * connection, sends a GET request to the removal endpoint while a progress dialog is shown. A
 * response with status true calls needToRefresh, which leaves reloading the list to the caller
 * instead of removing the row here.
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
import com.jalvilio.Fragment.Rentout_EditTractor;
import com.jalvilio.GetterSetter.Rental.TractorModel;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Tractor_Recycle_Adapter extends RecyclerView.Adapter<Tractor_Recycle_Adapter.ViewHolder> {
    List<TractorModel> tractorList = new ArrayList<>();
    Context context;
    FragmentManager manager;
     /**
      * Created once per adapter and reused for every delete request; it is shown before the
      * request and hidden in both the response and the error handler.
      */
     ProgressDialog pd;
    /**
     * Notified after a successful delete and passed to the edit dialog, which receives it as a
     * Parcelable.
     */
    NeedToRefresh callback;
    /**
     * Keeps the caller's list without copying. The context must be an Activity, because it is cast
     * to build the progress dialog, and tractorList must be non-null, because its size is logged
     * first.
     */
    public Tractor_Recycle_Adapter(List<TractorModel> tractorList, Context context, FragmentManager manager, NeedToRefresh needToRefresh1) {
        Log.e("tractorlist", "" + tractorList.size());
        this.tractorList = tractorList;
        this.context = context;
        this.manager = manager;
        this.callback=needToRefresh1;
        pd = new ProgressDialog((Activity)context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rentout_tractor, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView brand,hp,model,mfg,condition,hourruns,ownership,price;

        ImageView delete,edit;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            brand=itemView.findViewById(R.id.brandname);
            hp=itemView.findViewById(R.id.hpname);
            model=itemView.findViewById(R.id.modelname);
            mfg=itemView.findViewById(R.id.mfgname);
            condition=itemView.findViewById(R.id.conditionname);
            hourruns=itemView.findViewById(R.id.hourrunsname);
            ownership=itemView.findViewById(R.id.ownershipname);
            delete=itemView.findViewById(R.id.delete);
            edit=itemView.findViewById(R.id.edit);
            price=itemView.findViewById(R.id.price);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final TractorModel tractorModel=tractorList.get(position);
        holder.brand.setText(tractorModel.getTractor_brand());
        holder.hourruns.setText(tractorModel.getHours_run());
        holder.hp.setText(tractorModel.getTractor_hp());
        holder.condition.setText(tractorModel.getTractor_condition());
        holder.model.setText(tractorModel.getTractor_model());
        holder.mfg.setText(tractorModel.getManufacturing_year());
        holder.ownership.setText(tractorModel.getOwnership());
        holder.price.setText(tractorModel.getHiring_price());

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The id is read at click time using the bind-time position.
                final AlertDialog alertDialog = AskOptionTractorRemove(tractorList.get(position).getId());
                alertDialog.show();

            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Rentout_EditTractor rentout_editTractor=new Rentout_EditTractor();
                Bundle bundle=new Bundle();
                // Bundle.putSerializable and putParcelable require TractorModel to be Serializable
                // and the callback to be Parcelable.
                bundle.putSerializable("model",tractorList.get(position));
                bundle.putParcelable("listener",callback);
                rentout_editTractor.setArguments(bundle);
                rentout_editTractor.show(manager,"tag");
            }
        });
    }

    @Override
    public int getItemCount() {
        return tractorList.size();
    }


    public void deleteTractor(String id)
    {
        // The progress dialog goes up before any request setup and is hidden only by the response
        // or error handler.
        pd.showDialog();
        String removetractor_url=new Serverlurl().remove_user_tractor;
        // id and user_id are appended to the base removal URL with '&', and user_id comes from
        // LocalData for this context.
        removetractor_url=removetractor_url+"&id="+id+"&user_id="+new LocalData().getId(context);

        Map<String, String> params=new HashMap<>();
        // An empty JSON object is passed as the request body.
        JSONObject jsonObject=new JSONObject(params);

        // A new queue is built for each delete, and its cache is cleared before use.
        RequestQueue requestQueue= Volley.newRequestQueue(context);
        requestQueue.getCache().clear();
        Log.e("url",removetractor_url);
        JsonObjectRequest refer=new JsonObjectRequest(Request.Method.GET, removetractor_url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(pd!=null)
                    pd.hideDialog();

                Log.wtf("Remove Tractor : ", response.toString());


                // optBoolean yields false when status is missing or not a true value, so only a
                // true status triggers the refresh; otherwise the response is only logged and the
                // row stays.
                if (response.optBoolean("status")) {


                 callback.needToRefresh();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(pd!=null)
                    pd.hideDialog();
                Log.e("error",""+error);
                // Failures, including timeouts after the retries set below, show the error's text
                // in a short toast.
                Toast.makeText(context,""+error,Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers=new HashMap<>();
                headers.put("Content-Type","application/x-www-form-urlencoded");
                return headers;

            }};

        // Each attempt waits up to 30000 ms, with Volley's default retry count and backoff
        // multiplier.
        refer.setRetryPolicy(new DefaultRetryPolicy(
                30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(refer);

    }

    /**
     * Builds, but does not show, the confirmation dialog for one tractor id; the caller shows it.
     */
    private AlertDialog AskOptionTractorRemove(final String tractorid) {
        AlertDialog myQuittingDialogBox =new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.removetractor))
                .setMessage(context.getResources().getString(R.string.sureremovetractor))
                .setIcon(R.drawable.agriboloicon)

                .setPositiveButton(context.getResources().getString(R.string.remove), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        // Without a connection the dialog just closes and no request is sent here.
                        if(StaticDataHelper.checkNetworkConnection(context)){
                            deleteTractor(tractorid);
                        }


                    }

                })
                .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {



                        dialog.dismiss();

                    }
                })
                .create();
        return myQuittingDialogBox;

    }


}
