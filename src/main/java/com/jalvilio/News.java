/*
 * Shows a paged list of news items in a RecyclerView, fetched page by page from a server endpoint
 * with Volley. onCreate loads page 0 and attaches a scroll listener whose loadMoreItems advances
 * page and calls getNews for the next one; getNews appends each parsed page to the adapter. The
 * fields page, isLoading and isnextpageavail are shared between the listener and the Volley
 * callbacks: isLoading tells the listener a load is already in flight, and isnextpageavail,
 * reported through isLastPage, ends paging once a short page arrives. The static
 * Need_To_Api_Refreshed flag lets onResume discard the list and reload from page 0.
 */
package com.jalvilio;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.NewsAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.NewsGetterSetter;
import com.jalvilio.Interfaces.PaginationScrollListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.NewsBinding;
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

public class News extends BaseActivity {
    private static final String TAG = "News";
    NewsBinding binding;
    /**
     * Static so other code can request a reload; onResume checks it, and every response that
     * reaches onResponse clears it.
     */
    public static boolean Need_To_Api_Refreshed = false;
    ProgressDialog pd;
    NewsAdapter newsAdapter;
    /**
     * Zero-based page index sent as the page query parameter; advanced by loadMoreItems and rolled
     * back when a scroll load fails.
     */
    int page = 0;
    int pageSize = 20;
    public static String Filtered_category = "company";
    SearchManager searchManager;
    boolean isallExibitor_showing = true;
    boolean isnextpageavail = true;
    /**
     * True only while a scroll-triggered request is in flight; reported to the pagination listener
     * through isLoading() so the same page is not requested twice.
     */
    private boolean isLoading = false;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so its view inflation interceptors apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(News.this, R.layout.news);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pd = new ProgressDialog(News.this);
        // The dialog covers the first page load and is hidden by either callback of getNews.
        pd.showDialog();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(linearLayoutManager);
        newsAdapter = new NewsAdapter(this);
        binding.recycler.setAdapter(newsAdapter);
        getNews(pageSize, page);

        binding.recycler.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e("loadMoreItems", "loadMoreItems");
                if (isallExibitor_showing) {
                    isLoading = true;
                    // Page is advanced before the request is sent; a failed request rolls it back,
                    // so the next scroll asks for the same page again.
                    page = page + 1;
                    // The footer is added in a posted runnable that runs after the current scroll
                    // callback returns, because RecyclerView rejects adapter changes while it is
                    // scrolling or computing a layout.
                    binding.recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            newsAdapter.addLoadingFooter();
                        }
                    });
                    getNews(pageSize, page);
                }
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                // Paging stops once the last successful response held fewer than pageSize items.
                return !isnextpageavail;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onresume", "onresume" + isallExibitor_showing);
        // A reload replaces the adapter rather than clearing it, so old items are dropped, and it
        // restarts from page 0 with the dialog shown.
        if (isallExibitor_showing && Need_To_Api_Refreshed) {
            page = 0;
            newsAdapter = new NewsAdapter(this);
            binding.recycler.setAdapter(newsAdapter);
            pd.showDialog();
            getNews(pageSize, page);
        }
    }

    public void getNews(int limit, int pageNo) {
        String subcategorylisturl = new Serverlurl().news + "&lang=" + new LocalData().getlang(News.this) + "&limit=" + limit + "&page=" + pageNo;
        final Map<String, String> params = new HashMap<>();

        // A new queue is built for each call and its cache cleared, so each page comes from the
        // network rather than from a cached response.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        Log.e("url", subcategorylisturl);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, subcategorylisturl, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Need_To_Api_Refreshed = false;
                {
                    // Clears the loading state for both first and scroll loads, so the listener
                    // may request again.
                    newsAdapter.removeLoadingFooter();
                    isLoading = false;
                    if (pd != null) {
                        if (page == 1) {
                            pd.hideDialog();
                        }
                    }
                    Log.wtf("News list : ", response.toString());
                    List<NewsGetterSetter> newsGetterSetters = new ArrayList<>();
                    // When status is false or absent, nothing is added and isnextpageavail keeps
                    // its old value.
                    if (response.optBoolean("status")) {

                        JSONArray exhibitors_array = response.optJSONArray("data");

                        for (int i = 0; i < exhibitors_array.length(); i++) {
                            JSONObject obj = exhibitors_array.optJSONObject(i);
                            // optString yields an empty string for a missing key, so every field
                            // of the item is non-null.
                            NewsGetterSetter gettersetter = new NewsGetterSetter(obj.optString("id"), obj.optString("title"), obj.optString("link"), obj.optString("description"), obj.optString("image"), obj.optString("created"), obj.optString("type"));

                            newsGetterSetters.add(gettersetter);
                        }
                        // Example: with pageSize 20, a page of 20 items allows another request,
                        // while a page of 13 ends paging.
                        if (newsGetterSetters.size() < pageSize) {
                            isnextpageavail = false;
                        } else {
                            isnextpageavail = true;
                        }
                        // Appends rather than replaces, so pages accumulate in the order their
                        // responses arrive.
                        newsAdapter.addAll(newsGetterSetters);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                newsAdapter.removeLoadingFooter();
                // pageNo is the page this request asked for. If a scroll load of page 3 fails,
                // page becomes 2, so the next scroll retries page 3; a failed first load leaves
                // page unchanged.
                if (isLoading) page = pageNo - 1;
                isLoading = false;
                Log.e("error", "" + error);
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
        // 30000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also waits 30
        // s and a page gets at most two attempts.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        queue.add(jsObjRequest);
    }


}
