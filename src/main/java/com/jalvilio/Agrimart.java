/*
 * Builds a storefront screen with an auto-scrolling promo carousel, a tab strip whose pages are
 * per-category fragments, and a side drawer of filters that opens a results screen. onCreate binds
 * the views and, when a network is available, fires three independent Volley requests for banners,
 * tabs and filter values. Each response fills shared list fields and only then installs the
 * adapters, so the spinners, pager and carousel stay empty until their own request returns. Most
 * lists get a placeholder entry at index 0 before the request is sent, which keeps list indices
 * equal to spinner positions. Ticks from the drawer's checkbox list come back through
 * filterCallback and are sorted into per-section string lists by the `selected` field. The OK
 * button reads those lists and the spinners to build FilterResult's extras.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvilio.Adapter.Filter_Recycler_Adapter_Agrimart;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.Fragment.AgrimartHomeFragment;
import com.jalvilio.Fragment.SeedsFragment;
import com.jalvilio.GetterSetter.AgrimarttabsGetterSetter;
import com.jalvilio.GetterSetter.FilterTypeModel;
import com.jalvilio.GetterSetter.ProductCatagoryModel;
import com.jalvilio.Interfaces.GetFilterListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.NetworkUtils;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Everything is held as instance fields shared by the request callbacks, the click handlers and
 * the nested adapters. AgrimartViewPagerAdapter reads fragmentList from here directly rather than
 * keeping its own copy.
 */
public class Agrimart extends FragmentActivity {
    Button cancel;
    Filter_Recycler_Adapter_Agrimart adapter;
    RecyclerView recyclerView;
    Button ok;
    DrawerLayout mDrawerLayout;
    Spinner selectbrand, selectcat, selectsubcat, selectcroptype;

    private FloatingActionButton fab;
    private ImageView cart;
    LinearLayout recyclerviewlayout, selectorlayout, filterlayout;
    TextView brand, type, category;
    ProgressDialog progressDialog;
    SliderLayout sliderLayout;
    ViewPager viewpager;
    ViewPager viewPager;
    AgrimartViewPagerAdapter viewPagerAdapter, agrimartViewPagerAdapter;
    TabLayout tabLayout;
    ImageView nback;
    /**
     * tabsarratlist supplies the tab titles, with Home first. tabsarratlistfilter backs the
     * category spinner, with a placeholder of id "0" first. Both then receive the same server
     * category objects in the same order, so for any index from 1 up the two lists name the same
     * category.
     */
    ArrayList<AgrimarttabsGetterSetter> tabsarratlist = new ArrayList<AgrimarttabsGetterSetter>();
    ArrayList<AgrimarttabsGetterSetter> tabsarratlistfilter = new ArrayList<AgrimarttabsGetterSetter>();
    /**
     * brandlist and croptypelist begin with a placeholder of empty id, added in getfilterdata.
     * producttypelist has no placeholder and no spinner; it is only filled from the response.
     */
    List<FilterTypeModel> brandlist = new ArrayList<FilterTypeModel>();
    List<FilterTypeModel> producttypelist = new ArrayList<FilterTypeModel>();
    List<FilterTypeModel> croptypelist = new ArrayList<FilterTypeModel>();
    /**
     * Kept parallel to tabsarratlist: the fragment at index i is the page for tab i.
     */
    List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Filter values ticked in the drawer's recycler, filled and trimmed by filterCallback. All
     * three are cleared whenever a different tab is selected.
     */
    List<String> brandstring = new ArrayList<String>();
    List<String> typestring = new ArrayList<String>();
    List<String> croptypestring = new ArrayList<String>();
    /**
     * Names the drawer section currently shown ("brand", "type" or "croptype"). filterCallback
     * uses it to decide which string list a tick goes to.
     */
    String selected = "brand";

