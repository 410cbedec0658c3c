/*
 * Lists notifications in a RecyclerView for the user id stored in LocalData. onCreate reads the
 * stored language, tehsil, district id and state id and passes them to getnotification. That
 * method sends one request; on a success status it builds a fresh adapter from the returned items,
 * and otherwise it swaps the list for a no-data view.
 */
package com.jalvilio;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.NotificationRecyclerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.NotificationModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityNotificationBinding;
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

public class Notification_Activity extends BaseActivity {
    ActivityNotificationBinding binding;
    ProgressDialog dialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Notification_Activity.this, R.layout.activity_notification_);
        dialog = new ProgressDialog(this);
        // The layout manager is set before the request so an adapter can be attached whenever the
        // response arrives.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        LocalData localData = new LocalData();
        // Arguments follow the parameter order of getnotification: language, tehsil, district id,
        // state id.
        getnotification(localData.getlang(this), localData.gettehsil(this), localData.getdistrictid(this), localData.getstateid(this));
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * sublocality is sent as tehsil, locality as district and administrative as state.
     */
    public void getnotification(String lang, String sublocality, String locality, String administrative) {
        // The dialog is shown here rather than in onCreate, so each call covers its own request.
        dialog.showDialog();
        // All values, including the stored user id and the fixed type=add, travel in the query
        // string; the POST body is an empty JSON object.
        String subcategorylisturl = new Serverlurl().notification + "&user=" + new LocalData().getId(Notification_Activity.this)
                + "&type=add&lang=" + lang + "&tehsil=" + sublocality + "&district=" + locality + "&state=" + administrative;
        final Map<String, String> params = new HashMap<>();
        // A new queue per call with its cache cleared makes the list come from the network each
        // time.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        Log.e("url", subcategorylisturl);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, subcategorylisturl, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                {
                    List<NotificationModel> notificationModels = new ArrayList<>();
                    Log.wtf("Cart list : ", response.toString());
                    if (response.optBoolean("status")) {
                        // The list and the no-data view are toggled together so only one is
                        // visible.
                        binding.nodatafound.setVisibility(View.GONE);
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = response.optJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.optJSONObject(i);
                            // Missing keys become empty strings through optString, so each model
                            // field is non-null.
                            NotificationModel notificationModel = new NotificationModel(obj.optString("title"), obj.optString("subtitle"), obj.optString("message"), obj.optString("image"), obj.optString("type"), obj.optString("type_value"));
                            notificationModels.add(notificationModel);
                        }
                        // A new adapter replaces any earlier one, so a repeat call shows only the
                        // latest items.
                        NotificationRecyclerAdapter notificationRecyclerAdapter = new NotificationRecyclerAdapter(Notification_Activity.this, notificationModels);
                        binding.recyclerview.setAdapter(notificationRecyclerAdapter);
                    } else {
                        binding.nodatafound.setVisibility(View.VISIBLE);
                        binding.recyclerview.setVisibility(View.GONE);
                        // Besides showing the no-data view, the server's msg text appears as a
                        // toast.
                        Toast.makeText(Notification_Activity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                // On a network or HTTP error the views are left as they were and only the error
                // text is shown.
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
        // 30000 ms timeout, one retry, backoff multiplier 1.0.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(jsObjRequest);
    }

}
