/*
 * Lets the user pick an implement from a server-loaded list shown in a horizontal
 * DiscreteScrollView picker, and returns the choice to the calling activity. getTractor fetches
 * the list with Volley and fills tractorModelList. The same list backs both the picker adapter and
 * the three labels refreshed in onCurrentItemChanged. When the adapter reports a selection through
 * callback, the chosen model goes back in the result intent under "result" with RESULT_OK.
 */
package com.jalvilio;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalvilio.Adapter.SelectImplementAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Rental.ImplementsModel;
import com.jalvilio.Interfaces.OnImplementSelect;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.DiscreteScrollViewOptions;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivitySelectImplementBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonParseException;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectImplement extends BaseActivity implements DiscreteScrollView.ScrollStateChangeListener<SelectImplementAdapter.ViewHolder>,
        DiscreteScrollView.OnItemChangedListener<SelectImplementAdapter.ViewHolder>, View.OnClickListener{
    ActivitySelectImplementBinding binding;
    /**
     * Filled only by getTractor. onCurrentItemChanged reads from it by adapter position, so it
     * must stay the same list the adapter was built from.
     */
    List<ImplementsModel> tractorModelList=new ArrayList<>();
    SelectImplementAdapter adapter;
    ProgressDialog pd;
    /**
     * Passed to SelectImplementAdapter, which calls it when an item is chosen. The model is
     * returned under the "result" key, and the activity then closes.
     */
    OnImplementSelect callback=new OnImplementSelect() {
        @Override
        public void onTractorSelect(ImplementsModel tractorModel) {
            Intent in=new Intent();
            in.putExtra("result",tractorModel);
            setResult(RESULT_OK,in);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_select_implement);
        pd=new ProgressDialog(this);
        // Without a network connection no request is sent, so the picker and labels stay empty.
        if (NetworkUtils.isNetworkConnected(this)) {
            getTractor();
        } else {
            Toast.makeText(SelectImplement.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }

        binding.picker.setItemTransitionTimeMillis(DiscreteScrollViewOptions.getTransitionTime());
        // Items away from the center shrink, down to 80% of full size.
        binding.picker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        binding.picker.addOnItemChangedListener(this);
        binding.picker.addScrollStateChangeListener(this);

    }

    @Override
    public void onClick(View v) {
    }
    private void onItemChanged(ClipData.Item item) {
        changeRateButtonState(item);
        Toast.makeText(SelectImplement.this, "clicked Position : "+item, Toast.LENGTH_SHORT).show();

    }

    private void changeRateButtonState(ClipData.Item item) {
        Toast.makeText(SelectImplement.this, "clicked Position : "+item, Toast.LENGTH_SHORT).show();

    }


    public void getTractor()
    {
        // The dialog is hidden in both the success and the error listener, so every finished
        // request closes it.
        pd.showDialog();
        // The language is added to the URL as a "&lang=" parameter, so the base URL must already
        // contain a query string.
        String url=new Serverlurl().rentout_allimplements+"&lang="+new LocalData().getlang(SelectImplement.this);

        Map<String,String> order=new HashMap<String, String>();

        // The list is cleared before the request, so an earlier load is not kept if the request
        // fails.
        tractorModelList.clear();
        RequestQueue MyRequestQueue = Volley.newRequestQueue(SelectImplement.this);
        // A new queue is made on every call and its cache is cleared, so the response always comes
        // from the server rather than the cache.
        MyRequestQueue.getCache().clear();

        Log.e("url",url);

        // The request body is an empty JSON object, because the map it is built from has no
        // entries.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,url
                ,new JSONObject(order), new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("News list : ", response.toString());
                // Only a response with "status" set to true is processed. Otherwise nothing on
                // screen changes.
                if (response.optBoolean("status"))
                {
                    JSONArray newsarray = response.optJSONArray("data");

                    for (int i = 0; i < newsarray.length(); i++)
                    {
                        JSONObject rentobj=newsarray.optJSONObject(i);
                        try {
                            // Each entry holds two nested objects: "user_id", for the owner's ID
                            // and display name, and "implementType", for the type id, title and
                            // image. The rest of the fields come from the entry itself.
                            JSONObject userobj=rentobj.optJSONObject("user_id");
                            JSONObject categorytype=rentobj.optJSONObject("implementType");;
                            Log.wtf("Implement list : ", rentobj.toString());
                            ImplementsModel tractorModel=new ImplementsModel(rentobj.optString("id"),userobj.optString("ID"),userobj.optString("display_name"),categorytype.optString("id"),categorytype.optString("title"),categorytype.optString("image"),
                                    rentobj.optString("hiring_price"),rentobj.optString("image"),rentobj.optString("sort_order"),rentobj.optString("specification"),
                                    rentobj.optString("added_by"),rentobj.optString("status"),rentobj.optString("lang"),rentobj.optString("created_at"));
                            tractorModelList.add(tractorModel);

                        }catch (JsonParseException e){
                            e.printStackTrace();
                        }
                    }

                    // Before any scrolling happens, the labels show the first item.
                    if (tractorModelList.size()>0) {
                        binding.brandname.setText(tractorModelList.get(0).getImplementTitle());
                        binding.hpname.setText(tractorModelList.get(0).getSpecification());
                        binding.price.setText(tractorModelList.get(0).getHiring_price());
                    }

                    // The adapter is replaced only when items came back. If the list is empty,
                    // setAdapter receives the earlier adapter, which is null on a first load.
                    if (tractorModelList.size()>0) {
                        adapter = new SelectImplementAdapter(tractorModelList,callback);
                    }
                    binding.picker.setAdapter(adapter);
                }

            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", ""+error);
                Toast.makeText(SelectImplement.this, ""+error, Toast.LENGTH_SHORT).show();

            }})

        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type","application/x-www-form-urlencoded");

                return params;
            }
        };
        // Each attempt waits up to 30 s, and there is one retry. Volley grows the timeout by
        // timeout × multiplier, so the retry waits 30000 + 30000 × 1.0 = 60000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MyRequestQueue.add(jsonObjectRequest);
    }
    @Override
    public void onCurrentItemChanged(@Nullable SelectImplementAdapter.ViewHolder viewHolder, int adapterPosition) {
        Log.e("onCurrentItemChanged", "onCurrentItemChanged Position : "+adapterPosition);

        // adapterPosition is used directly as an index into tractorModelList, so it must fall
        // within the list.
        binding.brandname.setText(tractorModelList.get(adapterPosition).getImplementTitle());
        binding.hpname.setText(tractorModelList.get(adapterPosition).getSpecification());
        binding.price.setText(tractorModelList.get(adapterPosition).getHiring_price());

    }

    @Override
    public void onScrollStart(@NonNull SelectImplementAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        Log.e("onScrollStart", "onScrollStart Position : "+adapterPosition);

    }

    @Override
    public void onScrollEnd(@NonNull SelectImplementAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        Log.e("onScrollEnd", "onScrollEnd : "+adapterPosition);

    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable SelectImplementAdapter.ViewHolder currentHolder, @Nullable SelectImplementAdapter.ViewHolder newCurrentHolder) {
        Log.e("onScroll", "onScroll Position : "+scrollPosition+" , "+currentPosition+" , "+newPosition);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
         setResult(RESULT_CANCELED,new Intent());
         finish();
    }
}
