/*
 * Shows one product category screen: a horizontal row of popular products, one tab per
 * sub-category fetched from the server, and a two-column grid of the selected sub-category's
 * products, six per page. onCreateView starts two requests: one fills the popular row, and one
 * fills seedsarraylist and adds a tab for each entry. Selecting a tab stores its parent and
 * category ids and calls getdata for page 0. The "get more" button, updatelist (new filters) and
 * onResume also reach getdata through the shared page, selection and filter fields. getdata sends
 * those filters with the page number, then either replaces or extends the grid and toggles the
 * button and the empty-state text.
 */
package com.jalvilio.Fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.Adapter.AgrimartpopularAdapterView;
import com.jalvilio.Adapter.SeedsFragmentAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.GetterSetter.AgrimartpopularGetterSetter;
import com.jalvilio.GetterSetter.ProductCatagoryModel;
import com.jalvilio.Interfaces.PaginationAdapterCallback;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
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
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PaginationAdapterCallback is implemented only through the empty retryPageLoad at the end; paging
 * is driven by the "get more" button instead.
 */
public class SeedsFragment extends Fragment implements PaginationAdapterCallback {
    TextView type;

    Context context;
    DrawerLayout mDrawerLayout;
    ProgressDialog progressDialog;
    RecyclerView popularrecyclerview, recyclerviewseeds;
    AgrimartpopularAdapterView agrimartpopularAdapterView;
    /**
     * id is the parent category id read from the arguments and sent as parent_id when the
     * sub-category tabs are fetched.
     */
    String id, name;
    NestedScrollView mScrollview;
    TextView nodatafound;
    Button getmore;
    SeedsFragmentAdapter seedsFragmentAdapter;
    /**
     * Both are set together from the selected tab's category and stay null until a tab is first
     * selected; onResume checks selectedcatid for that.
     */
    String selectedcatid, selectedparentid;
    TabLayout tabLayout;
    /**
     * Zero-based page index sent to the server. Each fresh selection, filter change, visibility
     * change or resume resets it to 0, and "get more" increments it.
     */
    int page = 0;
    /**
     * Page size sent to the server. getdata's short-page test compares against the literal 6
     * rather than this field, so changing only one of them changes when the button hides.
     */
    int limit = 6;
    /**
     * Popular products from the latest getpupulardata response; it is emptied before each response
     * is parsed.
     */
    ArrayList<AgrimartpopularGetterSetter> pupulararraylist = new ArrayList<>();
    /**
     * Sub-categories in the order the server returned them. The tab listener and the get-more
     * button both look a category up in this list by tab position.
     */
    ArrayList<ProductCatagoryModel> seedsarraylist = new ArrayList<>();
    /**
     * Holds only the products of the most recent response; getdata and the button clear it before
     * each request, and the response handler passes it to the grid adapter.
     */
    ArrayList<AgrimartpopularGetterSetter> seedsarraylist1 = new ArrayList<>();
    /**
     * Position of the last selected tab, used by the get-more button to repeat that category's
     * request with the next page.
     */
    int selectedTabPosition = 0;
    /** The queue of getdata's requests, kept for the fragment's life. */
    private RequestQueue requestQueue;

    /**
     * Filter values set by updatelist and put into getdata's filter JSON; setUserVisibleHint
     * resets all three to empty strings.
     */
    String brandlist = "";
    String typelist = "";
    String croptypelist = "";

