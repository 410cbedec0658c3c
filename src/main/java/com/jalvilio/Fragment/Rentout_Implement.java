/*
 * Shows the signed-in user's rented-out implements in a list loaded from the server as JSON with
 * Volley. onCreateView builds the views and the progress dialog and starts a first load when a
 * network is found. onResume and the refresh callback handed to the adapter each clear the shared
 * list and load it again. getImplements sends a GET request carrying the language and user id,
 * turns each returned entry into an ImplementsModel, switches between the list and the no-data
 * text, and installs a new adapter. The request queue is created on first use and stopped in
 * onDestroy.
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

import com.jalvilio.Adapter.RentOut_Implement_Adapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Rental.ImplementsModel;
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

public class Rentout_Implement extends Fragment {

    FloatingActionButton addtractor;
    RecyclerView recyclerView;
    RentOut_Implement_Adapter adapter;
    /**
     * The same list instance is handed to every adapter built in getImplements, so clearing or
     * filling it changes what the adapter draws once it is notified.
     */
    List<ImplementsModel> implementsModelList = new ArrayList<>();
    ProgressDialog pd;
    RequestQueue rQueue;
    /**
     * Handed to each new adapter so that code in the adapter can ask this screen to reload its
     * list.
     */
    NeedToRefresh callback=new NeedToRefresh() {
        @Override
        public void needToRefresh() {

            // Cleared before the network check, so with no connection the list stays empty until
            // the next successful load. The adapter shares the list and is told.
            implementsModelList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (NetworkUtils.isNetworkConnected(getContext()))
            {
                getImplements();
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

    TextView nodatafound;
    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs after onCreateView, which may already have started a load;
        // each response clears the list before adding, so the last answer to arrive sets the rows.
        implementsModelList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // There is no connectivity check here: without a network the request fails, and the error
        // listener hides the dialog and shows the error text.
        getImplements();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rQueue != null) {
            // A list still on its way has no screen left to show it on.
            rQueue.cancelAll(request -> true);
            // stop halts the queue's threads, and the null field makes any later getImplements
            // build a fresh queue.
            rQueue.stop();
            rQueue = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rentout_tractor, container, false);
        // getImplements shows this dialog without a null check, so it must not run before this
        // line.
        pd = new ProgressDialog(getActivity());
        addtractor = view.findViewById(R.id.add_tractor);
        recyclerView = view.findViewById(R.id.recyclerview);
        nodatafound=view.findViewById(R.id.nodatafound);
        // The layout is shared with the tractor screen, so its empty-list text is replaced with
        // the implement wording.
        nodatafound.setText(getResources().getString(R.string.noimplementfound));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        implementsModelList.clear();
        addtractor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RentOut_Add_Activity.class);
                intent.putExtra("type","addimplement");
                startActivity(intent);
            }
        });


        if (NetworkUtils.isNetworkConnected(getContext()))
        {
            getImplements();
        }
        else
        {
            Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }



        return view;
    }



    public void getImplements() {
        pd.showDialog();
        Serverlurl baseURL = new Serverlurl();
        // The base address must already hold a query string, because both parameters are joined
        // with an ampersand; for language en and user id 42 the tail is &lang=en&userid=42.
        String BaseUrl = baseURL.rentout_allimplements + "&lang=" + new LocalData().getlang(getActivity())+"&userid="+new LocalData().getId(getActivity());
        final Map<String, String> params = new HashMap<>();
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
                // Cleared again on arrival so rows from an earlier or overlapping load are not
                // kept beside the new ones.
                implementsModelList.clear();
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("Implements list : ", response.toString());
                // optBoolean gives false unless status is true or the string true; then nothing is
                // parsed and the views keep their current visibility.
                if (response.optBoolean("status")) {
                    JSONArray array = response.optJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject object = array.optJSONObject(i);
                        // Owner id and display name come from the nested user_id object; type id,
                        // title and image come from the nested implementType object.
                        JSONObject usreObj=object.optJSONObject("user_id");
                        JSONObject implementType=object.optJSONObject("implementType");

                        // optString returns an empty string for a missing key, so absent fields
                        // become empty values in the model.
                        ImplementsModel model=new ImplementsModel(object.optString("id"),usreObj.optString("ID"), usreObj.optString("display_name"), implementType.optString("id"),
                                implementType.optString("title"), implementType.optString("image"),object.optString("hiring_price"), object.optString("image"), object.optString("sort_order"),
                                object.optString("specification"), object.optString("added_by"), object.optString("status"),
                                object.optString("lang"), object.optString("created_at"));
                        implementsModelList.add(model);
                    }
                    if(implementsModelList.size()>0)
                    {
                        recyclerView.setVisibility(View.VISIBLE);
                        nodatafound.setVisibility(View.GONE);
                    }
                    else
                    {
                        recyclerView.setVisibility(View.GONE);
                        nodatafound.setVisibility(View.VISIBLE);
                    }

                    // A new adapter is built on every successful response, over the same list and
                    // with the refresh callback.
                    adapter=new RentOut_Implement_Adapter(getActivity(),implementsModelList,getFragmentManager(),callback);
                    recyclerView.setAdapter(adapter);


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
