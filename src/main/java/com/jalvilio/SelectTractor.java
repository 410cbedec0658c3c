/*
 * Shows the tractors for hire in a horizontally scrolling DiscreteScrollView and returns the one
 * the user picks. getTractor fetches the whole list once and builds TractorModel objects; the
 * centred item's brand, model, horsepower and hourly price fill the detail views, first for item 0
 * and then through onCurrentItemChanged. The adapter reports a pick through the callback, which
 * ends the activity with RESULT_OK. Back ends it with RESULT_CANCELED, so the caller always
 * receives a result code.
 */
package com.jalvilio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalvilio.Adapter.SelectTractorAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Rental.TractorModel;
import com.jalvilio.Interfaces.OnTractorSelect;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.DiscreteScrollViewOptions;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivitySelectTractorBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Picker of the tractors offered for rent: returns the chosen one to its caller as the "result"
 * extra with RESULT_OK, as SelectImplement does for implements.
 */
public class SelectTractor extends BaseActivity implements DiscreteScrollView.OnItemChangedListener<SelectTractorAdapter.ViewHolder> {
    ActivitySelectTractorBinding binding;
    /**
     * Shared by the adapter and the detail views; the positions given by the picker index directly
     * into this list.
     */
    List<TractorModel> tractorModelList = new ArrayList<>();
    ProgressDialog pd;
    /**
     * Handed to the adapter. putExtra with a TractorModel compiles only if that class is
     * Serializable or Parcelable, and the caller reads it back from the "result" key.
     */
    OnTractorSelect callback = new OnTractorSelect() {
        @Override
        public void onTractorSelect(TractorModel model) {
            Intent in = new Intent();
            in.putExtra("result", model);
            setResult(RESULT_OK, in);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_tractor);
        pd = new ProgressDialog(this);
        binding.picker.setItemTransitionTimeMillis(DiscreteScrollViewOptions.getTransitionTime());
        // Items away from the centre shrink down to 80% of their size, so the centred tractor
        // stands out.
        binding.picker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        binding.picker.addOnItemChangedListener(this);
        if (NetworkUtils.isNetworkConnected(this)) {
            getTractor();
        } else {
            Toast.makeText(SelectTractor.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads every tractor offered for rent: rentout_gettractor without a user id.
     */
    public void getTractor() {
        pd.showDialog();
        String url = new Serverlurl().rentout_gettractor + "&lang=" + new LocalData().getlang(SelectTractor.this);
        Map<String, String> params = new HashMap<String, String>();
        // The list is cleared before the request and refilled in the callback, so a second call
        // does not append duplicates.
        tractorModelList.clear();
        RequestQueue requestQueue = Volley.newRequestQueue(SelectTractor.this);
        requestQueue.getCache().clear();
        Log.e("url", url);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("Tractor list : ", response.toString());
                if (response.optBoolean("status")) {
                    JSONArray array = response.optJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        // user_id holds an object, not an id string; the owner's ID and
                        // display_name are taken from it.
                        JSONObject userObj = object.optJSONObject("user_id");
                        tractorModelList.add(new TractorModel(object.optString("id"), userObj.optString("ID"),
                                userObj.optString("display_name"), object.optString("tractor_brand"), object.optString("tractor_hp"),
                                object.optString("manufacturing_year"), object.optString("hours_run"), object.optString("tractor_condition"),
                                object.optString("ownership"), object.optString("hiring_price"), object.optString("image"),
                                object.optString("sort_order"), object.optString("description"), object.optString("added_by"),
                                object.optString("status"), object.optString("lang"), object.optString("created_at"), object.optString("tractor_model")));
                    }
                    // Fills the details for the first tractor before the adapter is set, so the
                    // text views show data without waiting for the picker to report its first
                    // item. An empty list leaves them blank.
                    if (tractorModelList.size() > 0) {
                        showTractor(0);
                    }
                    // The adapter holds the same list instance, so later changes to
                    // tractorModelList change what the picker shows.
                    binding.picker.setAdapter(new SelectTractorAdapter(tractorModelList, callback));
                } else {
                    // On a false status no adapter is set, so the picker stays empty and only the
                    // server's msg appears.
                    Toast.makeText(SelectTractor.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(SelectTractor.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Shows the details of the tractor at the centre of the picker.
     */
    private void showTractor(int position) {
        // position must lie within the list; callers guard this with a size or range check first.
        TractorModel model = tractorModelList.get(position);
        binding.brandname.setText(model.getTractor_brand());
        binding.modelname.setText(model.getTractor_model());
        binding.hpname.setText(model.getTractor_hp());
        // Example: a hiring_price of 500 shows as the rs string, a space, 500, a slash, then the
        // hour string.
        binding.price.setText(getResources().getString(R.string.rs) + " " + model.getHiring_price() + "/" + getResources().getString(R.string.hour));
    }

    @Override
    public void onCurrentItemChanged(@Nullable SelectTractorAdapter.ViewHolder viewHolder, int adapterPosition) {
        // Positions outside the list, such as -1 while no item is centred, are ignored so that
        // showTractor never indexes out of range.
        if (adapterPosition >= 0 && adapterPosition < tractorModelList.size()) {
            showTractor(adapterPosition);
        }
    }

    @Override
    public void onBackPressed() {
        // An explicit RESULT_CANCELED with an empty intent gives the caller a non-null data
        // intent, which it can tell apart from a pick by the result code.
        setResult(RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }
}
