/*
 * Shows a paged blog list, following the same flow as BlogActivity: an adapter filled page by
 * page, a scroll listener that raises the page and adds a loading footer, and responses that
 * append BlogModels and decide whether another page exists. Three things differ. Paging starts at
 * 0. The activity extends FragmentActivity, so BaseActivity's locale wrapping and helpers do not
 * apply and only ViewPump wraps the context. A failed page is rolled back only if no other page
 * change happened while the request was pending. The static Need_To_Api_Refreshed flag makes
 * onResume reload from page 0.
 */
package com.jalvilio;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.BlogRecyclerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.BlogModel;
import com.jalvilio.Interfaces.PaginationScrollListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityBlogBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Blog_Activity extends FragmentActivity {

    ActivityBlogBinding binding;
    ProgressDialog pd;
    SearchManager searchManager;
    private static final String TAG = "News";
    /**
     * Zero-based here, both at start and after a refresh in onResume.
     */
    int page = 0;
    int pageSize = 10;
    /**
     * Static and separate from BlogActivity's flag of the same name. Each successful response
     * clears it.
     */
    public static boolean Need_To_Api_Refreshed=false;
    boolean isallExibitor_showing = true;
    /**
     * Cleared when a page brings fewer than pageSize items, which makes isLastPage report true.
     */
    boolean isnextpageavail = true;
    BlogRecyclerAdapter blogAdapter;
    public static String Filtered_category="company";
    private boolean isLoading = false;
    /**
     * Created lazily, reused across pages, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Only ViewPump wraps the context here, because the superclass is FragmentActivity rather
        // than BaseActivity.
        Context context = ViewPumpContextWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog);

        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        // Created here but not shown for the first load. Only the onResume refresh shows it, while
        // every response still calls hideDialog.
        pd = new ProgressDialog(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(linearLayoutManager);
        blogAdapter = new BlogRecyclerAdapter(this);
        binding.recycler.setAdapter(blogAdapter);
        // The first request asks for page 0.
        getBlogs(pageSize, page);

        binding.recycler.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e("loadMoreItems", "loadMoreItems");
                if (isallExibitor_showing) {
                    // isLoading is set before page is raised, so the listener does not ask for the
                    // same page again while this one is pending.
                    isLoading = true;
                    page++;
                    // Posted so the footer is added after the current scroll callback returns.
                    binding.recycler.post(new Runnable() {
                        @Override
                        public void run() {
                            blogAdapter.addLoadingFooter();
                        }
                    });
                    getBlogs(pageSize, page);
                }
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                // The last page is reached once a short page has been received.
                if (isnextpageavail) {
                    return false;
                } else {
                    return true;
                }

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
        if (isallExibitor_showing) {
            if (Need_To_Api_Refreshed) {
                // A refresh restarts from page 0 with a fresh adapter, which discards the items
                // already shown.
                page = 0;
                blogAdapter = new BlogRecyclerAdapter(this);
                binding.recycler.setAdapter(blogAdapter);
                pd.showDialog();
                getBlogs(pageSize, page);
            }
        }
    }

    /**
     * pageSize and page are the values sent in the URL. The callbacks update the fields through
     * Blog_Activity.this.
     */
    public void getBlogs(int pageSize, int page) {
        // The request asks for pageSize items (limit 10) from the given page number.
        String url = new Serverlurl().blog +"&lang="+new LocalData().getlang(Blog_Activity.this)+ "&post_type=blogs&limit=" + pageSize + "&page=" + page;
        Map<String, String> jsonParams =  new HashMap<>();
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Clearing the cache makes each call fetch from the server rather than reuse an earlier
        // response.
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, new JSONObject(jsonParams),
                response -> {
                    if (pd != null)
                        pd.hideDialog();
                    Need_To_Api_Refreshed = false;
                    blogAdapter.removeLoadingFooter();
                    isLoading = false;
                    if (pd != null && Blog_Activity.this.page == 1)
                        pd.hideDialog();
                    Log.wtf("News list : ", response.toString());
                    List<BlogModel> searchList = new ArrayList<>();
                    // When status is false, the server message is toasted and the paging state
                    // stays as it was.
                    if (response.optBoolean("status")) {
                        JSONArray ja_users = response.optJSONArray("data");
                        for (int i = 0; i < ja_users.length(); i++) {
                            JSONObject mainservies = ja_users.optJSONObject(i);
                            BlogModel blogModel = new BlogModel(mainservies.optString("id"),
                                    mainservies.optString("type"),mainservies.optString("slug"),
                                    mainservies.optString("url"),mainservies.optString("title"),
                                    mainservies.optString("title_plain"),mainservies.optString("attachments"),
                                    mainservies.optString("excerpt"),mainservies.optString("date"));
                            searchList.add(blogModel);

                        }
                        // With a limit of 10, a reply of 10 items leaves paging on, while a reply
                        // of 4 ends it.
                        if (searchList.size() < Blog_Activity.this.pageSize) {
                            isnextpageavail = false;
                        } else {
                            isnextpageavail = true;
                        }
                        blogAdapter.addAll(searchList);
                    } else {
                        Toast.makeText(Blog_Activity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    if (pd != null)
                        pd.hideDialog();
                    Log.e("error", "" + error);
                    blogAdapter.removeLoadingFooter();
                    isLoading = false;
                    // The page is rolled back only if the field still equals the failed page. For
                    // example, if page 2 fails while the field is 2, it becomes 1 and the next
                    // scroll retries page 2. If a refresh has already reset it to 0, it is left
                    // alone.
                    if (page > 0 && Blog_Activity.this.page == page)
                        Blog_Activity.this.page--;
                    Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // 30-second timeout, one retry, and no growth in the timeout between attempts.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        requestQueue.add(jsonObjReq);

    }

    @Override
    protected void onDestroy() {
        // Stops the lazily created queue if one was ever made.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }



}
