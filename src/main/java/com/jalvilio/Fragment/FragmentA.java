/*
 * Loads mandi price records for one crop and shows them in a horizontal list, with a progress bar
 * while waiting and a no-data label when the result is empty. The crop id comes from the fragment
 * arguments, while state, district and language come from LocalData. onViewCreated binds the views
 * and an empty adapter, then calls getMandiData only when StaticDataHelper reports a connection.
 * getMandiData posts to the mandi URL on a fresh Volley queue. Its success callback builds
 * Mandi_Model items and hands them to the adapter.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.Todaymandipriceadapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.Mandi_Model;
import com.jalvilio.GetterSetter.Topmandipricegettersetter;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentA extends Fragment {
    ArrayList<Topmandipricegettersetter> gettersetter = new ArrayList<>();
    RecyclerView topmadipricerecyclerview;
    /**
     * Created in onCreateView; both request callbacks hide it.
     */
    ProgressDialog dialog;
    String cropid;
    Todaymandipriceadapter todaymandipriceadapter;
    ProgressBar progressBar;
    TextView nodatafound;

    public FragmentA() {
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment,container,false);
        dialog=new ProgressDialog(getActivity());
        // Precondition: the fragment must be created with an arguments bundle holding "cropid"; it
        // is read here so it is set before onViewCreated uses it for the request.
        cropid=getArguments().getString("cropid");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        topmadipricerecyclerview=(RecyclerView) view.findViewById(R.id.topmadipricerecyclerview);
        progressBar=(ProgressBar)view.findViewById(R.id.dialog);
        nodatafound=(TextView)view.findViewById(R.id.nodatafound);

        // Shown before the request starts; the success callback hides it.
        progressBar.setVisibility(View.VISIBLE);

        topmadipricerecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty and is attached before the request, so the success callback
        // only needs setData and a refresh.
        todaymandipriceadapter = new Todaymandipriceadapter(getContext());
        topmadipricerecyclerview.setAdapter(todaymandipriceadapter);
        if (StaticDataHelper.checkNetworkConnection(getActivity())) {
            getMandiData(new LocalData().getstateid(getActivity()),new LocalData().getdistrictid(getActivity()),cropid);
        }
    }



    public void getMandiData(String stateid,String districtid,String cropid){

        Serverlurl serverlurl=new Serverlurl();

        // The mandi base URL is followed directly by "&", so it carries its own query string, and
        // the values are appended unencoded. Example: lang "en", state "5", district "12", crop
        // "3" gives mandi + "&lang=en&state_id=5&district_id=12&crop_id=3".
        String url = (serverlurl).mandi + "&lang=" + new LocalData().getlang(getActivity()) +
                "&state_id="+stateid+"&district_id="+districtid+"&crop_id="+cropid;
        Log.e("serverurl",url);
        Map<String, String> params = new HashMap<String, String>();
        // Each call builds its own queue, so stopping it in either callback affects only this
        // request.
        final RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        // The params map is empty, so the POST body is the JSON text {} and all inputs travel in
        // the URL.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject res) {
                        requestQueue.stop();
                        if (dialog != null) {
                            dialog.hideDialog();
                        }


                        progressBar.setVisibility(View.GONE);
                        List<Mandi_Model> gettersetterlist = new ArrayList<>();
                        Log.wtf("stateresponse", res.toString());
                        // optString turns a boolean true or the string "true" into "true", so
                        // either form passes. Any other status leaves the list and the no-data
                        // label as they were, and only the progress bar is hidden.
                        if (res.optString("status").equals("true")) {
                            JSONArray arrData = res.optJSONArray("data");
                            for (int i = 0; i < arrData.length(); i++) {
                                JSONObject objdata = (JSONObject) arrData.opt(i);
                                // Each field is read with optString, so a missing key becomes an
                                // empty string rather than an exception.
                                Mandi_Model gettersetter = new Mandi_Model(objdata.optString("id"),
                                        objdata.optString("arrival_date"),
                                        objdata.optString("min_price"),
                                        objdata.optString("quantity"),
                                        objdata.optString("avg"),
                                        objdata.optString("source"),
                                        objdata.optString("max_price"),
                                        objdata.optString("commodity_id"),
                                        objdata.optString("commodity_name"),
                                        objdata.optString("market_name"),
                                        objdata.optString("state_name"),
                                        objdata.optString("crop_id"),
                                        objdata.optString("image"),
                                        objdata.optString("district_name"));
                                gettersetterlist.add(gettersetter);
                            }
                            if (gettersetterlist.size() > 0) {
                                // The cast holds because gettersetterlist was created as an
                                // ArrayList.
                                todaymandipriceadapter.setData((ArrayList<Mandi_Model>) gettersetterlist);
                                todaymandipriceadapter.notifyDataSetChanged();
                                topmadipricerecyclerview.invalidate();
                                nodatafound.setVisibility(View.GONE);
                                topmadipricerecyclerview.setVisibility(View.VISIBLE);
                            }else {
                                nodatafound.setVisibility(View.VISIBLE);
                                topmadipricerecyclerview.setVisibility(View.GONE);
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                requestQueue.stop();
                Log.e("error", "" + error);
                // The toast uses the application context from FacebookSdk and shows the error's
                // toString text.
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // User-agent takes the platform's http.agent system property.
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        int socketTimeout = 30000;
        // One retry with multiplier 1f: on a retry Volley adds the current timeout times the
        // multiplier, so the first try waits 30000 ms and the retry 60000 ms, up to 90000 ms in
        // all.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
        request.setRetryPolicy(policy);
        requestQueue.add(request);
    }
}
