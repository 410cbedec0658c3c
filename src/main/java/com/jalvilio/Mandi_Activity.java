/*
 * Shows a paged list of market price records filtered by state, district and crop, with the filter
 * spinners loaded from the server. onCreate puts a placeholder into each spinner list, then
 * requests crops, states and the first page of records through one lazily created Volley queue;
 * picking a state loads that state's districts. The filter ids, the page counter and the loading
 * flags are shared by the search button, the scroll listener and the listing callbacks. Those
 * callbacks replace the list for page 0 and append later pages. Two spinner sets, statewise and
 * cropwise, share the same lists and adapters, and a toggle button swaps which set is visible.
 */
package com.jalvilio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.Adapter.Mandi_Recycler_Adapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.AllCropsModel;
import com.jalvilio.GetterSetter.Districtgettersetter;
import com.jalvilio.GetterSetter.Mandi_Model;
import com.jalvilio.GetterSetter.StateGetterSetter;
import com.jalvilio.Interfaces.PaginationScrollListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityMandiBinding;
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

public class Mandi_Activity extends BaseActivity {
    ActivityMandiBinding binding;
    /**
     * Shown before requests and hidden in every response and error callback.
     */
    ProgressDialog dialog;
    LinearLayoutManager linearLayoutManager;
    List<StateGetterSetter> statelist = new ArrayList<>();
    List<Districtgettersetter> districlist = new ArrayList<>();
    List<AllCropsModel> allcroplist = new ArrayList<>();
    /**
     * Zero-based page index sent with each listing request. A search resets it to 0, a scroll load
     * adds 1, and a failed scroll load takes that 1 back.
     */
    int page = 0;
    /**
     * Rows asked for per page; a successful reply with fewer rows than this marks the last page.
     */
    int pageSize = 10;
    /**
     * Static, so other classes can read it through the class name; cleared on every successful
     * listing response.
     */
    public static boolean Need_To_Api_Refreshed = false;
    /**
     * Filter ids sent with listing requests, where an empty string means no filter for that field.
     * They change only on search, so scroll loads reuse the filters of the last search.
     */
    String stateselected, disselected, cropselected;
    /**
     * Gates loadMoreItems: a scroll load is only started while this is true.
     */
    boolean isallExibitor_showing = true;
    /**
     * True from the start of a scroll load until its response or error arrives. The error callback
     * uses it to tell a scroll load from a first-page or search load, which never set it.
     */
    private boolean isLoading = false;
    /**
     * Set from the row count of each successful page; its negation is reported as isLastPage.
     */
    boolean isnextpageavail = true;
    Mandi_Recycler_Adapter adapter;
    /**
     * Selects which spinner set the search button reads, "statewise" or "cropwise", compared
     * ignoring case.
     */
    String searchby = "statewise";
    ProgressDialog pd;
    private RequestQueue requestQueue;