    /**
     * Wrapping the base context lets ViewPump interceptors act on every view this activity
     * inflates; the resources are in the app's language (LocalData lang), as in BaseActivity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale = new Locale(new LocalData().getlang(newBase).equalsIgnoreCase("hi_IN") ? "hi" : "en");
        super.attachBaseContext(ViewPumpContextWrapper.wrap(com.jalvilio.URL.ContextWrapper.wrap(newBase, locale)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.agrimart);
        // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set
        // and the translucent flag cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        }
        fab = findViewById(R.id.call);
        brand = (TextView) findViewById(R.id.brand);
        type = (TextView) findViewById(R.id.type);
        selectcat = (Spinner) findViewById(R.id.selectcategory);
        selectcroptype = (Spinner) findViewById(R.id.selectcroptype);
        recyclerviewlayout = (LinearLayout) findViewById(R.id.recyclerviewlayout);
        selectbrand = (Spinner) findViewById(R.id.selectbrand);
        selectsubcat = (Spinner) findViewById(R.id.selectsubcat);
        type = (TextView) findViewById(R.id.type);
        selectorlayout = (LinearLayout) findViewById(R.id.selectorlayout);
        category = (TextView) findViewById(R.id.category);
        ok = (Button) findViewById(R.id.ok);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        cancel = (Button) findViewById(R.id.cancel);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One adapter instance serves both the brand and crop-type sections; setData swaps the
        // list it shows, and filterCallback receives its tick events.
        adapter = new Filter_Recycler_Adapter_Agrimart(this, filterCallback);
        recyclerView.setAdapter(adapter);
        cart = findViewById(R.id.cart);
        // Giving the panel a click listener makes it clickable, so taps on empty parts of it are
        // consumed here instead of reaching views underneath.
        recyclerviewlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        filterlayout = findViewById(R.id.filter_layout);
        sliderLayout = findViewById(R.id.imageSlider);
        progressDialog = new ProgressDialog(this);
        viewpager = findViewById(R.id.viewpager);
        nback = (ImageView) findViewById(R.id.nback);
        nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linked before any adapter exists. When getTabsdata later sets the pager adapter, the
        // TabLayout rebuilds its tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // Converts 3 dp to pixels: on a screen with density 2.0 the indicator is 6 px tall.
        tabLayout.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));
        tabLayout.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#000000"));
        // All three loaders run only with a connection. Without one, no placeholders are added and
        // no spinner or pager adapter is ever installed.
        if (NetworkUtils.isNetworkConnected(this)) {
            getPromoSlider();
            getTabsdata();
            getfilterdata();

        } else {
            Toast.makeText(this, getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
        }
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Agrimart.this, CartActivity.class);
                startActivity(in);
            }
        });
        filterlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        // Runs before getTabsdata's response has created any tabs, so it sees only the initial tab
        // state. Later visibility changes come from the tab listener below.
        if (tabLayout.getSelectedTabPosition() == 1) {
            filterlayout.setVisibility(View.GONE);
        } else {
            filterlayout.setVisibility(View.VISIBLE);
        }
        // Brand section: shows the recycler with brandlist and routes later ticks to brandstring.
        // The cast works because brandlist is created as an ArrayList. Tick flags live on the
        // model objects, so they survive switching between sections.
        brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(View.VISIBLE);
                selectorlayout.setVisibility(View.GONE);
                selected = "brand";
                type.setBackgroundColor(getResources().getColor(R.color.white));
                category.setBackgroundColor(getResources().getColor(R.color.white));
                brand.setBackground(getResources().getDrawable(R.mipmap.active_arrow));
                recyclerView.setAdapter(adapter);
                adapter.setData((ArrayList<FilterTypeModel>) brandlist);
                adapter.notifyDataSetChanged();
                recyclerView.invalidate();
            }
        });
        // The type section shows the spinner panel instead of the recycler and hands the adapter
        // no list. Any ticks arriving while it is active go to typestring.
        type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = "type";
                brand.setBackgroundColor(getResources().getColor(R.color.white));
                category.setBackgroundColor(getResources().getColor(R.color.white));
                type.setBackground(getResources().getDrawable(R.mipmap.active_arrow));
                recyclerView.setVisibility(View.GONE);
                selectorlayout.setVisibility(View.VISIBLE);
            }
        });
        // Same as the brand section but backed by croptypelist, with ticks routed to
        // croptypestring.
        category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.setVisibility(View.VISIBLE);
                selectorlayout.setVisibility(View.GONE);
                selected = "croptype";
                type.setBackgroundColor(getResources().getColor(R.color.white));
                brand.setBackgroundColor(getResources().getColor(R.color.white));
                category.setBackground(getResources().getDrawable(R.mipmap.active_arrow));
                recyclerView.setAdapter(adapter);
                adapter.setData((ArrayList<FilterTypeModel>) croptypelist);
                adapter.notifyDataSetChanged();
                recyclerView.invalidate();
            }
        });
        // Every spinner position is used directly as an index into its backing list. Position 0 is
        // the placeholder entry, which has id "0" for category and subcategory and an empty id for
        // brand and crop type. Brands and crop types ticked on the drawer's checkbox pages are sent
        // instead of the spinner's choice, comma-separated.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                Intent in = new Intent(Agrimart.this, FilterResult.class);
                int catPos = selectcat.getSelectedItemPosition();
                int brandPos = selectbrand.getSelectedItemPosition();
                int cropPos = selectcroptype.getSelectedItemPosition();
                // A position of -1 means the spinner has nothing selected, as when no adapter has
                // been set because the tab request has not succeeded; "0" is sent then.
                in.putExtra("parentid", catPos < 0 ? "0" : tabsarratlistfilter.get(catPos).getId());
                in.putExtra("childid", subcatmodelList.get(selectsubcat.getSelectedItemPosition()).getId());
                // A non-empty tick list wins over the spinner. For example, ticks "12" and "15"
                // are sent as "12,15", whatever the brand spinner shows.
                in.putExtra("brand", brandstring.isEmpty() ? (brandPos < 0 ? "" : brandlist.get(brandPos).getId()) : TextUtils.join(",", brandstring));
                in.putExtra("croptype", croptypestring.isEmpty() ? (cropPos < 0 ? "" : croptypelist.get(cropPos).getId()) : TextUtils.join(",", croptypestring));
                startActivity(in);
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Places a call to the helpline number from string resources through
                // StaticDataHelper.Call.
                StaticDataHelper.Call(Agrimart.this, getResources().getString(R.string.helpline));

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
        });
        // Selecting a tab resets every filter. It clears all tick flags and collected values,
        // returns to the brand section and closes the drawer, so choices never carry over from one
        // category to the next.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The filter button is hidden on the first tab, the Home page built in
                // getTabsdata, and shown on every category tab.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    filterlayout.setVisibility(View.GONE);
                } else {
                    filterlayout.setVisibility(View.VISIBLE);

                }
                selected = "brand";
                type.setBackgroundColor(getResources().getColor(R.color.white));
                category.setBackgroundColor(getResources().getColor(R.color.white));
                brand.setBackground(getResources().getDrawable(R.mipmap.active_arrow));
                for (int i = 0; i < brandlist.size(); i++) {

                    brandlist.get(i).setSelected(false);

                }
                for (int i = 0; i < producttypelist.size(); i++) {

                    producttypelist.get(i).setSelected(false);

                }
                for (int i = 0; i < croptypelist.size(); i++) {

                    croptypelist.get(i).setSelected(false);
                }
                brandstring.clear();
                typestring.clear();
                croptypestring.clear();
                // Re-attaching the adapter and passing brandlist again redraws the rows with the
                // just-cleared tick flags.
                recyclerView.setAdapter(adapter);
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                adapter.setData((ArrayList<FilterTypeModel>) brandlist);
                adapter.notifyDataSetChanged();
                recyclerView.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        // Spinner reports its initial selection (position 0) through this listener. The position >
        // 0 guard keeps the placeholder from triggering a subcategory request.
        selectcat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Spinner position equals the index in tabsarratlistfilter because that list
                    // is the spinner's backing data. The chosen category's id becomes parent_id
                    // for getcatagorydata.
                    getcatagorydata(tabsarratlistfilter.get(position).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // Gives the subcategory spinner its placeholder (id "0") immediately. This way the OK
        // handler's lookup at the selected position finds an element even before any category is
        // picked.
        subcatmodelList.clear();
        ProductCatagoryModel productCatagoryModel = new ProductCatagoryModel("0", "0", "", "", getResources().getString(R.string.selectsubcategory), "", "", "");
        subcatmodelList.add(productCatagoryModel);
        CustomAdapter adapter1 = new CustomAdapter(this, R.layout.custom_spinner_items, R.id.textView, subcatmodelList);
        selectsubcat.setAdapter(adapter1);


    }

    /**
     * Adds the local Home tab and the category placeholder, then posts to the tab endpoint. On
     * success it appends a category and a SeedsFragment per server entry and installs the spinner
     * adapter, the pager adapter and custom tab views. Nothing clears the three lists first, so a
     * second call would append the local entries again.
     */
    public void getTabsdata() {

        progressDialog.showDialog();
        String url = new Serverlurl().agrimarttabs + "&lang=" + new LocalData().getlang(Agrimart.this);
        Map<String, String> param = new HashMap<String, String>();

        // Home takes tab index 0 with id "1" and an AgrimartHomeFragment, while the spinner gets a
        // placeholder in the same slot. For a response with categories A and B, the tabs become
        // [Home, A, B], the spinner [Select, A, B] and the fragments [home, A, B], so index 2
        // means B everywhere.
        AgrimarttabsGetterSetter agrimarttabsGetterSetter = new AgrimarttabsGetterSetter();
        agrimarttabsGetterSetter.setId("1");
        agrimarttabsGetterSetter.setCat_name(getResources().getString(R.string.Home));
        agrimarttabsGetterSetter.setLang(new LocalData().getlang(Agrimart.this));
        tabsarratlist.add(agrimarttabsGetterSetter);
        AgrimarttabsGetterSetter agrimarttabsGetterSetter1 = new AgrimarttabsGetterSetter();
        agrimarttabsGetterSetter1.setId("0");
        agrimarttabsGetterSetter1.setCat_name(getResources().getString(R.string.selectcategory));
        agrimarttabsGetterSetter1.setLang(new LocalData().getlang(Agrimart.this));
        tabsarratlistfilter.add(agrimarttabsGetterSetter1);

        Fragment fragment = null;
        fragment = new AgrimartHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", "1");
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        // A new queue is created per call and its cache cleared, so the response always comes from
        // the network.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        // POSTs an empty JSON object as the body; the language travels in the URL query instead.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.hideDialog();
                Log.wtf("agrimarttabsdata", response.toString());
                // Status is compared as the string "true". For any other value nothing is
                // installed, so the pager gets no adapter, not even for Home.
                if (response.optString("status").equals("true")) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String id = jsonObject.optString("id");
                        String cat_name = jsonObject.optString("cat_name");
                        String lang = jsonObject.optString("lang");
                        AgrimarttabsGetterSetter agrimarttabsGetterSetter = new AgrimarttabsGetterSetter();
                        agrimarttabsGetterSetter.setId(id);
                        agrimarttabsGetterSetter.setCat_name(cat_name);
                        agrimarttabsGetterSetter.setLang(lang);
                        tabsarratlist.add(agrimarttabsGetterSetter);
                        // The same model object goes into both lists, keeping their entries
                        // identical at each index.
                        tabsarratlistfilter.add(agrimarttabsGetterSetter);


                        Fragment fragment = null;
                        fragment = new SeedsFragment();
                        Bundle bundle = new Bundle();
                        // Each SeedsFragment receives its category id and name as arguments, read
                        // from the same JSON entry as its tab.
                        bundle.putString("id", jsonObject.optString("id"));
                        bundle.putString("name", jsonObject.optString("cat_name"));
                        fragment.setArguments(bundle);
                        fragmentList.add(fragment);

                    }

