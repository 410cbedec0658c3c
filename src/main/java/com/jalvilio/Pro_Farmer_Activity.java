/*
 * Shows a two-column grid of farmers loaded page by page from the server, with an optional name
 * and location filter. onCreate asks for page 0, the scroll listener asks for the next page while
 * the last reply was full, and the filter dialog's callback starts again at page 0 with a new JSON
 * filter. onResume reloads from page 0 when the static refresh flag is set. Every load goes
 * through getFarmers, whose listeners share the page counter, loading flag, last-page flag and
 * adapter with these callers. A successful page-0 reply replaces the list, and any reply shorter
 * than the page size ends paging.
 */
package com.jalvilio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvilio.Adapter.Progressive_Farmer_Recycler_Adapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.CustomDialog.Select_location_Dialog_profarmer;
import com.jalvilio.GetterSetter.Progressive_Farmer_Model;
import com.jalvilio.Interfaces.PaginationScrollListener;
import com.jalvilio.Interfaces.Select_Location_pro_farmer;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityProFarmerBinding;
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
import org.json.JSONException;
import org.json.JSONObject;

public class Pro_Farmer_Activity extends BaseActivity {

    ActivityProFarmerBinding binding;
    /**
     * pd is the blocking dialog shown for page-0 loads; getFarmers hides it on every reply and on
     * every error.
     */
    ProgressDialog progressDialog, pd;
    /**
     * Zero-based index of the page last asked for, sent as the "page" parameter; a scroll load
     * raises it by one and a failed or offline one puts it back.
     */
    int page = 0;
    /**
     * The page size passed as the "limit" parameter; a reply with fewer items than this marks the
     * last page.
     */
    int pageSize = 10;

    Progressive_Farmer_Recycler_Adapter adapter;
    /**
     * Gates scroll loading and the onResume reload; no code in this class sets it to false.
     */
    boolean isallExibitor_showing = true;
    /**
     * True from the start of a scroll load until its reply or error, and reported to the scroll
     * listener through isLoading(); the error listener also reads it to tell a failed scroll load
     * from a page-0 load.
     */
    private boolean isLoading = false;
    /**
     * Set from the item count of each successful reply; isLastPage() returns its inverse.
     */
    boolean isnextpageavail = true;
    /**
     * Static and public, so it is shared by all instances; onResume reloads when it is true, and
     * each reply that arrives clears it.
     */
    public static boolean Need_To_Api_Refreshed = false;

    /**
     * The four filter values chosen last, handed back to the filter dialog so it opens with them;
     * all are empty until a filter is chosen.
     */
    String filtername = "";
    String filterstate = "";
    String filterdis = "";
    String filtertehsil = "";
    /**
     * JSON form of the chosen filter, sent as the "filter" parameter; empty until a filter is
     * applied while online.
     */
    String filterjson = "";

