/*
 * Lists questions in pages through an endless-scroll listener. onCreate shows the progress dialog
 * and requests page 0. After that, PaginationScrollListener calls loadMoreItems, which marks a
 * load in progress, increments page, shows a loading footer and requests the next page. Every
 * response clears the footer and the loading flag and appends its rows to the adapter.
 * isnextpageavail, set from the size of each page, tells the listener when to stop asking for
 * more.
 */
package com.jalvilio;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.MyQuestionRecyclerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.QuestionAnswerModel;
import com.jalvilio.Interfaces.PaginationScrollListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityQuestionAnswersBinding;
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
 * All questions of the community, newest first, in pages of ten; a tap opens one with its answers.
 * questiondashboard is asked without a user id, so it lists every user's questions.
 */
public class QuestionAnswers extends BaseActivity {
    ActivityQuestionAnswersBinding binding;
    MyQuestionRecyclerAdapter adapter;
    ProgressDialog pd;
    /**
     * page is zero-based and counts the pages already requested; pageSize is sent as limit and is
     * also the threshold for deciding whether another page exists.
     */
    int page = 0, pageSize = 10;
    /**
     * Starts true so that scrolling can request page 1 before any page size is known; it becomes
     * false once a page returns fewer than pageSize items.
     */
    boolean isnextpageavail = true;
    /**
     * Blocks the scroll listener from starting a second request while one is in flight; it is
     * reset in both callbacks.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_answers);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new MyQuestionRecyclerAdapter(this);
        binding.recyclerview.setAdapter(adapter);
        pd = new ProgressDialog(this);
        // The dialog is shown only for the first page; later pages use the list's loading footer,
        // although each response still calls hideDialog.
        pd.showDialog();
        getQuestions(pageSize, page);

        // The listener decides when to call loadMoreItems from isLoading and isLastPage;
        // getTotalPageCount returns 0 here, and paging ends only through isLastPage.
        binding.recyclerview.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is set before the request so that further scroll events during the load
                // do not start another request.
                isLoading = true;
                page = page + 1;
                // The footer is added in a posted runnable so the adapter is not changed during
                // the scroll callback itself, where RecyclerView does not allow layout changes.
                binding.recyclerview.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addLoadingFooter();
                    }
                });
                // Requests the page just incremented. Example: after page 0 has loaded, the first
                // load-more asks for page=1 with limit=10.
                getQuestions(pageSize, page);
            }

            @Override
            public int getTotalPageCount() {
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
    }

    /**
     * The page parameter shadows the field, so both callbacks see the page this request was made
     * for, even if the field changes later.
     */
    public void getQuestions(final int maxresult, final int page) {
        String url = new Serverlurl().questiondashboard + "&lang=" + new LocalData().getlang(this) + "&limit=" + maxresult + "&page=" + page;
        Map<String, String> params = new HashMap<String, String>();
        RequestQueue rQueue = Volley.newRequestQueue(this);
        rQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                // The footer is removed before the new rows are added, so it never sits between
                // old and new items.
                adapter.removeLoadingFooter();
                isLoading = false;
                Log.wtf("Questions : ", response.toString());
                if (response.optBoolean("status")) {
                    List<QuestionAnswerModel> modelList = new ArrayList<>();
                    JSONArray dataarray = response.optJSONArray("data");
                    for (int i = 0; i < dataarray.length(); i++) {
                        JSONObject dataobj = dataarray.optJSONObject(i);
                        JSONObject userobj = dataobj.optJSONObject("userInfo");
                        modelList.add(new QuestionAnswerModel(
                                dataobj.optString("id"),
                                dataobj.optString("file_type"),
                                dataobj.optString("user_id"),
                                dataobj.optString("title"),
                                dataobj.optString("description"),
                                dataobj.optString("privacy"),
                                dataobj.optString("Attachments"),
                                dataobj.optString("tag"),
                                dataobj.optString("created_at"),
                                dataobj.optString("display_name"),
                                userobj.optString("user_profile_image"),
                                dataobj.optString("answer_count"),
                                dataobj.optString("view_count"),
                                dataobj.optString("ago"),
                                userobj.optString("tehsil_name"),
                                userobj.optString("district_name"),
                                userobj.optString("state_name")));
                    }
                    // Only the first page decides whether the no-data view shows; an empty later
                    // page leaves the view as it was.
                    if (page == 0) {
                        binding.nodatafound.setVisibility(modelList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                    // Example: a page of 10 keeps paging open; a page of 7 closes it. When the
                    // last page holds exactly 10 items, one extra request returns 0 and then
                    // closes paging.
                    isnextpageavail = modelList.size() >= pageSize;
                    adapter.addAll(modelList);
                } else {
                    // A false status toasts the server's msg but leaves isnextpageavail unchanged,
                    // so scrolling can ask for the next page again.
                    Toast.makeText(QuestionAnswers.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                adapter.removeLoadingFooter();
                if (page > 0) {
                    // Rolls the field back to the page before the failed one, so the next
                    // load-more asks for the same page again rather than skipping it. Example: a
                    // failed page 3 resets the field to 2.
                    QuestionAnswers.this.page = page - 1;
                }
                isLoading = false;
                Log.e("error", error + "");
                Toast.makeText(QuestionAnswers.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Content-Type", "application/x-www-form-urlencoded");
                return headerMap;
            }
        };
        // A 30 000 ms timeout with one retry; Volley doubles the timeout for that retry because
        // the backoff multiplier is 1.0.
        jr.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        rQueue.add(jr);
    }
}
