/*
 * Shows the signed-in user's rented-out tractors in a list loaded from the server as JSON with
 * Volley. onCreateView only builds the views; loading starts from onResume when a network is found
 * and from the refresh callback handed to the adapter, both of which first clear the shared list.
 * getTractors sends a GET request with the language and user id, turns each entry into a
 * TractorModel, installs a new adapter, and shows the no-data text for an empty result or a
 * failing status. The request queue is created on first use and stopped in onDestroy.
 */
package com.jalvilio.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.Tractor_Recycle_Adapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Rental.TractorModel;
import com.jalvilio.Interfaces.NeedToRefresh;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.RentOut_Add_Activity;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rentout_Tractor extends Fragment {

    FloatingActionButton addtractor;
    RecyclerView recyclerView;
    Tractor_Recycle_Adapter adapter;
    /**
     * The same list instance is passed to every Tractor_Recycle_Adapter built in getTractors, so
     * clearing it changes what the adapter draws once notified.
     */
    List<TractorModel> tractorModelList = new ArrayList<>();
    ProgressDialog pd;
    TextView nodatafound;
    RequestQueue rQueue;

    /**
     * Handed to each new adapter so that code in the adapter can ask this screen to reload its
     * list.
     */
    NeedToRefresh callback=new NeedToRefresh() {
        @Override
        public void needToRefresh() {
            // Emptied before the connectivity check, so with no network the list stays empty
            // until the next successful load. The adapter shares the list and is told.
            tractorModelList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (NetworkUtils.isNetworkConnected(getContext()))
            {
                getTractors();
            }
            else
            {
                Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
            }


        }

        // NeedToRefresh requires these parcel methods; writeToParcel writes nothing, so a
        // parcelled callback carries no state.
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The old rows are dropped before the reload, so a failed or offline load leaves an empty
        // list rather than stale data.
        tractorModelList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // This is the only place the first load starts, since onCreateView does not call
        // getTractors.
        if (NetworkUtils.isNetworkConnected(getContext()))
        {
            getTractors();
        }
        else
        {
            Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rQueue != null) {
            // A list still on its way has no screen left to show it on.
            rQueue.cancelAll(request -> true);
            // stop halts the queue's threads, and the null field makes any later getTractors build
            // a fresh queue.
            rQueue.stop();
            rQueue = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rentout_tractor, container, false);
        // getTractors shows this dialog without a null check, so it must not run before
        // onCreateView.
        pd = new ProgressDialog(getActivity());
        addtractor = view.findViewById(R.id.add_tractor);
        recyclerView = view.findViewById(R.id.recyclerview);
        // This screen keeps whatever empty-list text the shared layout holds; the implement screen
        // replaces it.
        nodatafound = view.findViewById(R.id.nodatafound);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addtractor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RentOut_Add_Activity.class);
                intent.putExtra("type", "addtractor");
                startActivity(intent);
            }
        });

        return view;
    }

    public void getTractors() {
        pd.showDialog();
        Serverlurl baseURL = new Serverlurl();
        // The base address must already hold a query string, because both parameters are joined
        // with an ampersand; for language en and user id 42 the tail is &lang=en&userid=42.
        String BaseUrl = baseURL.rentout_gettractor + "&lang=" + new LocalData().getlang(getActivity()) + "&userid=" + new LocalData().getId(getActivity());
        final Map<String, String> params = new HashMap<>();
        // The list is cleared when the request is sent rather than when its answer arrives, and
        // the adapter is not notified here; both callers clear and notify before calling.
        tractorModelList.clear();
        // One queue is kept per fragment instance, and its cache is cleared before each request.
        if (rQueue == null) {
            rQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        // Clearing the cache makes each load go to the server instead of reusing a stored earlier
        // answer.
        rQueue.getCache().clear();
        Log.e("url", BaseUrl);

        JsonObjectRequest jsonOblistrequest = new JsonObjectRequest(Request.Method.GET, BaseUrl, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("News list : ", response.toString());
                // optBoolean gives false unless status is true or the string true; such a response
                // goes to the else branch below.
                if (response.optBoolean("status")) {
                    JSONArray array = response.optJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject object = array.optJSONObject(i);
                        // Owner id and display name come from the nested user_id object; every
                        // other field is read from the entry itself.
                        JSONObject usreObj = object.optJSONObject("user_id");


                        // optString returns an empty string for a missing key, so absent fields
                        // become empty values; tractor_model is the last argument even though it
                        // is read last from the entry.
                        TractorModel model = new TractorModel(object.optString("id"), usreObj.optString("ID"),
                                usreObj.optString("display_name"), object.optString("tractor_brand"), object.optString("tractor_hp"),
                                object.optString("manufacturing_year"), object.optString("hours_run"), object.optString("tractor_condition"),
                                object.optString("ownership"), object.optString("hiring_price"), object.optString("image"),
                                object.optString("sort_order"), object.optString("description"), object.optString("added_by"),
                                object.optString("status"), object.optString("lang"), object.optString("created_at"), object.optString("tractor_model"));
                        tractorModelList.add(model);
                    }
                    if (tractorModelList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        nodatafound.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        nodatafound.setVisibility(View.VISIBLE);
                    }
                    // Unlike the implement adapter, this one takes the list before the activity; a
                    // new adapter is built on every successful response.
                    adapter = new Tractor_Recycle_Adapter(tractorModelList, getActivity(), getFragmentManager(), callback);
                    recyclerView.setAdapter(adapter);

                } else {
                    // A failing status is shown the same way as an empty list, with the list
                    // hidden and the no-data text visible.
                    recyclerView.setVisibility(View.GONE);
                    nodatafound.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", error + "");
                // The toast needs an attached activity, and the answer can arrive after the
                // fragment has left it.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error + "", Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // Each attempt waits up to 30000 ms, that is 30 seconds, with Volley's default retry count
        // and backoff multiplier.
        jsonOblistrequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rQueue.add(jsonOblistrequest);
    }


}
