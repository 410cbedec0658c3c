/*
 * Loads the agri videos of one category, whose slug arrives in the "catagory" argument, and shows
 * them in a list or a no-data message. Loading follows tab visibility: onCreateView fetches when
 * the tab is already visible, and setUserVisibleHint fetches each time the tab becomes visible
 * later, so every return to the tab sends a new request. getdata shows a progress dialog and
 * queues a GET on a lazily created queue, which onDestroy stops. The response replaces the whole
 * adapter.
 */
package com.jalvilio.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.VideoRecyclerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.VideoModel;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.FragmentAgriViewpagerBinding;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class AgriViewpagerFragment extends Fragment {
    FragmentAgriViewpagerBinding binding;
    VideoRecyclerAdapter adapter;
    String catagory;
    ProgressDialog progressDialog;
    /**
     * Created on the first getdata and reused for later fetches; onDestroy stops it and sets it to
     * null.
     */
    RequestQueue queue;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agri_viewpager, container, false);
        // getArguments() must be non-null and hold "catagory"; the value is read once and reused
        // for every later fetch.
        catagory = getArguments().getString("catagory");
        progressDialog = new ProgressDialog(getActivity());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tab chosen directly is made visible before its view exists, so it loads here.
        if (getUserVisibleHint()) {
            getdata(catagory);
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is attached; a hint sent before onCreateView is
        // handled there.
        if (isVisible()&&isVisibleToUser){
            getdata(catagory);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    public void getdata(final String catagory){

        // Hidden again by whichever callback runs.
        progressDialog.showDialog();
        String url = "";
        url = new Serverlurl().getvideobycatagory+"&lang="+(new LocalData().getlang(getContext()));
        // The category is sent as the slug parameter; unlike the paged home list, no limit or page
        // parameter is sent.
        url = url+"&post_type=agri_video"+"&slug="+catagory;

        Map<String, String> param = new HashMap<>();
        if (queue == null) {
            queue = Volley.newRequestQueue(getActivity());
        }
        // Cleared before each request, so a revisit fetches from the network rather than from
        // Volley's cache.
        queue.getCache().clear();
        Log.e("url", url);
        Log.e("param", param.toString());


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (progressDialog != null){progressDialog.hideDialog();}
                List<VideoModel> getterSetters = new ArrayList<>();
                Log.wtf(catagory, response.toString());
                if (response.optString("status").equals("true")) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        VideoModel getterSetter;
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        getterSetter = new VideoModel(jsonObject.optString("id"),
                                jsonObject.optString("title"),
                                jsonObject.optString("attachments"),
                                jsonObject.optString("excerpt"),
                                jsonObject.optString("date"),
                                jsonObject.optString("video_link"),
                                jsonObject.optString("video_duration"),
                                jsonObject.optString("video_view"),
                                jsonObject.optString("videoid"));
                        getterSetters.add(getterSetter);

                    }
                    // An empty data array hides the list and shows the nodatafound view; any item
                    // reverses that.
                    if (getterSetters.size()>0){
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.nodatafound.setVisibility(View.GONE);
                    }else {
                        binding.recycler.setVisibility(View.GONE);
                        binding.nodatafound.setVisibility(View.VISIBLE);
                    }
                    // A new adapter holding the full list replaces the old one, so a repeat fetch
                    // shows current data without duplicates.
                    adapter = new VideoRecyclerAdapter(getContext(),getterSetters);
                    binding.recycler.setAdapter(adapter);


                } else {

                    // When the status is not "true", the server's data field is shown as a toast
                    // and the current list stays as it was.
                    Toast.makeText(getActivity(), response.optString("data"), Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hideDialog();
                Log.e("error", "" + error);

                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap();

                params.put("Content-Type", "application/json; charset=utf-8");
                // Sent with every request: a JSON content type and the device's default HTTP user
                // agent from the http.agent system property.
                params.put("User-agent", System.getProperty("http.agent"));

                return params;
            }

        };
        // 30-second initial timeout; with a backoff of 1.0 each retry's timeout grows by the full
        // current value, to 60 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        queue.add(request);
    }
}
