/*
 * Shows a paged list of blog posts fetched with Volley and appends each new page as the user
 * scrolls. onCreate attaches an empty adapter and requests page 1. When the scroll listener asks
 * for more, the page number is raised, a loading footer is added and getBlogs is called again.
 * Each response removes the footer, clears isLoading, turns the JSON items into BlogModels,
 * decides from the item count whether another page exists, and appends the list. Setting the
 * static Need_To_Api_Refreshed flag makes onResume reload from page 1 with a fresh adapter.
 */
package com.jalvilio;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.BlogRecyclerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.BlogModel;
import com.jalvilio.Interfaces.PaginationScrollListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityBlog2Binding;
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

public class BlogActivity  extends BaseActivity {

    ActivityBlog2Binding binding;
    ProgressDialog pd;
    private static final String TAG = "Blog_Activity";
    /**
     * Paging starts at 1, both in onCreate and on a refresh in onResume.
     */
    int page = 1;
    /**
     * Used both as the request limit and as the size below which a page is taken to be the last
     * one.
     */
    int pageSize = 10;
    /**
     * Static, so it is shared by every instance and can be set from other code. Each successful
     * response clears it, so a forced reload happens only once.
     */
    public static boolean Need_To_Api_Refreshed=false;
    /**
     * Starts true, and gates both scroll loading and the onResume refresh.
     */
    boolean isallExibitor_showing = true;
    /**
     * Cleared once a page returns fewer than pageSize items, which stops the scroll listener from
     * asking for more.
     */
    boolean isnextpageavail = true;
    BlogRecyclerAdapter blogAdapter;
    /**
     * True from the moment a further page is requested until either callback runs. The scroll
     * listener reads it through isLoading() so that it does not start a second request.
     */
    private boolean isLoading = false;
    /**
     * Created lazily on the first getBlogs call, reused for later pages, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Only the ViewPump wrap is added here. BaseActivity then wraps the result again with the
        // locale.
        Context context = ViewPumpContextWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog2);

        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        pd = new ProgressDialog(this);
        // Hidden again by whichever callback answers the first request.
        pd.showDialog();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(linearLayoutManager);
        blogAdapter = new BlogRecyclerAdapter(this);
        binding.recycler.setAdapter(blogAdapter);
        getBlogs(pageSize, page);

        binding.recycler.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e("loadMoreItems", "loadMoreItems");
                if (isallExibitor_showing) {
                    // isLoading is set before page is raised and the request is sent, so a further
                    // scroll event cannot trigger the same page twice.
                    isLoading = true;
                    page++;
                    // Posted to the RecyclerView so that the adapter change runs after the current
                    // scroll callback returns, not while it is running.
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
                // Returns 0, because no total page count is tracked here. The end of the list is
                // decided by isLastPage instead.
                return 0;
            }

            @Override
            public boolean isLastPage() {
                // Reports the last page once a response has held fewer than pageSize items.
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
                // A refresh resets paging to 1 and swaps in a new adapter, so the earlier items
                // are dropped rather than added to.
                page = 1;
                blogAdapter = new BlogRecyclerAdapter(this);
                binding.recycler.setAdapter(blogAdapter);
                pd.showDialog();
                getBlogs(pageSize, page);
            }
        }
    }

    /**
     * The parameters are what go into the URL. The callbacks read and write the page and pageSize
     * fields through BlogActivity.this.
     */
    public void getBlogs(int pageSize, int page) {
        // pageSize is sent as the limit; with limit 10 and page 2 the server is asked
        // for the second block of ten posts.
        String url = new Serverlurl().blog +"&lang="+new LocalData().getlang(BlogActivity.this)+ "&post_type=blogs&limit=" + pageSize + "&page=" + page;
        Map<String, String> jsonParams =  new HashMap<>();
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        // The cache is cleared before every request, so a repeated URL is always fetched from the
        // server again.
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, new JSONObject(jsonParams),
                response -> {
                    if (pd != null)
                        pd.hideDialog();
                    Need_To_Api_Refreshed = false;
                    // The footer is removed even on the first page, when it was never added.
                    blogAdapter.removeLoadingFooter();
                    isLoading = false;
                    Log.wtf("News list : ", response.toString());
                    List<BlogModel> searchList = new ArrayList<>();
                    // When status is false, the server message is shown as a toast, and both the
                    // list and isnextpageavail stay as they were.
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
                        // With pageSize 10, a page of 10 keeps paging on, while a page of 7 sets
                        // isnextpageavail to false and scrolling stops asking for more.
                        if (searchList.size() < BlogActivity.this.pageSize) {
                            isnextpageavail = false;
                        } else {
                            isnextpageavail = true;
                        }
                        blogAdapter.addAll(searchList);
                    } else {
                        Toast.makeText(BlogActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    if (pd != null)
                        pd.hideDialog();
                    blogAdapter.removeLoadingFooter();
                    isLoading = false;
                    // A failed page is rolled back so the next scroll retries it. For example, if
                    // page 3 fails the field becomes 2, and the next loadMoreItems raises it to 3
                    // again. A failed page 1 stays at 1.
                    if (page > 1)
                        BlogActivity.this.page = page - 1;
                    Log.e("error", "" + error);
                    Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // 30-second timeout, one retry, and a backoff multiplier of 1, so the retry also waits 30
        // seconds.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        requestQueue.add(jsonObjReq);

    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers when the screen is destroyed.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }
}