                    CustomAdapter adapter = new CustomAdapter(Agrimart.this, R.layout.custom_spinner_items, R.id.textView, tabsarratlistfilter);
                    selectcat.setAdapter(adapter);

                    // Page count and titles come from tabsarratlist and fragments from
                    // fragmentList. Both grew in step above, so every position has a matching
                    // fragment.
                    viewPagerAdapter = new AgrimartViewPagerAdapter(getSupportFragmentManager(), tabsarratlist);
                    if (fragmentList != null) {
                        viewPager.setAdapter(viewPagerAdapter);
                    }

                    // Has to follow setAdapter, because only then has the TabLayout created the
                    // tabs being customised.
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TextView tv = (TextView) LayoutInflater.from(Agrimart.this).inflate(R.layout.tab_textview, null);
                        tabLayout.getTabAt(i).setCustomView(tv);


                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error text is both logged and shown to the user as a toast.
                progressDialog.hideDialog();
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
        // Each attempt may take 30 s, using Volley's default retry count and backoff multiplier.
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Fetches promo banners. Each image is added to sliderLayout, and the image URLs and their
     * type_value entries are collected in two parallel lists. Those lists are passed to init,
     * which runs the separate viewpager carousel.
     */
    public void getPromoSlider() {

        progressDialog.showDialog();
        String url = new Serverlurl().promobanner + "&lang=" + new LocalData().getlang(Agrimart.this);
        Map<String, String> param = new HashMap<String, String>();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.getCache().clear();
        Log.e("getpromoslider", url);
        Log.e("url", url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.wtf("Home promo banner", response.toString());
                progressDialog.hideDialog();
                if (response.optString("status").equals("true")) {
                    sliderLayout.setIndicatorAnimation(SliderLayout.Animations.FILL);
                    sliderLayout.setScrollTimeInSec(1);
                    JSONArray jsonArray = response.optJSONArray("data");
                    List<String> image = new ArrayList<String>();
                    List<String> type_id = new ArrayList<String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        image.add(jsonObject.optString("image"));
                        // image and type_value stay at the same index. SlidingImage_Adapter later
                        // sends the type_value at the tapped position as the product id.
                        type_id.add(jsonObject.optString("type_value"));
                        SliderView sliderView = new SliderView(Agrimart.this);
                        sliderView.setImageUrl(jsonObject.optString("image"));
                        sliderLayout.addSliderView(sliderView);

                    }
                    init(image, type_id);
                    // init has already run with empty lists (NUM_PAGES becomes 0); the carousel is
                    // then hidden.
                    if (jsonArray.length() < 1) {
                        viewpager.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(Agrimart.this, "", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hideDialog();
                Log.e("Home Promobanner", "" + error);
            }
        });
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Adds placeholders with empty ids to the brand and crop-type lists before the request, so
     * index 0 of each is always the prompt. The response appends the server's brands, product
     * types and crop types. Only the brand and crop-type spinners get adapters.
     */
    public void getfilterdata() {

        progressDialog.showDialog();
        String url = new Serverlurl().filterdata + "&lang=" + new LocalData().getlang(Agrimart.this);
        Map<String, String> param = new HashMap<String, String>();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.getCache().clear();
        Log.e("getpromoslider", url);
        Log.e("url", url);
        FilterTypeModel filterTypeModel = new FilterTypeModel("", getResources().getString(R.string.selectbrand));
        filterTypeModel.setSelected(false);

        brandlist.add(filterTypeModel);

        FilterTypeModel filterTypeModel5 = new FilterTypeModel("", getResources().getString(R.string.selectcroptype));
        filterTypeModel5.setSelected(false);
        croptypelist.add(filterTypeModel5);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.wtf("Home promo banner", response.toString());
                progressDialog.hideDialog();
                if (response.optString("status").equals("true")) {

                    // The data object holds three arrays, productBrand, productType and
                    // productCropType, each element carrying an id and a description.
                    JSONObject obj = response.optJSONObject("data");
                    JSONArray jsonArray = obj.optJSONArray("productBrand");
                    JSONArray producttype = obj.optJSONArray("productType");
                    JSONArray croptype = obj.optJSONArray("productCropType");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        String id = jsonObject.optString("id");
                        String desc = jsonObject.optString("description");
                        FilterTypeModel filterTypeModel = new FilterTypeModel(id, desc);
                        filterTypeModel.setSelected(false);
                        brandlist.add(filterTypeModel);

                    }

                    for (int i = 0; i < producttype.length(); i++) {
                        JSONObject jsonObject = producttype.optJSONObject(i);
                        String id = jsonObject.optString("id");
                        String desc = jsonObject.optString("description");
                        FilterTypeModel filterTypeModel = new FilterTypeModel(id, desc);
                        filterTypeModel.setSelected(false);
                        producttypelist.add(filterTypeModel);

                    }

                    for (int i = 0; i < croptype.length(); i++) {
                        JSONObject jsonObject = croptype.optJSONObject(i);
                        String id = jsonObject.optString("id");
                        String desc = jsonObject.optString("description");
                        FilterTypeModel filterTypeModel = new FilterTypeModel(id, desc);
                        filterTypeModel.setSelected(false);
                        croptypelist.add(filterTypeModel);

                    }

                    // The spinners are built over the same list objects the drawer recycler
                    // displays. Spinner and checkbox rows therefore share model instances and
                    // indices.
                    CustomAdapter adapter = new CustomAdapter(Agrimart.this, R.layout.custom_spinner_items, R.id.textView, brandlist);
                    selectbrand.setAdapter(adapter);

                    CustomAdapter adapter1 = new CustomAdapter(Agrimart.this, R.layout.custom_spinner_items, R.id.textView, croptypelist);
                    selectcroptype.setAdapter(adapter1);


                } else {
                    Toast.makeText(Agrimart.this, "", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hideDialog();
                Log.e("Home Promobanner", "" + error);
            }
        });
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);

    }


    /**
     * The recycler adapter calls this when a row is ticked (isTrue) or unticked, passing the row's
     * value. A tick appends without a duplicate check, so the same value ticked twice is stored
     * twice. An untick removes only the first case-insensitive match.
     */
    GetFilterListener filterCallback = new GetFilterListener() {
        @Override
        public void onsuccess(String addfilter, boolean isTrue) {
            if (selected.equalsIgnoreCase("brand")) {
                if (isTrue) {
                    brandstring.add(addfilter);
                } else {
                    // Stops after removing one entry, so each untick cancels exactly one earlier
                    // tick, and the shifted indices after the removal are never visited.
                    for (int i = 0; i < brandstring.size(); i++) {
                        if (brandstring.get(i).equalsIgnoreCase(addfilter)) {
                            brandstring.remove(i);
                            Log.e("removed", "removed");
                            break;
                        }
                    }
                }
            } else if (selected.equalsIgnoreCase("type")) {
                if (isTrue) {
                    typestring.add(addfilter);
                } else {
                    for (int i = 0; i < typestring.size(); i++) {
                        if (typestring.get(i).equalsIgnoreCase(addfilter)) {
                            typestring.remove(i);
                            Log.e("removed", "removed");
                            break;
                        }
                    }
                }
            } else if (selected.equalsIgnoreCase("croptype")) {
                if (isTrue) {
                    croptypestring.add(addfilter);
                } else {
                    for (int i = 0; i < croptypestring.size(); i++) {
                        if (croptypestring.get(i).equalsIgnoreCase(addfilter)) {
                            croptypestring.remove(i);
                            Log.e("removed", "removed");
                            break;
                        }
                    }
                }
            }

        }
    };
    /**
     * currentPage and NUM_PAGES are static, so every instance of this activity shares one carousel
     * position and page count.
     */
    private static int currentPage = 0;
    private ArrayList<String> ImagesArray = new ArrayList<String>();
    private static int NUM_PAGES = 0;
    Timer swipeTimer;

    /**
     * Installs the carousel adapter and starts an auto-advance every 3 s after an initial 3 s
     * delay. The casts succeed because getPromoSlider passes ArrayLists.
     */
    private void init(List<String> IMAGES, List<String> value) {

        for (int i = 0; i < IMAGES.size(); i++)
            ImagesArray.add(IMAGES.get(i));

        viewpager.setAdapter(new SlidingImage_Adapter(Agrimart.this, (ArrayList<String>) IMAGES, (ArrayList<String>) value));

        float density = getResources().getDisplayMetrics().density;

        NUM_PAGES = IMAGES.size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        // Advances one page per tick and wraps around. With 3 images it shows pages 0, 1, 2; on
        // the next tick currentPage equals 3, is reset to 0, and page 0 shows again.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                viewpager.setCurrentItem(currentPage++, true);
            }
        };
        viewpager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // Timer tasks run on a background thread, so each tick only posts Update to the Handler
        // created above. The ViewPager is then changed on the thread that ran init.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    /**
     * The timer is kept in a field so it can be cancelled here. A cancelled Timer cannot be
     * rescheduled, so auto-advance resumes only if init runs again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    /**
     * Spinner adapter used by all four spinners. ArrayAdapter shows each item's toString in
     * R.id.textView, and position 0 is drawn grey as the prompt while real entries are black.
     */
    public class CustomAdapter extends ArrayAdapter {

        public CustomAdapter(Context context, int resource, int textViewResourceId, List objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            int count = super.getCount();
            return count;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = super.getView(position, convertView, parent);
            TextView mTextView = (TextView) mView.findViewById(R.id.textView);

            if (position == 0) {
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            } else {
                //Set spinner selected item text color
                mTextView.setTextColor(Color.BLACK);
            }
            return mView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View mView = super.getDropDownView(position, convertView, parent);
            final float scale = getResources().getDisplayMetrics().density;
            // Converts 5 dp to pixels with rounding: density 3.0 gives 15.5, truncated to 15 px on
            // every side of each dropdown row.
            int pixels = (int) (5 * scale + 0.5f);
            mView.setPadding(pixels, pixels, pixels, pixels);
            TextView mTextView = (TextView) mView.findViewById(R.id.textView);
            mTextView.setTextSize(16);

            if (position == 0) {
                //Set hint text color gray
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            } else {
                mTextView.setTextColor(Color.BLACK);
            }
            return mView;
        }
    }

    /**
     * Backs the subcategory spinner and always starts with the id "0" placeholder added in
     * onCreate or getcatagorydata.
     */
    List<ProductCatagoryModel> subcatmodelList = new ArrayList<ProductCatagoryModel>();

    /**
     * Resets the subcategory list to its placeholder and reinstalls the spinner at once, so the
     * previous category's subcategories disappear while the request runs. It then GETs the
     * children of the given parent id, appends each one and installs a new adapter. That puts the
     * selection back on the placeholder.
     */
    public void getcatagorydata(final String id) {

        progressDialog.showDialog();
        // This URL takes its language from getlang1, where the other loaders use getlang, and adds
        // the chosen category as parent_id.
        String url = new Serverlurl().getchildcatagory + "&lang=" + new LocalData().getlang1(Agrimart.this) + "&parent_id=" + id;
        Map<String, String> param = new HashMap<String, String>();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.getCache().clear();
        Log.e("url", url);
        Log.e("param", param.toString());
        subcatmodelList.clear();
        ProductCatagoryModel productCatagoryModel = new ProductCatagoryModel("0", "0", "", "", getResources().getString(R.string.selectsubcategory), "", "", "");
        subcatmodelList.add(productCatagoryModel);
        selectsubcat.setAdapter(new CustomAdapter(Agrimart.this, R.layout.custom_spinner_items, R.id.textView, subcatmodelList));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Checked for null here; the other callbacks call hideDialog directly.
                if (progressDialog != null)
                    progressDialog.hideDialog();
                Log.wtf(id, response.toString());

                if (response.optString("status").equals("true")) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String ids = jsonObject.optString("id");
                        String parent_id = jsonObject.optString("parent_id");
                        String parent_lang = jsonObject.optString("parent_lang");
                        String cat_type = jsonObject.optString("cat_type");
                        String cat_name = jsonObject.optString("cat_name");
                        String description = jsonObject.optString("description");
                        String lang = jsonObject.optString("lang");
                        String status = jsonObject.optString("status");
                        ProductCatagoryModel productCatagoryModel1 = new ProductCatagoryModel(ids, parent_id, parent_lang, cat_type, cat_name, description, lang, status);
                        subcatmodelList.add(productCatagoryModel1);
                    }
                    CustomAdapter adapter = new CustomAdapter(Agrimart.this, R.layout.custom_spinner_items, R.id.textView, subcatmodelList);
                    selectsubcat.setAdapter(adapter);


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hideDialog();
                Log.e("error", "" + error);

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
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Pager adapter for the promo carousel. Each page is an image loaded by Picasso, and tapping
     * it opens ProductInformation with the value at the same index as the product id.
     */
    public class SlidingImage_Adapter extends PagerAdapter {


        private ArrayList<String> IMAGES;
        private LayoutInflater inflater;
        private ArrayList<String> value;
        private Context context;


        public SlidingImage_Adapter(Context context, ArrayList<String> IMAGES, ArrayList<String> value) {
            this.context = context;
            this.IMAGES = IMAGES;
            this.value = value;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return IMAGES.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

            final ImageView imageView = (ImageView) imageLayout
                    .findViewById(R.id.image);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);


            // The placeholder is shown until the download completes; Picasso loads into the
            // ImageView asynchronously.
            Picasso.get().load(IMAGES.get(position)).placeholder(R.mipmap.dashboardslider).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ProductInformation.class);
                    intent.putExtra("id", value.get(position));
                    // NEW_TASK lets startActivity work from a non-Activity context; here the
                    // context passed in is the activity itself.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);


                }
            });


            // Adds the page at index 0 of the container; the pager places pages by their position,
            // not by child order.
            view.addView(imageLayout, 0);

            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Tab pages: titles and count come from the list passed in (tabsarratlist), and fragments come
     * from the outer fragmentList at the same index.
     */
    public class AgrimartViewPagerAdapter extends FragmentPagerAdapter {


        ArrayList<AgrimarttabsGetterSetter> arrayList = new ArrayList<AgrimarttabsGetterSetter>();

        public AgrimartViewPagerAdapter(FragmentManager fm, ArrayList<AgrimarttabsGetterSetter> agrimarttabsGetterSettersList) {
            super(fm);
            arrayList = agrimarttabsGetterSettersList;
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls getItem only when no fragment for that position is
            // attached yet. Each call therefore hands over the pre-built instance rather than
            // creating one.
            Fragment fragment = fragmentList.get(position);

            // For a SeedsFragment, updatelist runs with three empty strings before the fragment is
            // returned. For Home at position 0 the cast throws ClassCastException, which is
            // caught, so Home is returned unchanged.
            try {
                ((SeedsFragment) fragment).updatelist("", "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Uses the title list's size, so fragmentList must hold at least this many entries or
            // getItem fails.
            return arrayList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return arrayList.get(position).getCat_name();
        }


    }
}