    /**
     * Created on the first getFarmers call and reused by every later call on this screen.
     */
    private RequestQueue requestQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_farmer);

        // The dialog goes up before the first request, and the reply or error listener takes it
        // down.
        pd = new ProgressDialog(this);
        pd.showDialog();

        // Two items per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this,2);
        binding.recyclerview.setLayoutManager(mLayoutManager);
        adapter = new Progressive_Farmer_Recycler_Adapter(this);
        binding.recyclerview.setAdapter(adapter);

        if (NetworkUtils.isNetworkConnected(this)) {
            getFarmers(pageSize, page,"");
        } else {
            // Offline, no reply will come to hide the dialog, so it is hidden here.
            pd.hideDialog();
            Toast.makeText(Pro_Farmer_Activity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }

        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        binding.shareyourstory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Pro_Farmer_Activity.this, Write_Story_Activity.class));
            }
        });

        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog opens with the current filter values, and its choice comes back
                // through callback.
                new Select_location_Dialog_profarmer(Pro_Farmer_Activity.this, callback,filtername,filterstate,filterdis,filtertehsil).show();

            }
        });


        binding.recyclerview.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Example: after page 0 returned 10 items, a scroll sets page to 1, adds the
                // footer and calls getFarmers(10, 1, filterjson).
                Log.e("loadMoreItems", "loadMoreItems");
                if (isallExibitor_showing) {
                    isLoading = true;
                    page = page + 1;
                    // The footer is posted rather than added directly, because a RecyclerView
                    // refuses adapter changes made inside its scroll callback.
                    binding.recyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addLoadingFooter();
                        }
                    });
                    // When offline, the page step, loading flag and footer are undone so a later
                    // scroll can ask for the page again.
                    if (NetworkUtils.isNetworkConnected(Pro_Farmer_Activity.this)) {

                        // Later pages are asked with the filter chosen last.
                        getFarmers(pageSize, page, filterjson);
                    } else {
                        page = page - 1;
                        isLoading = false;
                        binding.recyclerview.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.removeLoadingFooter();
                            }
                        });
                        Toast.makeText(Pro_Farmer_Activity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                    }
                }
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
     * Receives the dialog's choice. The four values are kept even when offline, but filterjson and
     * the list change only when a request can be sent.
     */
    Select_Location_pro_farmer callback =new Select_Location_pro_farmer() {
        @Override
        public void onsuccess(String name,String state, String district, String tehsil) {

            filtername = name;
            filterstate = state;
            filterdis = district;
            filtertehsil = tehsil;

            // Builds a JSON object with the keys name, state, district and tehsil, which
            // getFarmers URL-encodes into the query.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name",name);
                jsonObject.put("state",state);
                jsonObject.put("district",district);
                jsonObject.put("tehsil",tehsil);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (NetworkUtils.isNetworkConnected(Pro_Farmer_Activity.this)) {
                pd.showDialog();
                // A new filter starts again from page 0, whose response replaces the list.
                page = 0;
                filterjson = jsonObject.toString();
                getFarmers(pageSize, page, filterjson);
            } else {
                Toast.makeText(Pro_Farmer_Activity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (isallExibitor_showing && Need_To_Api_Refreshed) {
            page = 0;
            adapter = new Progressive_Farmer_Recycler_Adapter(this);
            binding.recyclerview.setAdapter(adapter);
            pd.showDialog();
            if (NetworkUtils.isNetworkConnected(Pro_Farmer_Activity.this)) {
                getFarmers(pageSize, page, filterjson);
            } else {
                pd.hideDialog();
                Toast.makeText(Pro_Farmer_Activity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are not sent once the
        // screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Builds the list URL from the server base, language, limit, page and filter, then sends a GET
     * whose listeners update the adapter and paging state. page1 is the page this call asked for,
     * so the listeners use it rather than the page field, which a later call may have changed.
     */
    public void getFarmers(int limit, int page1,String filterstr) {

        // Uri.encode escapes the JSON's braces, quotes and commas so it fits in the query; an
        // empty filter gives "&filter=" with nothing after it.
        String url = new Serverlurl().progressivefarmerlist + "&lang=" + new LocalData().getlang(Pro_Farmer_Activity.this)+ "&limit=" + limit + "&page=" + page1+ "&filter=" + Uri.encode(filterstr);
        Map<String, String> jsonParams = new HashMap<>();
        // One queue is kept for this screen and its cache cleared, so each call goes to the
        // server.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // Clearing the cache makes each call go to the server.
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(jsonParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jayobj) {
                if (pd != null) {
                    pd.hideDialog();
                }
                // Any reply counts as the refresh that onResume waited for.
                Need_To_Api_Refreshed = false;
                // The footer is removed and isLoading cleared before the rows are added, so the
                // next scroll can start another load.
                adapter.removeLoadingFooter();
                isLoading = false;
                if (pd != null && page == 1) {
                    pd.hideDialog();
                }
                Log.wtf("Progressive farmer list : ", jayobj.toString());

                List<Progressive_Farmer_Model> list = new ArrayList<>();
                // A reply whose status is not true leaves the list and the last-page flag as they
                // were.
                if (jayobj.optBoolean("status")) {
                    JSONArray jsonArray = jayobj.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject job = jsonArray.optJSONObject(i);

                        JSONObject stateobj = job.optJSONObject("state");
                        JSONObject districtobj = job.optJSONObject("district");
                        JSONObject tehsilobj = job.optJSONObject("tehsil");

                        Progressive_Farmer_Model farmer = new Progressive_Farmer_Model(
                                job.optString("id"),
                                job.optString("name"),
                                job.optString("image"),
                                stateobj.optString("id"),
                                stateobj.optString("state_name"),
                                stateobj.optString("state_name_hindi"),
                                districtobj.optString("id"),
                                districtobj.optString("district_name"),
                                districtobj.optString("district_name_hindi"),
                                tehsilobj.optString("id"),
                                tehsilobj.optString("tehsil_name"),
                                tehsilobj.optString("hindi_name")

                        );
                        list.add(farmer);
                    }

                    // Only a page-0 reply clears the adapter and sets the no-data view; for
                    // example, a filter that matches nothing shows it, and a later page with 0
                    // items does not.
                    if(page1 == 0)
                    {
                        adapter.clear();
                        if (list.size()<=0)
                        {
                            binding.nodatafound.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.nodatafound.setVisibility(View.GONE);
                        }
                    }

                    // Example: with pageSize 10, a reply of 7 items ends paging, while exactly 10
                    // lets the next scroll ask again, even if that page turns out empty.
                    if (list.size() < pageSize) {
                        isnextpageavail = false;
                    } else isnextpageavail = true;
                    adapter.addAll(list);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", "" + error);
                // The raw VolleyError text is shown to the user. A failed scroll load has its
                // footer removed and its page step undone, so scrolling can ask for the page again.
                if (isLoading) {
                    adapter.removeLoadingFooter();
                    page = page1 - 1;
                }
                isLoading = false;
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // Each attempt may take up to 30000 ms before Volley retries with its default count and
        // backoff.
        request_json.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request_json);
    }


}