    /**
     * Replaces all three filters and reloads page 0 of the stored selection. Unlike the tab and
     * button paths it makes no connectivity check, and it relies on a tab already having been
     * selected so the stored ids are set.
     */
    public void updatelist(String brandlist1, String typelist1, String croptypelist1) {
        brandlist = "";
        typelist = "";
        croptypelist = "";
        brandlist = brandlist1;
        typelist = typelist1;
        croptypelist = croptypelist1;
        page = 0;
        getdata(selectedparentid, selectedcatid, page, limit);
        Log.e("called", "called");

    }


    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        // On becoming visible this drops the previous product page, clears the filters and rewinds
        // paging but fetches nothing itself; the next tab selection or resume does the load.
        if (isFragmentVisible_) {
            Log.e("visible to user", "visible to user");


            seedsarraylist1.clear();
            brandlist = "";
            typelist = "";
            croptypelist = "";
            page = 0;

        } else {
            Log.e("not visible to user", "not visible to user");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the first page of the stored tab selection (a later page would be appended to
        // the grid again). Before the sub-category tabs have loaded no tab is selected, and the
        // first tab's selection loads its products.
        if (selectedcatid != null) {
            page = 0;
            getdata(selectedparentid, selectedcatid, page, limit);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.seedsfragment, container, false);
        context = getContext();
        // Requires an arguments bundle; a fragment created without one fails at the getString call
        // below.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        name = bundle.getString("name");
        getmore = view.findViewById(R.id.getmore);

        tabLayout = view.findViewById(R.id.tablayout);
        progressDialog = new ProgressDialog(getActivity());
        seedsFragmentAdapter = new SeedsFragmentAdapter(getActivity());
        nodatafound = view.findViewById(R.id.nodatafound);

        mScrollview = view.findViewById(R.id.scrollview);
        recyclerviewseeds = view.findViewById(R.id.recyclerviewseeds);
        popularrecyclerview = view.findViewById(R.id.recyclerviewseedspopular);
        // Two columns for the product grid; nested scrolling is turned off so the grid moves with
        // the surrounding NestedScrollView instead of scrolling on its own.
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(getContext(), 2);
        recyclerviewseeds.setLayoutManager(mLayoutManager1);
        recyclerviewseeds.setNestedScrollingEnabled(false);
        popularrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recyclerviewseeds.setAdapter(seedsFragmentAdapter);

        // Each of the two start-up requests shows the shared progress dialog, and each response or
        // error hides it.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            getpupulardata();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }


        // Gives each tab already present in the layout a custom text view; the tabs
        // getcatagorydata adds later are created after this loop has run.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_textview1, null);
            tabLayout.getTabAt(i).setCustomView(textView);
        }


        // Emptied first because getcatagorydata only appends, so a recreated view would otherwise
        // receive the old sub-categories again.
        seedsarraylist.clear();
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            getcatagorydata();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
        // The first colour applies to unselected tabs, the second to the selected one.
        tabLayout.setTabTextColors(getResources().getColor(R.color.black),
                getResources().getColor(R.color.white));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Looks the category up by tab position in seedsarraylist, whose entries
                // getcatagorydata turns into tabs in the same order.
                selectedparentid = seedsarraylist.get(tab.getPosition()).getParent_id();
                selectedcatid = seedsarraylist.get(tab.getPosition()).getId();
                // Clearing the list and resetting page makes the response take the first-page
                // branch in getdata, which replaces the grid instead of extending it.
                seedsarraylist1.clear();
                page = 0;
                selectedTabPosition = tab.getPosition();
                if (NetworkUtils.isNetworkConnected(getActivity())) {
                    getdata(seedsarraylist.get(tab.getPosition()).getParent_id(), seedsarraylist.get(tab.getPosition()).getId(), page, limit);

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        getmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances to the next page of the same category, so the response takes the
                // later-page branch. For example, after the first six products page becomes 1 and
                // the request asks for limit=6&page=1.
                seedsarraylist1.clear();
                page++;

                if (NetworkUtils.isNetworkConnected(getActivity())) {
                    getdata(seedsarraylist.get(selectedTabPosition).getParent_id(), seedsarraylist.get(selectedTabPosition).getId(), page, limit);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                }


            }
        });


        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // A page still on its way has no screen left to show it on.
            requestQueue.cancelAll(request -> true);
            // stop ends the queue's dispatcher threads, and clearing the field means any later
            // getdata would build a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


    /**
     * Fetches the sub-categories of the parent id from the arguments and turns each into a tab.
     * Entries are appended to seedsarraylist, so the caller empties it first. A failure status or
     * network error leaves the tab bar as it was and shows a toast.
     */
    public void getcatagorydata() {
        progressDialog.showDialog();
        Serverlurl serverlurl = new Serverlurl();
        LocalData localData = new LocalData();
        // The language and the parent id go in the query string; the params map stays empty.
        String url = serverlurl.getchildcatagory + "&lang=" + localData.getlang1(getActivity()) + "&parent_id=" + id;
        Map<String, String> params = new HashMap();
        // A fresh queue local to this call, separate from the field that getdata reuses, so
        // onDestroy's cancel does not reach this request.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // Dropping Volley's stored responses means the categories come from the server each time.
        requestQueue.getCache().clear();
        Log.e("url", url);
        Log.e("param", params.toString());
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (progressDialog != null) {
                    progressDialog.hideDialog();
                }

                Log.wtf(id, response.toString());

                // Only the exact string "true" counts as success; optString gives an empty string
                // when status is missing, and that case goes to the failure toast.
                if (response.optString("status").equals("true")) {

                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        ProductCatagoryModel productCatagoryModel = new ProductCatagoryModel(
                                jsonObject.optString("id"),
                                jsonObject.optString("parent_id"),
                                jsonObject.optString("parent_lang"),
                                jsonObject.optString("cat_type"),
                                jsonObject.optString("cat_name"),
                                jsonObject.optString("description"),
                                jsonObject.optString("lang"),
                                jsonObject.optString("status"));
                        seedsarraylist.add(productCatagoryModel);
                    }


                    // The tab listener is registered in onCreateView before this response can
                    // arrive, so the automatic selection of the first tab added to an empty
                    // TabLayout reaches it.
                    for (int i = 0; i < seedsarraylist.size(); i++) {

                        tabLayout.addTab(tabLayout.newTab().setText(seedsarraylist.get(i).getCat_name()));


                    }

                } else {
                    Toast.makeText(context, getResources().getString(R.string.mobileincorrect), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hides the dialog and shows Volley's error text; no tabs are added.
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws
                    AuthFailureError {
                // The same headers as the other two requests: a JSON content type and the
                // platform's http.agent value as the user agent.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // 30 second timeout with one retry and a backoff multiplier of 1.0: the first attempt
        // waits 30 s and the retry waits 30 + 30 × 1.0 = 60 s before the error listener runs.
        jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest1);


    }

    /**
     * Fetches the popular products for the current language and shows them in the horizontal row.
     * Each call builds a new adapter and a new queue, and a failure shows a toast without touching
     * the list.
     */
    public void getpupulardata() {
        progressDialog.showDialog();
        Serverlurl serverlurl = new Serverlurl();
        LocalData localData = new LocalData();
        // The language is sent in the query string through getlang1.
        String url = serverlurl.agrimartpopulrproduct + "&lang=" + localData.getlang1(getActivity());
        Map<String, String> params = new HashMap();
        params.put("lang", new LocalData().getlang(getContext()));
        // A local queue like getcatagorydata's, outside the field that onDestroy cancels.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                progressDialog.hideDialog();

                Log.wtf("popularproductresponse", response.toString());

                if (response.optString("status").equals("true")) {

                    JSONArray jsonArray = response.optJSONArray("data");
                    pupulararraylist.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String id = jsonObject.optString("id");
                        String name = jsonObject.optString("name");
                        String stock_status = jsonObject.optString("stock_status");
                        String feature_image = jsonObject.optString("feature_image");
                        String buying_price = jsonObject.optString("buying_price");
                        String selling_price = jsonObject.optString("selling_price");
                        String unit_price_mrp = jsonObject.optString("unit_price_mrp");

                        AgrimartpopularGetterSetter agrimartpopularGetterSetter = new AgrimartpopularGetterSetter();
                        agrimartpopularGetterSetter.setId(id);
                        agrimartpopularGetterSetter.setName(name);
                        agrimartpopularGetterSetter.setStock_status(stock_status);
                        agrimartpopularGetterSetter.setFeature_image(feature_image);
                        agrimartpopularGetterSetter.setBuying_price(buying_price);
                        agrimartpopularGetterSetter.setSelling_price(selling_price);
                        agrimartpopularGetterSetter.setUnit_price_mrp(unit_price_mrp);
                        // The list is emptied before the loop, so a second call (the pager
                        // recreating this view) replaces the earlier results.
                        pupulararraylist.add(agrimartpopularGetterSetter);
                        // The adapter is handed the list after every parsed item, so once the loop
                        // ends it holds all entries; an empty data array never reaches these
                        // calls.
                        agrimartpopularAdapterView.setData(pupulararraylist);
                        agrimartpopularAdapterView.notifyDataSetChanged();
                        popularrecyclerview.invalidate();
                    }
                } else {
                    // A non-true status shows a toast with empty text and leaves the list as it
                    // was.
                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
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
            public Map<String, String> getHeaders() throws
                    AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };
        // The adapter is created and attached before the request is queued, so the response
        // listener, which calls it, always finds it set.
        agrimartpopularAdapterView = new AgrimartpopularAdapterView(getActivity());
        popularrecyclerview.setAdapter(agrimartpopularAdapterView);
        // The same 30 s, one-retry policy as the category request.
        jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest1);


    }


    /**
     * Requests one page of products for the given category and applies it to the grid. page and
     * limit are parameters that shadow the fields, so the response handler tests the page this
     * request was sent with, not the field's current value.
     */
    public void getdata(String parentid, String categoryid, int page, int limit) {

        // The filter object goes into the URL encoded. For example, empty filters give
        // {"Brand":"","Type":"","crop_type":""}.
        JSONObject jsonObjectfilter = new JSONObject();
        try {
            jsonObjectfilter.put("Brand", brandlist);
            jsonObjectfilter.put("Type", typelist);
            jsonObjectfilter.put("crop_type", croptypelist);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Emptied before the request so the list ends up holding only this response's products.
        seedsarraylist1.clear();
        if (progressDialog != null) {
            progressDialog.showDialog();
        }
        Serverlurl serverlurl = new Serverlurl();
        LocalData localData = new LocalData();

        // Only the filter is percent-encoded; the ids and language are appended as they are. With
        // empty filters and page 1, the URL ends in limit=6&page=1&filter=%7B%22Brand%22%3A%22%22
        // and so on.
        String url = serverlurl.relatedproduct + "&lang=" + localData.getlang1(getActivity()) + "&category_id=" + categoryid + "&parent_id=" + parentid + "&limit=" + limit + "&page=" + page + "&filter=" + Uri.encode(jsonObjectfilter.toString());
        Map<String, String> params = new HashMap();
        // Created once and then reused, built on the application context rather than the activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // A page still on its way belongs to the selection or filter this request replaces, and
        // would be added to this one's list.
        requestQueue.cancelAll(request -> true);
        // Clearing the cache makes each page come from the server rather than from an earlier
        // stored response.
        requestQueue.getCache().clear();
        Log.e("url", url);
        Log.e("param", params.toString());

        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (progressDialog != null) {
                    progressDialog.hideDialog();
                }

                // The category id is used as the log tag for the raw response.
                Log.wtf(categoryid, response.toString());

                if (response.optString("status").equals("true")) {

                    JSONArray jsonArray = response.optJSONArray("data");
                    // Each product is copied into the same model class the popular row uses.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String id = jsonObject.optString("id");
                        String name = jsonObject.optString("name");
                        String stock_status = jsonObject.optString("stock_status");
                        String feature_image = jsonObject.optString("feature_image");
                        String buying_price = jsonObject.optString("buying_price");
                        String selling_price = jsonObject.optString("selling_price");
                        String unit_price_mrp = jsonObject.optString("unit_price_mrp");

                        AgrimartpopularGetterSetter agrimartpopularGetterSetter = new AgrimartpopularGetterSetter();
                        agrimartpopularGetterSetter.setId(id);
                        agrimartpopularGetterSetter.setName(name);
                        agrimartpopularGetterSetter.setStock_status(stock_status);
                        agrimartpopularGetterSetter.setFeature_image(feature_image);
                        agrimartpopularGetterSetter.setBuying_price(buying_price);
                        agrimartpopularGetterSetter.setSelling_price(selling_price);
                        agrimartpopularGetterSetter.setUnit_price_mrp(unit_price_mrp);
                        seedsarraylist1.add(agrimartpopularGetterSetter);
                    }
                    Log.e("jordan test list size", "" + seedsarraylist1.size());

                    // a short page means there is nothing more to load
                    if (jsonArray.length() < 6) {
                        getmore.setVisibility(View.GONE);
                    } else {
                        getmore.setVisibility(View.VISIBLE);
                    }

                    // With limit 6, a first page of 6 rows shows the button. If the next page then
                    // returns 0 rows, the later-page branch runs with an empty list, and the
                    // short-page test above hides the button.
                    if (page == 0) {
                        // An empty first page swaps the grid for the no-data text and hides the
                        // button.
                        if (jsonArray.length() <= 0) {

                            nodatafound.setVisibility(View.VISIBLE);
                            getmore.setVisibility(View.GONE);
                            recyclerviewseeds.setVisibility(View.GONE);


                        } else {

                            nodatafound.setVisibility(View.GONE);
                            recyclerviewseeds.setVisibility(View.VISIBLE);
                            // The first page goes through replaceData, and later pages go through
                            // setData.
                            seedsFragmentAdapter.replaceData(seedsarraylist1);
                            seedsFragmentAdapter.notifyDataSetChanged();
                            recyclerviewseeds.invalidate();
                        }
                    } else {
                        // Later pages clear any empty-state text and pass just the new rows to the
                        // adapter's setData.
                        nodatafound.setVisibility(View.GONE);
                        seedsFragmentAdapter.setData(seedsarraylist1);
                        seedsFragmentAdapter.notifyDataSetChanged();
                        recyclerviewseeds.invalidate();

                    }
                } else {
                    // A non-true status keeps the grid as it was; the dialog has already been
                    // hidden above.
                    Toast.makeText(getActivity(), getResources().getString(R.string.mobileincorrect), Toast.LENGTH_SHORT).show();
                }


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The grid and the paging fields stay as they were; only the dialog is hidden and
                // Volley's error text shown.
                progressDialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws
                    AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("User-agent", System.getProperty("http.agent"));
                return headers;
            }
        };

        // The same 30 s, one-retry policy as the other two requests, so a slow page can take up to
        // 90 s before the error listener runs.
        jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest1);


    }

    /**
     * Required by PaginationAdapterCallback; it does nothing here, so a retry request from an
     * adapter loads nothing.
     */
    @Override
    public void retryPageLoad() {

    }
}
