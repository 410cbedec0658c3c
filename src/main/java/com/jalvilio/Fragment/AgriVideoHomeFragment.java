/*
 * Shows a paged list of agri videos fetched with Volley. onCreateView loads page 1 behind a
 * progress dialog and attaches a PaginationScrollListener whose loadMoreItems raises page and
 * calls getdata for the next page. The isLoading and isnextpageavail fields are shared between
 * that listener and the response callbacks, which clear isLoading and decide whether more pages
 * remain. onResume rebuilds the list from page 1 while the static Need_To_Api_Refreshed flag is
 * set, and onDestroy stops the reused request queue.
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

import com.jalvilio.Adapter.VideoRecyclerAdapterPagination;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.VideoModel;
import com.jalvilio.Interfaces.PaginationScrollListener;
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

/**
 * Lists agri videos page by page. Each page asks for pageSize items; a page that comes back shorter
 * than that ends paging.
 */
public class AgriVideoHomeFragment extends Fragment {
    private static final String TAG = "AgriVideoHomeFragment";
    FragmentAgriViewpagerBinding binding;
    ProgressDialog progressDialog;
    /**
     * Static, so one value is shared by every instance; onResume reloads from page 1 while it is
     * true, and each response the listener receives, whatever its status, sets it back to false.
     */
    public static boolean Need_To_Api_Refreshed =false;

    VideoRecyclerAdapterPagination adapter;
    int page = 1;
    int pageSize = 8;
    boolean isallExibitor_showing = true;
    /**
     * Cleared when a page returns fewer than pageSize items; isLastPage reports its inverse, which
     * tells the scroll listener no page is left.
     */
    boolean isnextpageavail = true;
    private boolean isLoading = false;
    private RequestQueue requestQueue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agri_viewpager, container, false);
        progressDialog = new ProgressDialog(getActivity());
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recycler.setLayoutManager(manager);

        adapter = new VideoRecyclerAdapterPagination(getContext());
        binding.recycler.setAdapter(adapter);

        progressDialog.showDialog();
        getdata(pageSize, page);

        binding.recycler.addOnScrollListener(new PaginationScrollListener(manager) {
            @Override
            protected void loadMoreItems() {
                if (isallExibitor_showing) {

                    // Set before the request so the scroll listener does not fire again while this
                    // page is in flight. onResponse and onErrorResponse clear it.
                    isLoading = true;
                    // Raised before the request. If it fails, onErrorResponse sets page back to
                    // pageNumber - 1, so when page 3 fails page returns to 2 and the next scroll
                    // asks for 3 again.
                    page++;
                    // Posted so the footer is inserted on a later pass of the main thread, outside
                    // the scroll callback that called loadMoreItems.
                    binding.recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addLoadingFooter();
                        }
                    });

                    getdata(pageSize, page);
                }
            }

            @Override
            public int getTotalPageCount() {
                // No total is tracked; the end of paging is reported through isLastPage instead.
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return !isnextpageavail;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible();
    }

    /**
     * Queues one GET for page pageNumber of limit items. A response appends the parsed videos to
     * the adapter; an error rolls page back. Both callbacks hide the dialog, remove the footer and
     * clear isLoading.
     */
    public void getdata(final int limit, final int pageNumber) {


        String url = "";
        url = new Serverlurl().getallvideo + "&lang=" + (new LocalData().getlang(getContext()));
        url = url + "&post_type=agri_video"+"&limit="+limit+"&page="+pageNumber;

        Map<String, String> param = new HashMap<>();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Clears the queue's cache so a page is always fetched fresh from the server.
        requestQueue.getCache().clear();
        Log.e("url", url);
        Log.e("param", param.toString());


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (progressDialog != null){progressDialog.hideDialog();}
                Need_To_Api_Refreshed = false;
                // Footer and isLoading are reset before parsing, so a response whose status is not
                // "true" still lets the listener ask again.
                adapter.removeLoadingFooter();
                isLoading = false;
                List<VideoModel> getterSetters = new ArrayList<>();
                Log.wtf("All", response.toString());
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
                    // Example: with pageSize 8, a page of 5 items sets isnextpageavail false, so no
                    // further page is asked for. A page of exactly 8 keeps paging, and the next
                    // page may then come back empty.
                    if (getterSetters.size()<pageSize){
                        isnextpageavail = false;
                    }else {
                        isnextpageavail = true;
                    }
                    adapter.addAll(getterSetters);



                } else {

                    // The callback can arrive after the fragment is detached, when getActivity()
                    // is null; the toast with the server's data message is skipped then.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), response.optString("data"), Toast.LENGTH_SHORT).show();
                    }
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                adapter.removeLoadingFooter();
                isLoading = false;
                // Derived from pageNumber, the page this request asked for, so the next scroll
                // asks for that page again. For a failed first load, pageNumber 1 gives 0, and the
                // next scroll then asks for page 1.
                page = pageNumber - 1;

                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));

                return params;
            }

        };
        // 30-second initial timeout with Volley's default retry count; a backoff multiplier of 1.0
        // adds the full current timeout on each retry, so a retry waits 60 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        requestQueue.add(request);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("onresume", "onresume"+isallExibitor_showing);
        if(isallExibitor_showing) {

                // Reloads only while the shared flag is true; the next response clears it, so one
                // raised flag causes one reload.
                if (Need_To_Api_Refreshed) {
                    // Page 1 here, as in the first load. The following page from
                    // scrolling is then 2.
                    page = 1;


                    // A fresh adapter drops every item already loaded, so page 1 starts a new list
                    // instead of being appended after the old pages.
                    adapter = new VideoRecyclerAdapterPagination(getContext());
                    binding.recycler.setAdapter(adapter);

                    progressDialog.showDialog();
                    getdata(pageSize, page);
                }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requestQueue is still null if getdata never ran; setting it to null lets a later getdata
        // build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