    /**
     * Built on first use with the application context, so the queue does not hold the activity
     * itself; every request method here goes through this getter.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so a later getRequestQueue call
        // would build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Mandi_Activity.this, R.layout.activity_mandi_);

        dialog = new ProgressDialog(Mandi_Activity.this);
        linearLayoutManager = new LinearLayoutManager(Mandi_Activity.this);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // Must run before the lookups below: it puts a placeholder at index 0 of each list, and
        // the position > 0 checks and list lookups depend on it.
        setlist();
        adapter = new Mandi_Recycler_Adapter(Mandi_Activity.this);
        binding.recyclerview.setAdapter(adapter);
        // The first request uses the state and district ids saved in LocalData, not the spinners,
        // because the spinners still show their placeholders.
        stateselected = new LocalData().getstateid(Mandi_Activity.this);
        disselected = new LocalData().getdistrictid(Mandi_Activity.this);
        cropselected = "";
        // An "id" extra from the starting intent becomes the crop filter for the first page. The
        // search button later re-reads the crop spinners and overwrites it.
        if (getIntent().getStringExtra("id") != null)
            cropselected = getIntent().getStringExtra("id");
        // Without a network only a toast is shown: no spinner data or listing is requested, and
        // the spinners keep just their placeholders.
        if (NetworkUtils.isNetworkConnected(Mandi_Activity.this)) {
            getAllCrops();
            getstate();

            // The dialog is shown here because getMandiData does not show it itself. page is 0, so
            // the reply fills the list through addAllnew.
            dialog.showDialog();
            getMandiData(stateselected, disselected, cropselected, "" + pageSize, "" + page);
        } else
            Toast.makeText(Mandi_Activity.this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();

        // One listener serves both state spinners. Index 0 is the placeholder and has no id, so
        // choosing it loads nothing. statelist always keeps the placeholder first, so position i
        // maps to statelist.get(i).
        AdapterView.OnItemSelectedListener statelistener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    // Both state spinners (statewise and cropwise) reload the shared district list.
                    getdistrict(statelist.get(i).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        binding.selectstate.setOnItemSelectedListener(statelistener);
        binding.selectstate1.setOnItemSelectedListener(statelistener);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Loads the next page when the scroll listener asks for more. The overrides below hand
        // isLoading and isnextpageavail to that listener.
        binding.recyclerview.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e("loadMoreItems", "loadMoreItems");
                if (isallExibitor_showing) {
                    // Set before page is advanced and the request sent, so isLoading() reports
                    // true while the request runs and the error callback knows to step page back.
                    isLoading = true;
                    page += 1;
                    // Posted to the RecyclerView's queue, so the footer is added after the current
                    // scroll callback returns rather than inside it.
                    binding.recyclerview.post(new Runnable() {
                        public void run() {
                            adapter.addLoadingFooter();
                        }
                    });
                    // Example: after page 0, one scroll load sends page=1&limit=10 with the
                    // filters of the last search.
                    getMandiData(stateselected, disselected, cropselected, "" + pageSize, "" + page);
                }

            }

            @Override
            public boolean isLastPage() {
                return !isnextpageavail;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public int getTotalPageCount() {
                // Returns 0; the end of the data is tracked through isnextpageavail instead.
                return 0;
            }
        });
        // Toggles between the statewise and cropwise spinner sets. The button text then names the
        // other mode, the one a further press would switch to.
        binding.searchby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchby.equalsIgnoreCase("statewise")) {
                    searchby = "cropwise";
                    binding.searchby.setText(getResources().getString(R.string.searchbystate));
                    binding.statewise.setVisibility(View.GONE);
                    binding.cropwise.setVisibility(View.VISIBLE);
                } else {
                    searchby = "statewise";
                    binding.searchby.setText(getResources().getString(R.string.searchbycrop));
                    binding.cropwise.setVisibility(View.GONE);
                    binding.statewise.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch reads its own spinner set. Position 0 is the placeholder and maps to
                // an empty id; any other position indexes the shared list that backs that spinner.
                if (searchby.equalsIgnoreCase("statewise")) {

                    page = 0;
                    if (binding.selectstate.getSelectedItemPosition() > 0)
                        stateselected = statelist.get(binding.selectstate.getSelectedItemPosition()).getId();
                    else stateselected = "";
                    if (binding.selectdistrict.getSelectedItemPosition() > 0)
                        disselected = districlist.get(binding.selectdistrict.getSelectedItemPosition()).getId();
                    else disselected = "";
                    if (binding.selectcrop.getSelectedItemPosition() > 0)
                        cropselected = allcroplist.get(binding.selectcrop.getSelectedItemPosition()).getId();
                    else cropselected = "";
                } else {
                    page = 0;
                    if (binding.selectstate1.getSelectedItemPosition() > 0)
                        stateselected = statelist.get(binding.selectstate1.getSelectedItemPosition()).getId();
                    else stateselected = "";
                    if (binding.selectdistrict1.getSelectedItemPosition() > 0)
                        disselected = districlist.get(binding.selectdistrict1.getSelectedItemPosition()).getId();
                    else disselected = "";
                    if (binding.selectcrop1.getSelectedItemPosition() > 0)
                        cropselected = allcroplist.get(binding.selectcrop1.getSelectedItemPosition()).getId();
                    else cropselected = "";
                }

                // A search always restarts at page 0, so its response replaces the list rather
                // than appending to it.
                dialog.showDialog();
                getMandiData(stateselected, disselected, cropselected, "" + pageSize, "" + page);
            }
        });
    }

    /**
     * Fetches the states for the current language and rebuilds statelist with the placeholder
     * first. Both state spinners then get one new adapter over statelist, so spinner position i
     * still matches statelist.get(i).
     */
    public void getstate() {
        dialog.showDialog();
        // The language and any filters travel in the query string; the POST body built below is an
        // empty JSON object {}.
        String url = new Serverlurl().states + "&lang=" + new LocalData().getlang(Mandi_Activity.this);
        HashMap<String, String> post_param = new HashMap<>();
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, new JSONObject(post_param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.wtf("stateresponse", response.toString());
                // optString yields "true" for both the string "true" and a JSON boolean true. Any
                // other status leaves the old list and spinners as they were.
                if (response.optString("status").equals("true")) {
                    // Clearing before re-adding the placeholder keeps exactly one placeholder at
                    // index 0 when states are loaded again.
                    statelist.clear();
                    StateGetterSetter statesgs = new StateGetterSetter();
                    statesgs.setState_name(getResources().getString(R.string.state));
                    statelist.add(statesgs);
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String id = jsonObject.optString("id");
                        String state_name = jsonObject.optString("state_name");
                        String state_short_name = jsonObject.optString("state_short_name");
                        StateGetterSetter sgs = new StateGetterSetter();
                        sgs.setId(id);
                        sgs.setState_name(state_name);
                        sgs.setState_short_name(state_short_name);
                        statelist.add(sgs);
                    }
                    binding.selectstate.setPrompt(getResources().getString(R.string.selectstate));

                    CustomAdapter clusterclustermanagerAdapter = new CustomAdapter(Mandi_Activity.this,
                            R.layout.custom_spinner_items, R.id.textView, statelist);
                    binding.selectstate.setAdapter(clusterclustermanagerAdapter);
                    binding.selectstate1.setAdapter(clusterclustermanagerAdapter);
                }

            }

        }, new Response.ErrorListener() {

            // An error only hides the dialog, logs and shows a toast; statelist keeps its earlier
            // contents.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };


        // 30 second initial timeout, with Volley's default retry count and backoff multiplier.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(jsonObjReq);
    }

    /**
     * pageSize is sent as "limit"; page is the zero-based page index.
     */
    public void getMandiData(String id, String disid, String cropid, String pageSize, String page) {

        // Builds the query from the arguments as given, so an empty filter id is sent as an empty
        // value, e.g. &state_id=&district_id=5&crop_id=&page=0&limit=10.
        String url = new Serverlurl().mandi + "&lang=" + new LocalData().getlang(Mandi_Activity.this) + "&state_id=" + id + "&district_id=" + disid + "&crop_id=" + cropid + "&page=" + page + "&limit=" + pageSize;
        Log.e("serverurl", url);

        HashMap<String, String> post_param = new HashMap<>();
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, new JSONObject(post_param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // The dialog, the footer and isLoading are reset before the status check, so even
                // a reply whose status is not "true" ends the loading state.
                if (dialog != null)
                    dialog.hideDialog();
                Need_To_Api_Refreshed = false;
                adapter.removeLoadingFooter();
                isLoading = false;

                List<Mandi_Model> newlist = new ArrayList<>();
                Log.wtf("stateresponse", response.toString());
                if (response.optString("status").equals("true")) {

                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        // Each field is read with optString, so a missing key becomes an empty
                        // string rather than an exception.
                        Mandi_Model notificationModel = new Mandi_Model(
                                jsonObject.optString("id"),
                                jsonObject.optString("arrival_date"),
                                jsonObject.optString("min_price"),
                                jsonObject.optString("quantity"),
                                jsonObject.optString("avg"),
                                jsonObject.optString("source"),
                                jsonObject.optString("max_price"),
                                jsonObject.optString("commodity_id"),
                                jsonObject.optString("commodity_name"),
                                jsonObject.optString("market_name"),
                                jsonObject.optString("state_name"),
                                jsonObject.optString("crop_id"),
                                jsonObject.optString("image"),
                                jsonObject.optString("district_name")
                        );
                        newlist.add(notificationModel);

                    }
                    // a short page means there is nothing more to load
                    if (newlist.size() < Mandi_Activity.this.pageSize)
                        isnextpageavail = false;
                    else isnextpageavail = true;

                    // Reads the page field when the response arrives, not the request's page
                    // argument. Page 0 replaces the adapter's rows through addAllnew, or hides the
                    // list when no rows came back; later pages append through addAll.
                    if (Mandi_Activity.this.page == 0) {
                        if (newlist.size() > 0) {
                            binding.recyclerview.setVisibility(View.VISIBLE);
                            adapter.addAllnew(newlist);
                        } else
                            binding.recyclerview.setVisibility(View.GONE);
                    } else adapter.addAll(newlist);

                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                // Only a scroll load added a footer and advanced the page, so only it is undone.
                if (isLoading) {
                    Mandi_Activity.this.page -= 1;
                    adapter.removeLoadingFooter();
                }
                // Cleared in both cases so that a later scroll can start another load.
                isLoading = false;
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };


        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

    /**
     * Fetches the districts of one state id and rebuilds districlist with its placeholder first.
     * Both district spinners then share one new adapter over that list, keeping position i aligned
     * with districlist.get(i). Only the state spinner listener calls this, and only for a real
     * state.
     */
    public void getdistrict(String id) {
        dialog.showDialog();
        String url = new Serverlurl().destrict + "&lang=" + new LocalData().getlang(Mandi_Activity.this) + "&district_state=" + id;
        HashMap<String, String> post_param = new HashMap<>();
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, new JSONObject(post_param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (dialog != null)
                    dialog.hideDialog();
                Log.wtf("districtresponse", response.toString());
                if (response.optString("status").equals("true")) {
                    // Cleared only when the status is "true", so a failed load leaves the previous
                    // state's districts in the spinners.
                    districlist.clear();
                    Districtgettersetter sgs = new Districtgettersetter();
                    sgs.setDistrict_name(getResources().getString(R.string.district));
                    districlist.add(sgs);
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String districtid = jsonObject.optString("id");
                        String district_name = jsonObject.optString("district_name");
                        String latitude = jsonObject.optString("latitude");
                        String longitude = jsonObject.optString("longitude");
                        Districtgettersetter dgs = new Districtgettersetter();
                        dgs.setDistrict_name(district_name);
                        dgs.setId(districtid);
                        dgs.setLatitude(latitude);
                        dgs.setLongitude(longitude);
                        districlist.add(dgs);
                    }
                    CustomAdapter clusterclustermanagerAdapter = new CustomAdapter(Mandi_Activity.this,
                            R.layout.custom_spinner_items, R.id.textView, districlist);
                    binding.selectdistrict.setAdapter(clusterclustermanagerAdapter);
                    binding.selectdistrict1.setAdapter(clusterclustermanagerAdapter);
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };


        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(jsonObjReq);
    }

    /**
     * Fetches the crops for the current language into allcroplist, placeholder first, and gives
     * both crop spinners one new adapter over that list. The placeholder has an empty image and id
     * and uses the localized crop label as its name.
     */
    public void getAllCrops() {
        dialog.showDialog();
        String url = new Serverlurl().EtrandingCrops + "&lang=" + new LocalData().getlang(Mandi_Activity.this);
        HashMap<String, String> post_param = new HashMap<>();
        RequestQueue queue = getRequestQueue();
        queue.getCache().clear();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, new JSONObject(post_param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.wtf("allcrop", response.toString());
                if (response.optString("status").equals("true")) {
                    // Cleared before the placeholder is re-added so that index 0 stays the
                    // placeholder when crops are loaded again.
                    allcroplist.clear();
                    AllCropsModel as = new AllCropsModel("", "", getResources().getString(R.string.crop), "", "");

                    allcroplist.add(as);
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String image = jsonObject.optString("image");
                        String id = jsonObject.optString("id");
                        String name = jsonObject.optString("name");
                        String crop_type = jsonObject.optString("crop_type");
                        String sub_type = jsonObject.optString("sub_type");
                        AllCropsModel as1 = new AllCropsModel(image, id, name, crop_type, sub_type);
                        allcroplist.add(as1);
                    }

                    CustomAdapter clusterclustermanagerAdapter = new CustomAdapter(Mandi_Activity.this,
                            R.layout.custom_spinner_items, R.id.textView, allcroplist);

                    binding.selectcrop.setAdapter(clusterclustermanagerAdapter);
                    binding.selectcrop1.setAdapter(clusterclustermanagerAdapter);
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };


        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

    /**
     * Seeds each list with one placeholder and binds both spinner sets before any request. The
     * spinners therefore show placeholders, and index 0 is taken, even when a request fails or
     * there is no network. The request callbacks later clear these lists and attach new adapters
     * over the same list objects.
     */
    public void setlist() {

        AllCropsModel as22 = new AllCropsModel("", "", getResources().getString(R.string.crop), "", "");
        allcroplist.add(as22);

        StateGetterSetter statesgs = new StateGetterSetter();
        statesgs.setState_name(getResources().getString(R.string.state));
        statelist.add(statesgs);

        Districtgettersetter sgs = new Districtgettersetter();
        sgs.setDistrict_name(getResources().getString(R.string.district));
        districlist.add(sgs);


        CustomAdapter clusterclustermanagerAdapter = new CustomAdapter(Mandi_Activity.this,
                R.layout.custom_spinner_items, R.id.textView, allcroplist);
        binding.selectcrop.setAdapter(clusterclustermanagerAdapter);
        binding.selectcrop1.setAdapter(clusterclustermanagerAdapter);
        CustomAdapter statespinner = new CustomAdapter(Mandi_Activity.this,
                R.layout.custom_spinner_items, R.id.textView, statelist);
        binding.selectstate.setAdapter(statespinner);
        binding.selectstate1.setAdapter(statespinner);
        CustomAdapter districtspinner = new CustomAdapter(Mandi_Activity.this,
                R.layout.custom_spinner_items, R.id.textView, districlist);
        binding.selectdistrict.setAdapter(districtspinner);
        binding.selectdistrict1.setAdapter(districtspinner);
    }

    /**
     * ArrayAdapter over the shared spinner lists that greys position 0, the placeholder.
     * ArrayAdapter's own binding fills the TextView with id textView from each item's toString.
     */
    public class CustomAdapter extends ArrayAdapter {
        public CustomAdapter(Context ctx, int txtViewResourceId, int tvId, List objects) {
            super(ctx, txtViewResourceId, tvId, objects);
        }

        @Override
        public int getCount() {
            // Counts every item, the placeholder included.
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            // Closed spinner: the placeholder is grey and real choices are white.
            if (position == 0) {
                textView.setTextColor(getResources().getColor(R.color.gray));
            } else {
                textView.setTextColor(Color.WHITE);
            }
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            // Converts 5dp to pixels with rounding: density 2.0 gives 5 * 2.0 + 0.5 = 10.5,
            // truncated to 10 px; density 1.5 gives 8 px.
            float scale = getResources().getDisplayMetrics().density;
            int dpAsPixels = (int) (5 * scale + 0.5f);
            view.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);

            TextView textView = (TextView) view.findViewById(R.id.textView);
            // The size is in sp, the unit TextView.setTextSize(float) uses. In the drop-down, real
            // choices are black instead of white.
            textView.setTextSize(16);
            if (position == 0) {
                textView.setTextColor(getResources().getColor(R.color.gray));
            } else {
                textView.setTextColor(Color.BLACK);
            }
            return view;
        }
    }
}
