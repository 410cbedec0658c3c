/*
 * Builds the app's dashboard screen: a drawer and a bottom bar for navigation, plus a scrolling
 * page of sections (the user's questions, agri info, market products, blogs, videos, news,
 * weather, crop tabs, an image slider and a notification badge), each filled by its own Volley
 * request whose callback hides that section's progress bar and shows its list. onCreate binds the
 * views through findview, reads the stored login response for the header name and crop tabs, wires
 * every listener, and queues the slider, weather, token and profile requests; onResume resets the
 * list sections to their loading state and fetches them again. Most section requests share one
 * lazily created queue that onDestroy stops, together with the slider timer. Many entry points
 * first show a one-time spotlight or showcase walkthrough, tracked by per-feature, per-language
 * "1" flags in MySharedPrefs, and open their screen only on a later tap.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.jalvilio.Adapter.AgriServiceAdapter;
import com.jalvilio.Adapter.AgriinfoAdapterview;
import com.jalvilio.Adapter.Agrimartadapter;
import com.jalvilio.Adapter.BlogAdapter;
import com.jalvilio.Adapter.NewsAdapterDashboard;
import com.jalvilio.Adapter.Questionsansweradapter;
import com.jalvilio.Adapter.VideoAdapterView;
import com.jalvilio.Adapter.ViewPagerAdapter;
import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.CustomDialog.RateUsDialog;
import com.jalvilio.CustomDialog.Select_lang;
import com.jalvilio.Fragment.SearchFragment;
import com.jalvilio.GetterSetter.AgriServiceGetterSetter;
import com.jalvilio.GetterSetter.AgriinfoGetterSetter;
import com.jalvilio.GetterSetter.AgrimartpopularGetterSetter;
import com.jalvilio.GetterSetter.AllCropsModel;
import com.jalvilio.GetterSetter.BlogGetterSetter;
import com.jalvilio.GetterSetter.BlogModel;
import com.jalvilio.GetterSetter.HomeSliderModel;
import com.jalvilio.GetterSetter.NewsGetterSetter;
import com.jalvilio.GetterSetter.QuestionAnswerGetterSetter;
import com.jalvilio.GetterSetter.QuestionAnswerModel;
import com.jalvilio.GetterSetter.VideoGetterSetter;
import com.jalvilio.GetterSetter.VideoModel;
import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.URL.StaticDataHelper;
import com.jalvilio.WalkthroughPreferences.MySharedPrefs;
import com.jalvilio.etrading.activity.EMainActivity;
import com.jalvilio.etrading.activity.LoginActivity;
import com.jalvilio.etrading.utils.PrefManager;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.PointTarget;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.prefs.PreferencesManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the drawer's item listener itself, so onNavigationItemSelected below receives every
 * drawer menu tap once onCreate registers this activity with the NavigationView.
 */
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    RecyclerView agriservicerecyclerview;
    AgriServiceAdapter adapter;
    /**
     * Filled only by agriservicedata with three fixed entries. The list is appended to and never
     * cleared, so calling agriservicedata a second time would show each entry twice; it runs once
     * per onCreate through findview.
     */
    ArrayList<AgriServiceGetterSetter> agriservicearraylist = new ArrayList<>();
    ArrayList<AgriinfoGetterSetter> agriinfoarraylist = new ArrayList<>();
    AgriinfoAdapterview agriinfoAdapterview;
    Agrimartadapter agrimartadapter;
    BlogAdapter blogAdapter;
    /**
     * Cleared at the start of every getmartdata response before the parsed products are appended,
     * so a refetch in onResume replaces the market list rather than extending it.
     */
    ArrayList<AgrimartpopularGetterSetter> agrimartarrylist = new ArrayList<>();
    ArrayList<BlogGetterSetter> blogarraylist = new ArrayList<>();
    ArrayList<VideoGetterSetter> videoarraylist = new ArrayList<>();
    /**
     * Refilled on each getnewsdata response. The marquee click reads item 0 from it at tap time,
     * so it opens whichever headline list arrived last.
     */
    ArrayList<NewsGetterSetter> newsarraylist = new ArrayList<>();
    ArrayList<QuestionAnswerGetterSetter> questionanswerarraylist = new ArrayList<>();
    /**
     * Recreated on every getMyQuestions response; it holds at most two of the current user's own
     * questions.
     */
    List<QuestionAnswerModel> modellist;
    RecyclerView agriinforecyclerview, agrimartrecyclerview, blogrecyclerview, newsrecyclerview, videorecyclerview, quesionanswerrecyclerview;
    VideoAdapterView videoAdapterView;
    SliderLayout sliderLayout;
    TextView points,district;
    TextView maintemp, maxtemp, currentdatetime, mintemp, marqueetextview, weatherstatus,notificationcount;
    Button seeAllquestion, refernow;
    NewsAdapterDashboard newsAdapter;
    CardView askexpert, weather;
    Questionsansweradapter questionsansweradapter;
    private ShowcaseView showcaseView;
    LinearLayout nodatafound;
    TextView mandiviewmore, refcode;
    BottomNavigationView bottumnavigationView;
    DrawerLayout drawer;
    ProgressBar agriinfoprogress, blogprogress, newsprogress, videoprogress, agrimartprogress, myqueprogress;
    /**
     * Built once by getLink in onCreate and read by shareLink. It keeps the refer code stored at
     * creation time, even if userProfile later saves a new one.
     */
    Uri dynamicLink;
    ImageView cart, weatherimage, imageuser, notification;
    RelativeLayout progressivefarmer, rlETrade;
    TabLayout tabLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private View contentView;
    /**
     * Created in findview before any request starts. getslider and changelanguage show it, and
     * most request callbacks hide it behind a null check.
     */
    ProgressDialog dialog;
    /**
     * Scale the content reaches when the drawer is fully open; onDrawerSlide moves the scale from
     * 1 down to this value as slideOffset goes from 0 to 1.
     */
    private static final float END_SCALE = 0.7f;
    private PrefManager prefManager;
    private ViewPager slider_pager;
    /**
     * Static, so the page index that setSlider's timer advances survives across activity
     * instances. It counts up to NUM_PAGES and then wraps back to 0.
     */
    private static int currentPage = 0;
    /**
     * Set by setSlider to the number of slider items; the timer compares currentPage against it to
     * decide when to wrap.
     */
    private static int NUM_PAGES = 0;
    /**
     * Holds the timer started by setSlider. onDestroy cancels it so no further page changes are
     * posted after the screen is gone.
     */
    Timer swipeTimer;
    /**
     * Shared by most section requests through getHomeRequestQueue and stopped in onDestroy.
     * Requests that build their own queue with Volley.newRequestQueue are not reached by that
     * stop.
     */
    private RequestQueue homeRequestQueue;
    private MySliderAdapter mAdapter;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    private LinearLayout container, parent, toggle_layout, warning_layout;
    private TextView latest_news, warning_text;
    private ImageView search;
    private SpotlightView spotLight;
    /**
     * Usage ids handed to the spotlight builder's usageId and to PreferencesManager.reset. A reset
     * with one key affects only the spotlight built with that same key.
     */
    private static final String INTRO_HOME = "home_intro";
    private static final String INTRO_AGRIMART = "agrimart_intro";
    private static final String INTRO_REPEAT = "repeat_intro";
    private static final String INTRO_CHAUPAL = "chaupal_intro";
    private static final String INTRO_SEVAKDR = "sevakdr_intro";
    private static final String INTRO_ABOUT_US = "aboutUs_intro";
    private static final String INTRO_NEWS = "news_intro";
    private static final String INTRO_REFER_A_FRIEND = "refer_friend_intro";
    private static final String INTRO_ORDER_HISTORY = "order_history_intro";
    private static final String INTRO_LANGUAGE = "language_intro";
    private static final String INTRO_PRIVACY_POLICY = "privacy_policy_intro";
    private static final String INTRO_SETTING = "setting_intro";
    private static final String INTRO_NEWAGEFARMER = "farmer_intro";
    /**
     * The spotlight library's own record of shown usage ids. Callers reset a key right before
     * starting that spotlight, while the MySharedPrefs flags decide whether to start it at all.
     */
    PreferencesManager preferencesManager;
    private Button select_crop;
    /**
     * Holds the walkthrough flags, one per feature and per language; the value "1" means that
     * walkthrough has already been started in that language.
     */
    private MySharedPrefs prefs;
    /**
     * Auto-scrolling pager that getslider gives the same MySliderAdapter it gives slider_pager.
     */
    AutoScrollViewPager slidernew;
    private static final String INTRO_NOTIFICATION = "notification_intro";
    private static final String INTRO_CART = "cart_intro";
    private static final String INTRO_SEARCH = "search_intro";

    /**
     * Replaces the locale on this activity's Resources configuration, for example "hi" when the
     * stored language is hi_IN. Only text resolved from resources after the call uses the new
     * locale; text already set on views stays as it was.
     */
    public void setLocale(String lang) {

        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Wraps the base context with ViewPump before the activity attaches it, so layouts this
     * activity inflates pass through ViewPump's inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Binds every view field, then wires the click listeners that depend on them. onCreate calls
     * it right after setContentView and the toolbar setup, and the later code in onCreate,
     * onResume and the request callbacks reads the fields assigned here, so it must run before any
     * of them.
     */
    public void findview() {
        drawer = findViewById(R.id.drawer_layout);
        slider_pager = findViewById(R.id.slider_pager);
        slidernew = findViewById(R.id.slidernew);
        container = findViewById(R.id.container);
        parent = findViewById(R.id.parent);
        search = findViewById(R.id.search);
        latest_news = findViewById(R.id.latest_news);
        warning_layout = findViewById(R.id.warning_layout);
        warning_text = findViewById(R.id.warning_text);
        toggle_layout = findViewById(R.id.toggle_layout);
        select_crop = findViewById(R.id.select_crop);
        district = findViewById(R.id.district);
        refcode = findViewById(R.id.tv_refcode);
        points = findViewById(R.id.points);
        refernow = findViewById(R.id.refernow);
        mandiviewmore = findViewById(R.id.mandiviewmore);
        progressivefarmer = findViewById(R.id.progressivefarmer);
        cart = findViewById(R.id.cart);
        rlETrade = findViewById(R.id.rl_e_trade);
        weather = findViewById(R.id.weathercard);
        notification = findViewById(R.id.notification);
        quesionanswerrecyclerview = findViewById(R.id.quesionanswerrecyclerview);
        marqueetextview = findViewById(R.id.marqueetextview);
        maintemp = findViewById(R.id.maintemp);
        maxtemp = findViewById(R.id.maxtemp);
        weatherimage = findViewById(R.id.weather);
        weatherstatus = findViewById(R.id.status);
        currentdatetime = findViewById(R.id.currentdate);
        mintemp = findViewById(R.id.mintemp);
        contentView = findViewById(R.id.content);
        navigationView = findViewById(R.id.nav_view);
        tabLayout = findViewById(R.id.tabs);
        notificationcount = findViewById(R.id.notifcount);
        viewPager = findViewById(R.id.viewPager);
        agriservicerecyclerview = findViewById(R.id.agriservicerecyclerview);
        newsrecyclerview = findViewById(R.id.newsrecyclerview);
        videorecyclerview = findViewById(R.id.videorecyclerview);
        blogrecyclerview = findViewById(R.id.blogrecyclerview);
        agrimartrecyclerview = findViewById(R.id.agrimartrecyclerview);
        agriinforecyclerview = findViewById(R.id.agriinforecyclerview);
        bottumnavigationView = findViewById(R.id.bottumnavigationView);
        askexpert = findViewById(R.id.askexpert);
        myqueprogress = findViewById(R.id.questionanswerpogress);
        agriinfoprogress = findViewById(R.id.agriinfopogress);
        videoprogress = findViewById(R.id.videopogress);
        blogprogress = findViewById(R.id.blogpogress);
        newsprogress = findViewById(R.id.newspogress);
        agrimartprogress = findViewById(R.id.agrimartpogress);
        nodatafound = findViewById(R.id.nodatafound);
        seeAllquestion = findViewById(R.id.seeallquestion);

        // Created before any request is queued, because getslider calls showDialog on it without a
        // null check and the request callbacks hide it.
        dialog = new ProgressDialog(HomeActivity.this);

        Log.e("LocalImage", "" + new LocalData().getprofile(HomeActivity.this));
        Log.e("LocalName", "" + new LocalData().getusername(HomeActivity.this));
        Log.e("LocalMobile", "" + new LocalData().getmobile(HomeActivity.this));

        // Requests the badge count here without a network check. onResume requests it again with a
        // check, so a fresh start sends two count requests.
        getnotificationcount();
        seeAllquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(HomeActivity.this, QuestionAnswers.class));
            }
        });


        // The service row scrolls sideways. Its layout manager is set once here, unlike the other
        // lists, whose managers onResume recreates on every resume.
        agriservicerecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        // Fills the service row from local string and image resources, so it needs no network and
        // is not fetched again on resume.
        agriservicedata();
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(HomeActivity.this, Weather_Activity.class));
            }
        });

        // The profile refresh runs only with a connection. Offline, the crop tabs, tehsil label,
        // refer code and credits keep the values onCreate read from local storage.
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            userProfile();
        }


        // Shows the tehsil name saved by an earlier profile response; userProfile overwrites this
        // label when its own response arrives.
        district.setText(new LocalData().gettehsilname(HomeActivity.this));
        mandiviewmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(HomeActivity.this, Mandi_Activity.class));
            }
        });

        // shareLink reads dynamicLink, which getLink sets in onCreate right after findview returns
        // and before the user can tap this button.
        refernow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareLink();
            }
        });

        latest_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HomeActivity.this, News.class);
                startActivity(intent);
            }
        });

        // The presence of an authToken preference decides the target: with it the trading main
        // screen opens directly, without it the login screen opens first.
        rlETrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefManager.getInstance(HomeActivity.this).isPreferenceExists("authToken")) {
                    startActivity(new Intent(HomeActivity.this, EMainActivity.class));
                } else {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                }
            }
        });

        // The first search tap in a language shows the search spotlight and sets that language's
        // flag; later taps hide the dashboard and show SearchFragment in the container. A stored
        // language other than en_US or hi_IN matches no case, so the tap does nothing.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = new LocalData().getlang(HomeActivity.this);
                switch (s) {
                    case "en_US":
                        if (!prefs.getSearchEnglishCount(HomeActivity.this).equals("1")) {
                            // Clears the library's stored state for the search key so the
                            // spotlight is not skipped as already seen.
                            preferencesManager.reset(INTRO_SEARCH);
                            startSearchWalkThrough();
                        } else {
                            // parent is the dashboard and container the fragment host. They are
                            // swapped here, and onStart and onBackPressed swap them back.
                            parent.setVisibility(View.GONE);
                            container.setVisibility(View.VISIBLE);
                            SearchFragment fragment = new SearchFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container, fragment);
                            // Adding the transaction to the back stack lets the back key pop the
                            // fragment; onBackPressed then shows the dashboard again.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;
                    case "hi_IN":
                        if (!prefs.getSearchhindiCount(HomeActivity.this).equals("1")) {
                            preferencesManager.reset(INTRO_SEARCH);
                            startSearchWalkThrough();
                        } else {
                            parent.setVisibility(View.GONE);
                            container.setVisibility(View.VISIBLE);
                            SearchFragment fragment = new SearchFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;

                }
            }
        });

        // Opens the funding application page in a browser; FLAG_ACTIVITY_NEW_TASK starts it as a
        // separate task.
        findViewById(R.id.btn_apply_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://partner-bank.example/farmer-funding/apply"));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        // Opens the funding information page in the same way as the apply button above.
        findViewById(R.id.btn_know_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://partner-bank.example/farmer-funding"));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

    }

    /**
     * Resets each list section to its loading state and restarts its request, so returning to this
     * screen refetches questions, agri info, products, blogs, videos and news. Each request's
     * success and error callbacks undo the loading state for their own section only. A section
     * whose request is skipped because the device is offline keeps showing its progress bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            getnotificationcount();
        }

        // Progress bars go on and lists go off before any request below is queued, so each
        // callback's own flip back always comes after this reset.
        myqueprogress.setVisibility(View.VISIBLE);
        agriinfoprogress.setVisibility(View.VISIBLE);
        agrimartprogress.setVisibility(View.VISIBLE);
        blogprogress.setVisibility(View.VISIBLE);
        videoprogress.setVisibility(View.VISIBLE);
        newsprogress.setVisibility(View.VISIBLE);

        quesionanswerrecyclerview.setVisibility(View.GONE);
        agrimartrecyclerview.setVisibility(View.GONE);
        agriinforecyclerview.setVisibility(View.GONE);
        blogrecyclerview.setVisibility(View.GONE);
        videorecyclerview.setVisibility(View.GONE);
        newsrecyclerview.setVisibility(View.GONE);


        // A new horizontal layout manager is attached on every resume, replacing the one from the
        // previous resume.
        agriinforecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            agriinfodata();
        }

        agrimartrecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            getmartdata();
        }
        blogrecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        // The blog adapter is installed before its request is queued, so the response can call
        // setData on it directly.
        blogAdapter = new BlogAdapter(HomeActivity.this);
        blogrecyclerview.setAdapter(blogAdapter);
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            getblogdata();
        }

        videorecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        // Unlike its neighbours this call has no connectivity check; offline, its error callback
        // is what hides the video progress bar.
        getVideodata();

        newsrecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            getnewsdata();
        }

        // Only the layout manager is set here; getMyQuestions attaches a new adapter each time it
        // runs.
        quesionanswerrecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));

        // The date label is refreshed on every resume from StaticDataHelper's dashboard date text.
        currentdatetime.setText(StaticDataHelper.getcurrentdatedashboardhindi(HomeActivity.this));
        Log.e("Current date", StaticDataHelper.getcurrentdatedashboardhindi(HomeActivity.this));
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            getMyQuestions();
        }

        // Applies the stored language as a locale after the requests are queued: "en_US" maps to
        // "en" and "hi_IN" to "hi", and any other stored value leaves the locale unchanged.
        if (new LocalData().getlang(HomeActivity.this).equalsIgnoreCase("en_US")) {
            setLocale("en");
        } else if (new LocalData().getlang(HomeActivity.this).equalsIgnoreCase("hi_IN")) {
            setLocale("hi");
        }
    }

    /**
     * Callback handed to the Select_lang dialog. onsuccess maps the chosen label to a stored code:
     * "english" in any letter case gives en_US, and every other label gives hi_IN.
     */
    GetDistanceListener getDistanceListener = new GetDistanceListener() {
        @Override
        public void onsuccess(String lang) {
            Log.e("lang", lang);
            if (lang.equalsIgnoreCase("english")) {
                // The language is saved before the network check, so it persists even when
                // offline. The server update and the restart in the new language run only with a
                // connection.
                new LocalData().setlang("en_US", HomeActivity.this);
                if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
                    changelanguage("en_US");
                }
            } else {
                new LocalData().setlang("hi_IN", HomeActivity.this);
                if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
                    changelanguage("hi_IN");
                }
            }

        }

        // Required by the listener interface; this screen does not use the origin value, so the
        // body is empty.
        @Override
        public void attachfrom(String from) {
        }
    };

    /**
     * Creates the shared queue on first use with the application context, so the queue is not tied
     * to this activity's context. Every later call returns the same instance until onDestroy stops
     * it.
     */
    private RequestQueue getHomeRequestQueue() {
        if (homeRequestQueue == null) {
            homeRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return homeRequestQueue;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from posting slider page changes after the activity is gone;
        // the null check covers the case where no slider response ever arrived.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        // Stopping the shared queue halts its dispatch threads. Queues made with
        // Volley.newRequestQueue inside individual methods are separate objects and are not
        // stopped here.
        if (homeRequestQueue != null) {
            homeRequestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Each start shows the dashboard and hides the fragment container, so a SearchFragment left in
     * the container is hidden when the user comes back to this screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        parent.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }

    /**
     * Sets up the layout, toolbar, drawer and navigation, reads the stored login response for the
     * header name and the crop tabs, wires the bottom bar and the top icons, and queues the
     * weather, slider and token update requests; findview already queued the profile and badge
     * count requests. The stored login response is read as holding a "data" object with
     * "display_name" and a "crops" array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Both preference helpers are created before any listener can fire, since the walkthrough
        // branches read prefs and reset preferencesManager.
        prefs = new MySharedPrefs(this);
        preferencesManager = new PreferencesManager(this);


        findview();

        // Builds the share link now from the refer code stored at this point; shareLink uses it on
        // a later tap.
        getLink();
        // A TextView runs marquee scrolling only while it is selected, so it is selected once here
        // and then scrolls the headline that getnewsdata sets.
        marqueetextview.setSelected(true);

        // The first of several weather requests: the success callbacks of getslider and
        // checkForUpdate each queue another one.
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            getweather();
        }

        // The toggle ties the drawer's open and close state to the toolbar; syncState below
        // matches the toggle's indicator to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        // getSupportActionBar returns the action bar of the toolbar set above, so
        // setSupportActionBar must have run first.
        getSupportActionBar().setLogo(R.mipmap.whitelogosmall);

        toggle.syncState();
        askexpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(HomeActivity.this, AskExpert.class));
            }
        });
        navigationView.setNavigationItemSelectedListener(this);
        // Header view 0 is the drawer's first header, which holds the user's picture and name.
        View headerView = navigationView.getHeaderView(0);
        TextView navUsername = (TextView) headerView.findViewById(R.id.name);
        imageuser = (ImageView) headerView.findViewById(R.id.userimage);
        // A tap on the header (the user's picture or name) opens the user's profile.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, Profile.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });
        // The stored login response is parsed here only for the header name: the "display_name" of
        // its "data" object fills navUsername.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new LocalData().getLoginResponse(HomeActivity.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        navUsername.setText(jsonObject.optJSONObject("data").optString("display_name"));
        // The profile picture loads only when a stored image address exists; Glide shows the
        // profileuser image while loading and again if loading fails.
        if (!(new LocalData().getprofile(HomeActivity.this).isEmpty())) {
            Glide.with(HomeActivity.this).load(new LocalData().getprofile(HomeActivity.this)).apply(RequestOptions.placeholderOf(R.mipmap.profileuser).error(R.mipmap.profileuser)).into(imageuser);
        }

        // set animation on drawer icon click
        final DrawerArrowDrawable drawerArrowDrawable = new DrawerArrowDrawable(this);
        // This icon replaces the toggle's own, and the listener below opens or closes the drawer
        // on each tap instead of leaving that to the toggle.
        toolbar.setNavigationIcon(drawerArrowDrawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(navigationView)) {
                    drawer.closeDrawer(navigationView);
                } else {
                    drawer.openDrawer(navigationView);
                }
            }
        });
        // A transparent scrim leaves the content undimmed, since the slide listener below shrinks
        // and moves the content instead.
        drawer.setScrimColor(Color.TRANSPARENT);
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Shrink the content and move it along with the opening drawer
                final float diffScaledOffset = slideOffset * (1 - END_SCALE);
                // Worked values with END_SCALE 0.7: at slideOffset 1, diffScaledOffset is 0.3 and
                // the scale is 0.7; at slideOffset 0.5 they are 0.15 and 0.85.
                final float offsetScale = 1 - diffScaledOffset;
                contentView.setScaleX(offsetScale);
                contentView.setScaleY(offsetScale);
                // Scaling shrinks the view around its centre, which pulls its left edge right by
                // width times diff over 2; subtracting that places the left edge exactly at the
                // drawer's edge. Example: drawer 300 px, content 1000 px, offset 1 gives xOffset
                // 300, xOffsetDiff 150 and a translation of 150, so the scaled left edge sits at
                // 150 plus 150, which is 300.
                final float xOffset = drawerView.getWidth() * slideOffset;
                final float xOffsetDiff = contentView.getWidth() * diffScaledOffset / 2;
                final float xTranslation = xOffset - xOffsetDiff;
                contentView.setTranslationX(xTranslation);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }


        });

        // Crops are chosen on the profile screen, so the select crop button opens Profile.
        select_crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HomeActivity.this, Profile.class);
                startActivity(intent);
            }
        });

        // From Lollipop on, the window draws its own status bar background, so the translucent
        // flag is cleared and the bar is painted in colorPrimary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        }

        // The stored login response is parsed a second time, this time for its crops array.
        JSONObject data = null;
        try {

            JSONObject jsonObject1 = new JSONObject(new LocalData().getLoginResponse(HomeActivity.this));
            data = jsonObject1.optJSONObject("data");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        List<AllCropsModel> cropsModelList = new ArrayList<>();
        JSONArray croparray = data.optJSONArray("crops");

        // Each crop keeps only its id and name. An empty array leaves the list empty, which leads
        // to the warning branch below.
        for (int i = 0; i < croparray.length(); i++) {
            JSONObject jsonObject2 = croparray.optJSONObject(i);
            AllCropsModel allCropsModel = new AllCropsModel();
            allCropsModel.setId(jsonObject2.optString("id"));
            allCropsModel.setName(jsonObject2.optString("name"));
            cropsModelList.add(allCropsModel);

        }
        // Without crops the tab area is hidden and a warning asks the user to choose crops; with
        // crops, the tab pager gets one page per crop through ViewPagerAdapter.
        if (cropsModelList.size() == 0) {
            toggle_layout.setVisibility(View.GONE);
            warning_layout.setVisibility(View.VISIBLE);
            warning_text.setText(getResources().getString(R.string.selectcropwarning));
        } else {
            toggle_layout.setVisibility(View.VISIBLE);

            warning_layout.setVisibility(View.GONE);
            // Set the ViewPagerAdapter into ViewPager
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), cropsModelList);
            viewPager.setAdapter(viewPagerAdapter);
            // setupWithViewPager creates one tab per adapter page. The indicator height below is 3
            // dp converted to pixels, for example 6 px at density 2.0, and the text colours are
            // the grey for unselected tabs and the accent colour for the selected one.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorAccent));
            //to set the height of the indicator
            tabLayout.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));
            //To set the Text Colors for Tabs
            tabLayout.setTabTextColors(Color.parseColor("#95A5A6"), getResources().getColor(R.color.colorAccent));
        }

        // Runs after setupWithViewPager so it reaches the tabs just created, giving each one a
        // custom tab_textview view; with no tabs the loop body never runs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_textview, null);
            tabLayout.getTabAt(i).setCustomView(tv);
        }

        // Each bottom item reads the stored language and that item's flag: an unseen walkthrough
        // is started, otherwise the item's screen opens, while the home item opens no screen and
        // only shows its walkthrough. Returning false keeps BottomNavigationView from marking the
        // tapped item as selected.
        bottumnavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        String s = new LocalData().getlang(HomeActivity.this);
                        switch (s) {
                            case "en_US":
                                if (!prefs.getHomeEnglishCount(HomeActivity.this).equals("1")) {
                                    // Resetting the key first keeps the library from skipping a
                                    // spotlight it has already recorded as shown.
                                    preferencesManager.reset(INTRO_HOME);
                                    startHomeWalkThrough();
                                }
                                break;
                            case "hi_IN":
                                if (!prefs.getHomeHindiCount(HomeActivity.this).equals("1")) {
                                    preferencesManager.reset(INTRO_HOME);
                                    startHomeWalkThrough();
                                }
                                break;
                        }

                        break;
                    case R.id.choupal:
                        String s1 = new LocalData().getlang(HomeActivity.this);
                        switch (s1) {
                            case "en_US":
                                if (!prefs.getChopalEnglishCount(HomeActivity.this).equals("1")) {
                                    // Same two-step rule as home: the first tap per language shows
                                    // the spotlight, and the forum screen opens only once that
                                    // language's flag is "1".
                                    preferencesManager.reset(INTRO_CHAUPAL);
                                    startChoupalWalkThrough();
                                } else {
                                    startActivity(new Intent(HomeActivity.this, ChopalActivity.class));
                                }
                                break;
                            case "hi_IN":
                                if (!prefs.getChopalHindiCount(HomeActivity.this).equals("1")) {
                                    preferencesManager.reset(INTRO_CHAUPAL);
                                    startChoupalWalkThrough();
                                } else {
                                    startActivity(new Intent(HomeActivity.this, ChopalActivity.class));
                                }
                                break;
                        }

                        break;
                    case R.id.agrimart:
                        String s2 = new LocalData().getlang(HomeActivity.this);
                        switch (s2) {
                            case "en_US":
                                if (!prefs.getAgrimartEnglishCount(HomeActivity.this).equals("1")) {
                                    // The first tap per language shows the market spotlight; later
                                    // taps open the Agrimart screen.
                                    preferencesManager.reset(INTRO_AGRIMART);
                                    startAgrimartWalkThrough();
                                } else {
                                    startActivity(new Intent(HomeActivity.this, Agrimart.class));
                                }
                                break;
                            case "hi_IN":
                                if (!prefs.getAgrimartHindiCount(HomeActivity.this).equals("1")) {
                                    preferencesManager.reset(INTRO_AGRIMART);
                                    startAgrimartWalkThrough();
                                } else {
                                    startActivity(new Intent(HomeActivity.this, Agrimart.class));
                                }
                                break;
                        }

                        break;
                    case R.id.news:
                        String s3 = new LocalData().getlang(HomeActivity.this);
                        switch (s3) {
                            case "en_US":
                                if (!prefs.getNewsEnglishCount(HomeActivity.this).equals("1")) {
                                    // The first tap per language shows the news spotlight; later
                                    // taps open the News screen.
                                    preferencesManager.reset(INTRO_NEWS);
                                    startNewsWalkThrough();
                                } else {
                                    startActivity(new Intent(HomeActivity.this, News.class));
                                }
                                break;
                            case "hi_IN":
                                if (!prefs.getNewsHindiCount(HomeActivity.this).equals("1")) {
                                    preferencesManager.reset(INTRO_NEWS);
                                    startNewsWalkThrough();
                                } else {
                                    startActivity(new Intent(HomeActivity.this, News.class));
                                }
                                break;
                        }

                        break;

                    case R.id.sevakdr:
                        String s4 = new LocalData().getlang(HomeActivity.this);
                        switch (s4) {
                            case "en_US":
                                if (!prefs.getSevaKdrEnglishCount(HomeActivity.this).equals("1")) {
                                    // The first tap per language shows the service centre
                                    // spotlight; later taps open the Sevakendra screen.
                                    preferencesManager.reset(INTRO_SEVAKDR);
                                    startSevakendraWalkThrough();
                                } else {
                                    startActivity(new Intent(HomeActivity.this, Sevakendra.class));
                                }
                                break;
                            case "hi_IN":
                                if (!prefs.getSevaKdrHindiCount(HomeActivity.this).equals("1")) {
                                    preferencesManager.reset(INTRO_SEVAKDR);
                                    startSevakendraWalkThrough();
                                } else {
                                    startActivity(new Intent(HomeActivity.this, Sevakendra.class));
                                }
                                break;
                        }
                        break;

                }
                return false;
            }
        });

        // Configures the image slider layout with a fill indicator animation and a one second
        // scroll time; setSliderViews adds views to it.
        sliderLayout = findViewById(R.id.imageSlider);
        sliderLayout.setIndicatorAnimation(SliderLayout.Animations.FILL);
        sliderLayout.setScrollTimeInSec(1);
        // The slider request, which also shows the progress dialog, runs only with a connection.
        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
            getslider();
        }

        // Same two-step rule as the bottom bar: the first tap per language shows the cart
        // spotlight, later taps open the cart.
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = new LocalData().getlang(HomeActivity.this);
                switch (s) {
                    case "en_US":
                        if (!prefs.getCartEnglishCount(HomeActivity.this).equals("1")) {
                            preferencesManager.reset(INTRO_CART);
                            startCartWalkThrough();
                        } else {
                            startActivity(new Intent(HomeActivity.this, CartActivity.class));
                        }
                        break;
                    case "hi_IN":
                        if (!prefs.getCarthindiCount(HomeActivity.this).equals("1")) {
                            preferencesManager.reset(INTRO_CART);
                            startCartWalkThrough();
                        } else {
                            startActivity(new Intent(HomeActivity.this, CartActivity.class));
                        }
                        break;
                }

            }
        });

        // After the walkthrough or the notification screen is started, makereadnotification is
        // sent on every tap. The badge is not cleared here; it changes only when
        // getnotificationcount runs again, for example on the next onResume.
        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = new LocalData().getlang(HomeActivity.this);
                switch (s) {
                    case "en_US":
                        if (!prefs.getNotificationEnglishCount(HomeActivity.this).equals("1")) {
                            preferencesManager.reset(INTRO_NOTIFICATION);
                            startNotificationWalkThrough();
                        } else {
                            startActivity(new Intent(HomeActivity.this, Notification_Activity.class));
                        }
                        break;
                    case "hi_IN":
                        if (!prefs.getNotificationhindiCount(HomeActivity.this).equals("1")) {
                            preferencesManager.reset(INTRO_NOTIFICATION);
                            startNotificationWalkThrough();
                        } else {
                            startActivity(new Intent(HomeActivity.this, Notification_Activity.class));
                        }
                        break;
                }

                makereadnotification();

            }
        });

        // The first tap per language shows the progressive farmer spotlight; later taps open its
        // screen.
        progressivefarmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = new LocalData().getlang(HomeActivity.this);
                switch (s) {
                    case "en_US":
                        if (!prefs.getNewAgeFarmerEnglishCount(HomeActivity.this).equals("1")) {
                            preferencesManager.reset(INTRO_NEWAGEFARMER);
                            startProgressiveFarmerIntro();
                        } else {
                            startActivity(new Intent(HomeActivity.this, Pro_Farmer_Activity.class));
                        }
                        break;
                    case "hi_IN":
                        if (!prefs.getNewAgeFarmerHindiCount(HomeActivity.this).equals("1")) {
                            preferencesManager.reset(INTRO_NEWAGEFARMER);
                            startProgressiveFarmerIntro();
                        } else {
                            startActivity(new Intent(HomeActivity.this, Pro_Farmer_Activity.class));
                        }
                        break;
                }

            }
        });
        // Sends the device token to the server each time this screen is created.
        checkForUpdate();
        // The method has an empty body, so this call has no effect.
        firebasedeeplinking();
        // Refer code and credits come from local storage here; userProfile later replaces both
        // with server values. Example: a stored amount of 20 shows as "20 " followed by the
        // credits string.
        refcode.setText(new LocalData().getrefercode(HomeActivity.this));
        points.setText(new LocalData().getwalletAmount(HomeActivity.this) + " " + getResources().getString(R.string.credits));
    }


    /**
     * Spotlights the home item of the bottom bar, then marks the home walkthrough as seen for the
     * current language: hi_IN sets the Hindi flag and any other language sets the English one. The
     * flag is written as soon as the spotlight is shown, not when it is dismissed.
     */
    private void startHomeWalkThrough() {
        View view = HomeActivity.this.findViewById(R.id.home);
        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.Home))
                .subHeadingTvColor(getResources().getColor(R.color.white))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.homeintro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_HOME);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setHomehindiCount("1", HomeActivity.this);
        } else {
            prefs.setHomeEnglishCount("1", HomeActivity.this);
        }


    }

    /**
     * Same spotlight pattern for the market item, keyed by INTRO_AGRIMART; its screen opens only
     * on a later tap once this flag is set.
     */
    private void startAgrimartWalkThrough() {
        View view = HomeActivity.this.findViewById(R.id.agrimart);
        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.AgriMart))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.agrimartintro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_AGRIMART);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setAgrimarthindiCount("1", HomeActivity.this);
        } else {
            prefs.setAgrimartEnglishCount("1", HomeActivity.this);
        }


    }

    /**
     * Spotlights the forum item of the bottom bar and sets the forum flag for the current
     * language.
     */
    private void startChoupalWalkThrough() {
        View view = findViewById(R.id.choupal);
        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.Chopupal))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.chaupalIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_CHAUPAL);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setChopalhindiCount("1", HomeActivity.this);
        } else {
            prefs.setChopalEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Spotlights the news item of the bottom bar and sets the news flag for the current language.
     */
    private void startNewsWalkThrough() {
        View view = findViewById(R.id.news);
        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.NEWS))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.latestnewsIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_NEWS);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setNewshindiCount("1", HomeActivity.this);
        } else {
            prefs.setNewsEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Spotlights the service centre item of the bottom bar and sets its flag for the current
     * language.
     */
    private void startSevakendraWalkThrough() {
        View view = findViewById(R.id.sevakdr);
        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.sevakendra2))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.sevakendraIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(view)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_SEVAKDR);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setSevaKdrhindiCount("1", HomeActivity.this);
        } else {
            prefs.setSevaKdrEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Drawer walkthroughs use ShowcaseView at fixed screen points rather than at the item views,
     * so the highlight sits at the same pixel position on every screen size. The flag is set as
     * soon as the showcase is built, and the drawer stays open because the caller closes it only
     * on the branch that opens a screen.
     */
    private void startAboutusWalkThrough() {

        showcaseView = new ShowcaseView.Builder(this)
                .setTarget(new PointTarget(300, 600))
                .setContentTitle(getResources().getString(R.string.aboutus))
                .setContentText(getResources().getString(R.string.aboutusintro))
                .hideOnTouchOutside()
                .setStyle(R.style.CustomShowcaseTheme)
                .build();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setAbouthindiCount("1", HomeActivity.this);
        } else {
            prefs.setAboutEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Showcase for the refer item at a fixed point; it sets the refer flag for the current
     * language.
     */
    private void startReferaFriendWalkThrough() {

        showcaseView = new ShowcaseView.Builder(this)
                .setTarget(new PointTarget(350, 750))
                .setContentTitle(getResources().getString(R.string.referafriend))
                .setContentText(getResources().getString(R.string.referafriendintro))
                .hideOnTouchOutside()
                .setStyle(R.style.CustomShowcaseTheme)
                .build();
        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setReferhindiCount("1", HomeActivity.this);
        } else {
            prefs.setReferEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Showcase for the order history item at a fixed point; it sets the order flag for the current
     * language.
     */
    private void startOrderhistoryWalkThrough() {

        showcaseView = new ShowcaseView.Builder(this)
                .setTarget(new PointTarget(350, 1195))
                .setContentTitle(getResources().getString(R.string.orderhistory))
                .setContentText(getResources().getString(R.string.orderhistoryintro))
                .hideOnTouchOutside()
                .setStyle(R.style.CustomShowcaseTheme)
                .build();
        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setOrderhindiCount("1", HomeActivity.this);
        } else {
            prefs.setOrderEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Showcase for the ask expert item at a fixed point; it sets the ask flag for the current
     * language.
     */
    private void startAskExpertWalkThrough() {

        showcaseView = new ShowcaseView.Builder(this)
                .setTarget(new PointTarget(350, 1330))
                .setContentTitle(getResources().getString(R.string.askexpert))
                .setContentText(getResources().getString(R.string.askexpertintro))
                .hideOnTouchOutside()
                .setStyle(R.style.CustomShowcaseTheme)
                .build();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setAskhindiCount("1", HomeActivity.this);
        } else {
            prefs.setAskEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Showcase for the privacy policy item at a fixed point; it sets the privacy flag for the
     * current language.
     */
    private void startAPrivacyPolicyWalkThrough() {

        showcaseView = new ShowcaseView.Builder(this)
                .setTarget(new PointTarget(350, 1490))
                .setContentTitle(getResources().getString(R.string.privacypolicylabel))
                .setContentText(getResources().getString(R.string.privacypolicyintro))
                .hideOnTouchOutside()
                .setStyle(R.style.CustomShowcaseTheme)
                .build();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setPrivacyhindiCount("1", HomeActivity.this);
        } else {
            prefs.setPrivacyEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Showcase for the language item at a fixed point; it sets the language flag, after which the
     * language dialog opens on the next tap.
     */
    private void startLanguageWalkThrough() {
        showcaseView = new ShowcaseView.Builder(this)
                .setTarget(new PointTarget(260, 1630))
                .setContentTitle(getResources().getString(R.string.language))
                .setContentText(getResources().getString(R.string.languageintro))
                .hideOnTouchOutside()
                .setStyle(R.style.CustomShowcaseTheme)
                .build();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setLanguagehindiCount("1", HomeActivity.this);
        } else {
            prefs.setLanguageEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Showcase for the settings item at a fixed point; it sets the settings flag for the current
     * language.
     */
    private void startSettingWalkThrough() {
        showcaseView = new ShowcaseView.Builder(this)
                .setTarget(new PointTarget(250, 1780))
                .setContentTitle(getResources().getString(R.string.setting))
                .setContentText(getResources().getString(R.string.settingsintro))
                .hideOnTouchOutside()
                .setStyle(R.style.CustomShowcaseTheme)
                .build();
        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setSettinghindiCount("1", HomeActivity.this);
        } else {
            prefs.setSettingEnglishCount("1", HomeActivity.this);
        }

    }


    /**
     * Targets the progressivefarmer card view itself rather than looking a view up by id, then
     * sets that card's flag for the current language.
     */
    private void startProgressiveFarmerIntro() {
        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.progressivefarmer1))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.newagefarmerIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(progressivefarmer)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_NEWAGEFARMER);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setNewAgeFarmerhindiCount("1", HomeActivity.this);
        } else {
            prefs.setNewAgeFarmerEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Targets the cart icon field bound in findview, then sets the cart flag for the current
     * language.
     */
    private void startCartWalkThrough() {

        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.cart))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.cartintro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(cart)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_CART);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setCarthindiCount("1", HomeActivity.this);
        } else {
            prefs.setCartEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Targets the notification icon, then sets the notification flag for the current language.
     */
    private void startNotificationWalkThrough() {

        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.notification))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.notificationIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(notification)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_NOTIFICATION);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setNotificationhindiCount("1", HomeActivity.this);
        } else {
            prefs.setNotificationEnglishCount("1", HomeActivity.this);
        }

    }

    /**
     * Targets the search icon, then sets the search flag; the search fragment opens only on a
     * later tap.
     */
    private void startSearchWalkThrough() {

        SpotlightView.Builder builder = new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.yellow))
                .headingTvSize(25)
                .headingTvText(getResources().getString(R.string.search))
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(16)
                .subHeadingTvText(getResources().getString(R.string.searchIntro))
                .maskColor(Color.parseColor("#dc000000"))
                .target(search)
                .lineAnimDuration(400)
                .showTargetArc(false)
                .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(INTRO_SEARCH);
        builder.show();

        if (new LocalData().getlang(HomeActivity.this).equals("hi_IN")) {
            prefs.setSearchhindiCount("1", HomeActivity.this);
        } else {
            prefs.setSearchEnglishCount("1", HomeActivity.this);
        }

    }


    /**
     * Adds one SliderView per model to sliderLayout. Each click reads that model's type and opens
     * the matching screen with its type_value as the "id" extra: product, crop, sevaKendra, news
     * or mandi.
     */
    private void setSliderViews(List<HomeSliderModel> list) {

        for (int i = 0; i < list.size(); i++) {
            SliderView sliderView = new SliderView(this);
            sliderView.setImageUrl(list.get(i).getSlider_image());
            sliderView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

            sliderView.setImageScaleType(ImageView.ScaleType.FIT_XY);
            // The index is copied into a final local so the anonymous listener captures this
            // iteration's value.
            final int position = i;
            sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(SliderView sliderView) {
                    String type = list.get(position).getType();
                    Intent intent = null;

                    switch (type) {
                        case "product":
                            intent = new Intent(HomeActivity.this, ProductInformation.class);
                            intent.putExtra("id", list.get(position).getType_value());
                            break;
                        case "crop":
                            intent = new Intent(HomeActivity.this, CropDetail.class);
                            intent.putExtra("id", list.get(position).getType_value());
                            break;
                        case "sevaKendra":
                            intent = new Intent(HomeActivity.this, SevaKendraDetail.class);
                            intent.putExtra("id", list.get(position).getType_value());
                            break;
                        case "news":
                            intent = new Intent(HomeActivity.this, NewsDetail.class);
                            intent.putExtra("id", list.get(position).getType_value());
                            break;
                        case "mandi":
                            intent = new Intent(HomeActivity.this, Mandi_Activity.class);
                            intent.putExtra("id", list.get(position).getType_value());
                            break;
                    }
                    startActivity(intent);
                }
            });
            sliderLayout.addSliderView(sliderView);
        }

    }


    /**
     * Fetches the first page of questions (limit 2) for the user and language, and shows up to two
     * whose user_id matches the stored user id. Example: if the response holds items with user ids
     * 5, 7 and 5 and the stored id is 5, the first and third are kept. A false status shows the
     * no-data view; a network error shows the list area and a toast with the error text.
     */
    public void getMyQuestions() {
        nodatafound.setVisibility(View.GONE);
        // A fresh adapter is attached before the request is queued, so the list shows empty until
        // the response sets its data.
        questionsansweradapter = new Questionsansweradapter(HomeActivity.this);
        quesionanswerrecyclerview.setAdapter(questionsansweradapter);

        String urlvideo = new Serverlurl().questiondashboard + "&user_id=" + new LocalData().getId(HomeActivity.this) + "&lang=" + new LocalData().getlang(HomeActivity.this) + "&limit=2&page=0";
        Map<String, String> param = new HashMap<>();
        RequestQueue requestQueue = getHomeRequestQueue();
        // Clearing the shared queue's cache drops cached responses for every request on that
        // queue, so this and the other sections read fresh server data.
        requestQueue.getCache().clear();
        Log.e("url", urlvideo);
        // A GET whose body is an empty JSON object; all parameters travel in the query string
        // built above.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlvideo, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        myqueprogress.setVisibility(View.GONE);

                        quesionanswerrecyclerview.setVisibility(View.VISIBLE);
                        Log.wtf("QuestionAnswers list : ", obj.toString());
                        modellist = new ArrayList<>();
                        // optBoolean accepts a JSON true or the string "true" in any letter case.
                        if (obj.optBoolean("status")) {
                            nodatafound.setVisibility(View.GONE);
                            quesionanswerrecyclerview.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = obj.optJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.optJSONObject(i);

                                JSONObject userinfo=json.optJSONObject("userInfo");
                                QuestionAnswerModel questionAnswerModel = new QuestionAnswerModel(
                                        json.optString("id"),
                                        json.optString("file_type"),
                                        json.optString("user_id"),
                                        json.optString("title"),
                                        json.optString("description"),
                                        json.optString("privacy"),
                                        json.optString("Attachments"),
                                        json.optString("tag"),
                                        json.optString("created_at"),
                                        json.optString("display_name"),
                                        userinfo.optString("user_profile_image"),
                                        json.optString("answer_count"),
                                        json.optString("view_count"),
                                        json.optString("ago"),
                                        userinfo.optString("tehsil_name"),
                                        userinfo.optString("district_name"),
                                        userinfo.optString("state_name"));
                                // The ids are compared as text ignoring case, and the size check
                                // caps the list at two even if more matching items arrive.
                                if(questionAnswerModel.getUser_id().equalsIgnoreCase(new LocalData().getId(HomeActivity.this))){
                                    if(modellist.size()<2){
                                        Log.e("add",questionAnswerModel.getUser_id());
                                        modellist.add(questionAnswerModel);
                                    }
                                }

                            }
                            // The cast to ArrayList holds because modellist was created as an
                            // ArrayList at the start of this callback.
                            questionsansweradapter.setData((ArrayList<QuestionAnswerModel>) modellist);
                            questionsansweradapter.notifyDataSetChanged();
                            quesionanswerrecyclerview.invalidate();
                        } else {
                            quesionanswerrecyclerview.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                myqueprogress.setVisibility(View.GONE);
                quesionanswerrecyclerview.setVisibility(View.VISIBLE);
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();

            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };

        // A 30 second timeout with Volley's default retry count and backoff; with those defaults
        // one retry is made, and its timeout grows to 60 seconds. The other requests below use the
        // same policy.
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches three news items: the first item's title becomes the marquee text, and every item is
     * shown in the news row. The adapter is installed after the request is built but before it is
     * queued, so setData in the callback reaches it.
     */
    public void getnewsdata() {
        String url = new Serverlurl().news + "&lang=" + new LocalData().getlang(HomeActivity.this) + "&limit=3&page=0";
        Map<String, String> params = new HashMap();
        RequestQueue requestQueue = getHomeRequestQueue();
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,
                new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Clearing first means a repeated fetch replaces the news list instead of
                // appending to it.
                newsarraylist.clear();
                newsprogress.setVisibility(View.GONE);
                newsrecyclerview.setVisibility(View.VISIBLE);

                Log.wtf("loginResponse", response.toString());
                // The status is compared as text, so both a JSON true and the string "true" pass.
                if (response.optString("status").equals("true")) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    // optJSONObject(0) returns null for an empty array, so with no news the
                    // marquee keeps its previous text.
                    JSONObject obj = jsonArray.optJSONObject(0);
                    if (obj != null) {
                        marqueetextview.setText(obj.optString("title"));
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.optJSONObject(i);

                        NewsGetterSetter adpro = new NewsGetterSetter(object.optString("id"),
                                object.optString("title"),
                                object.optString("link"),
                                object.optString("description"),
                                object.optString("image"),
                                object.optString("created"),
                                object.optString("type"));
                        newsarraylist.add(adpro);
                    }
                    newsAdapter.setData(newsarraylist);
                    newsAdapter.notifyDataSetChanged();
                    newsrecyclerview.invalidate();
                    // The click opens the detail for item 0 as it stands at tap time, passing the
                    // whole model under "model" rather than an id.
                    marqueetextview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(HomeActivity.this, NewsDetail.class);
                            intent.putExtra("model", newsarraylist.get(0));
                            startActivity(intent);
                        }
                    });
                } else {
                    // A false status shows the server's msg text as a toast and leaves the news
                    // row empty, since the list was cleared above.
                    Toast.makeText(getApplicationContext(), response.optString("msg"), Toast.LENGTH_SHORT).show();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                newsprogress.setVisibility(View.GONE);
                newsrecyclerview.setVisibility(View.VISIBLE);
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();

            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The user agent comes from the http.agent system property.
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        newsAdapter = new NewsAdapterDashboard(HomeActivity.this);
        newsrecyclerview.setAdapter(newsAdapter);
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches three agri videos and builds a new VideoAdapterView on each successful response; a
     * false status shows the "data" field as a toast instead of a message.
     */
    public void getVideodata() {

        String urlvideo = new Serverlurl().getallvideo + "&lang=" + new LocalData().getlang(HomeActivity.this) + "&post_type=agri_video&limit=3&page=1";

        Map<String, String> param = new HashMap<>();
        RequestQueue requestQueue = getHomeRequestQueue();
        requestQueue.getCache().clear();

        Log.e("url", urlvideo);
        Log.e("param", param.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlvideo, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        videoprogress.setVisibility(View.GONE);
                        videorecyclerview.setVisibility(View.VISIBLE);

                        List<VideoModel> videoModelList = new ArrayList<>();
                        Log.wtf("data", obj.toString());
                        if (obj.optString("status").equals("true")) {

                            JSONArray jsonArray = obj.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.optJSONObject(i);
                                videoModelList.add(new VideoModel(json.optString("id"), json.optString("title"),
                                        json.optString("attachments"), json.optString("excerpt"),
                                        json.optString("date"), json.optString("video_link"),
                                        json.optString("video_duration"), json.optString("video_view"),
                                        json.optString("videoid")));
                            }
                            // A new adapter per response replaces the previous one, so the list
                            // shows only this response's videos.
                            videoAdapterView = new VideoAdapterView(HomeActivity.this);
                            videorecyclerview.setAdapter(videoAdapterView);
                            videoAdapterView.setData((ArrayList<VideoModel>) videoModelList);
                        } else {
                            Toast.makeText(HomeActivity.this, obj.optString("data"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                videoprogress.setVisibility(View.GONE);
                videorecyclerview.setVisibility(View.VISIBLE);
                Log.e("error", "" + error);
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * Fetches three blog posts in the current language and passes them to the blog adapter that
     * onResume installed before calling this method.
     */
    public void getblogdata() {
        String url = new Serverlurl().blog + "&lang=" + new LocalData().getlang(HomeActivity.this) + "&post_type=blogs&limit=3&page=1";
        Map<String, String> param = new HashMap<>();
        RequestQueue requestQueue = getHomeRequestQueue();
        requestQueue.getCache().clear();
        Log.e("url", url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        blogprogress.setVisibility(View.GONE);
                        blogrecyclerview.setVisibility(View.VISIBLE);

                        Log.wtf("News list : ", obj.toString());
                        List<BlogModel> modelList = new ArrayList<>();
                        // optBoolean accepts a JSON true or the string "true"; anything else shows
                        // the msg field as a toast.
                        if (obj.optBoolean("status")) {
                            JSONArray jsonArray = obj.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.optJSONObject(i);

                                BlogModel blogModel = new BlogModel(
                                        json.optString("id"),
                                        json.optString("type"),
                                        json.optString("slug"),
                                        json.optString("url"),
                                        json.optString("title"),
                                        json.optString("title_plain"),
                                        json.optString("attachments"),
                                        json.optString("excerpt"),
                                        json.optString("date"));
                                modelList.add(blogModel);
                            }

                            // The cast holds because modelList was created as an ArrayList above.
                            blogAdapter.setData((ArrayList<BlogModel>) modelList);
                            blogAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(HomeActivity.this, obj.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                blogprogress.setVisibility(View.GONE);
                blogrecyclerview.setVisibility(View.VISIBLE);
                Log.e("error", "" + error);
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Fills the service row with three entries built from string and drawable resources: market,
     * rental and trading, each with its own intro text.
     */
    public void agriservicedata() {

        adapter = new AgriServiceAdapter(HomeActivity.this);
        agriservicerecyclerview.setAdapter(adapter);
        agriservicearraylist.add(new AgriServiceGetterSetter(getResources().getString(R.string.agrimart), getResources().getDrawable(R.mipmap.agrimart), getResources().getString(R.string.agrimartintro)));
        agriservicearraylist.add(new AgriServiceGetterSetter(getResources().getString(R.string.Rental), getResources().getDrawable(R.drawable.agriservice), getResources().getString(R.string.rentalIntro)));
        agriservicearraylist.add(new AgriServiceGetterSetter(getResources().getString(R.string.Etrading), getResources().getDrawable(R.mipmap.etrading), getResources().getString(R.string.etradingIntro)));

        adapter.setData(agriservicearraylist);
        adapter.notifyDataSetChanged();
        agriservicerecyclerview.invalidate();

    }

    /**
     * Fetches agri info in the current language and installs a new adapter built directly from the
     * parsed list, rather than calling setData on an existing one.
     */
    public void agriinfodata() {

        String url = new Serverlurl().agriinfo + "&lang=" + new LocalData().getlang(HomeActivity.this);

        Map<String, String> param = new HashMap();
        RequestQueue requestQueue = getHomeRequestQueue();
        requestQueue.getCache().clear();

        Log.e("url", url);
        Log.e("param", param.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        agriinfoprogress.setVisibility(View.GONE);
                        agriinforecyclerview.setVisibility(View.VISIBLE);
                        List<AgriinfoGetterSetter> adproList = new ArrayList<>();
                        Log.wtf("data", obj.toString());
                        if (obj.optString("status").equals("true")) {
                            JSONArray jsonArray = obj.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.optJSONObject(i);

                                AgriinfoGetterSetter adpro = new AgriinfoGetterSetter(json.optString("image"),
                                        json.optString("title"), json.optString("description"));
                                Log.e("title", "Title : " + adpro.getTitle());
                                adproList.add(adpro);
                            }
                            Log.e("Agriinfolistsize", "" + adproList.size());
                            // The cast holds because adproList was created as an ArrayList at the
                            // start of this callback.
                            agriinfoAdapterview = new AgriinfoAdapterview(HomeActivity.this, (ArrayList<AgriinfoGetterSetter>) adproList);
                            agriinforecyclerview.setAdapter(agriinfoAdapterview);
                        } else {
                            Toast.makeText(HomeActivity.this, obj.optString("data"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                agriinfoprogress.setVisibility(View.GONE);
                agriinforecyclerview.setVisibility(View.VISIBLE);
                Log.e("error", "" + error);
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Fetches today's weather for the stored tehsil and language, then fills the status text, icon
     * and temperatures. Example: a current entry with Value 31 and Unit C shows "31° C"; the
     * minimum and maximum come from the Minimum and Maximum objects of the first tempratureValue
     * entry. A false status leaves the card unchanged.
     */
    public void getweather() {

        String url = new Serverlurl().gettodayweather + "&lang=" + new LocalData().getlang(HomeActivity.this) + "&tehsil_id=" + new LocalData().gettehsil(HomeActivity.this);

        Map<String, String> param = new HashMap();
        // Uses a queue of its own rather than the shared one, so onDestroy's stop does not reach
        // this request.
        RequestQueue requestQueue = Volley.newRequestQueue(HomeActivity.this);
        requestQueue.getCache().clear();

        Log.e("url", url);
        Log.e("param", param.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        if (dialog != null) {
                            dialog.hideDialog();
                        }
                        List<AgrimartpopularGetterSetter> adproList = new ArrayList<>();
                        Log.wtf("weather_data", obj.toString());
                        if (obj.optString("status").equals("true")) {
                            JSONObject data = obj.optJSONObject("data");
                            JSONObject weather = data.optJSONObject("WeatherData");

                            weatherstatus.setText(weather.optString("WeatherIcon"));
                            // Picasso shows the local weather drawable while the big icon loads.
                            Picasso.get().load(weather.optString("WeatherIconsBig")).placeholder(R.drawable.weather).into(weatherimage);
                            JSONArray currentTemprature = weather.optJSONArray("currentTemprature");
                            JSONObject tmperatrueobj = currentTemprature.optJSONObject(0);

                            maintemp.setText(tmperatrueobj.optString("Value") + "° " + tmperatrueobj.optString("Unit"));

                            JSONArray tempratureValue = weather.optJSONArray("tempratureValue");
                            JSONObject tempobj = tempratureValue.optJSONObject(0);

                            JSONObject minobj = tempobj.optJSONObject("Minimum");
                            mintemp.setText(minobj.optString("Value") + "° " + minobj.optString("Unit"));

                            JSONObject maxobj = tempobj.optJSONObject("Maximum");
                            maxtemp.setText(maxobj.optString("Value") + "° " + maxobj.optString("Unit"));

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * Reads the unread count from the totdata field. A count above 0 is shown on the badge, for
     * example 3 shows "3"; a 0 or a missing field, for which optInt returns 0, hides the badge. A
     * false status leaves the badge as it was.
     */
    public void getnotificationcount() {

        String url = new Serverlurl().notificationcount + "&lang=" + new LocalData().getlang(HomeActivity.this) + "&user_id=" + new LocalData().getId(HomeActivity.this);

        Map<String, String> param = new HashMap();
        RequestQueue requestQueue = getHomeRequestQueue();
        requestQueue.getCache().clear();

        Log.e("url", url);
        Log.e("param", param.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        if (dialog != null) {
                            dialog.hideDialog();
                        }
                        List<AgrimartpopularGetterSetter> adproList = new ArrayList<>();
                        Log.wtf("notifcount", obj.toString());
                        if (obj.optString("status").equals("true")) {
                            int count = obj.optInt("totdata");
                            if (count > 0) {
                                notificationcount.setText("" + count);
                                notificationcount.setVisibility(View.VISIBLE);
                            } else {
                                notificationcount.setVisibility(View.GONE);
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);


    }
    /**
     * Tells the server the user's notifications are read, on a queue of its own. The response is
     * only logged, and nothing on screen changes.
     */
    public void makereadnotification() {

        String url = new Serverlurl().readnotification + "&lang=" + new LocalData().getlang(HomeActivity.this) + "&user_id=" + new LocalData().getId(HomeActivity.this);

        Map<String, String> param = new HashMap();
        RequestQueue requestQueue = Volley.newRequestQueue(HomeActivity.this);
        requestQueue.getCache().clear();

        Log.e("url", url);
        Log.e("param", param.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        if (dialog != null) {
                            dialog.hideDialog();
                        }
                        List<AgrimartpopularGetterSetter> adproList = new ArrayList<>();
                        Log.wtf("notifcount", obj.toString());
                        if (obj.optString("status").equals("true")) {


                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);


    }


    /**
     * Posts an empty JSON body to the market endpoint and fills the market adapter with each
     * product's id, name, stock status, image and prices. A false status shows the mobileincorrect
     * string as a toast.
     */
    public void getmartdata() {
        String url = new Serverlurl().englishagrimart + "&lang=" + new LocalData().getlang(HomeActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        RequestQueue requestQueue = getHomeRequestQueue();
        requestQueue.getCache().clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        agrimartarrylist.clear();
                        agrimartprogress.setVisibility(View.GONE);
                        agrimartrecyclerview.setVisibility(View.VISIBLE);
                        Log.wtf("agrimartresponse", obj.toString());
                        if (obj.optString("status").equals("true")) {
                            JSONArray jsonArray = obj.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is fetched with opt and cast, so the array's
                                // elements are taken to be JSON objects.
                                JSONObject object = (JSONObject) jsonArray.opt(i);
                                String id = object.optString("id");
                                String name = object.optString("name");
                                String stock_status = object.optString("stock_status");
                                String feature_image = object.optString("feature_image");
                                String buying_price = object.optString("buying_price");
                                String selling_price = object.optString("selling_price");
                                String unit_price_mrp = object.optString("unit_price_mrp");
                                AgrimartpopularGetterSetter adpro = new AgrimartpopularGetterSetter();
                                adpro.setId(id);
                                adpro.setName(name);
                                adpro.setStock_status(stock_status);
                                adpro.setFeature_image(feature_image);
                                adpro.setBuying_price(buying_price);
                                adpro.setSelling_price(selling_price);

                                adpro.setUnit_price_mrp(unit_price_mrp);
                                agrimartarrylist.add(adpro);
                            }

                            // Uses the field's adapter at response time. getslider, checkForUpdate
                            // and changelanguage also assign a new adapter to this field and
                            // attach it, so the data goes to whichever adapter was assigned last.
                            agrimartadapter.setData(agrimartarrylist);
                            agrimartadapter.notifyDataSetChanged();
                            agrimartrecyclerview.invalidate();

                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.mobileincorrect), Toast.LENGTH_SHORT).show();

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                agrimartprogress.setVisibility(View.GONE);
                agrimartrecyclerview.setVisibility(View.VISIBLE);
                Log.e("error", "" + error);
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        // Installed before the request is queued; the response arrives later on the main thread
        // and reads this field then.
        agrimartadapter = new Agrimartadapter(HomeActivity.this);
        agrimartrecyclerview.setAdapter(agrimartadapter);
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * Shows the progress dialog, fetches slider items on a queue of its own and, on success, hands
     * them to both pagers and to setSlider's timer. The success callback also queues a weather
     * refresh when online.
     */
    public void getslider() {
        dialog.showDialog();
        String url = new Serverlurl().homeslider + "&lang=" + new LocalData().getlang(HomeActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        // Created before the request and captured by the callback, which appends each parsed item
        // to it.
        List<HomeSliderModel> sliderModelList = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        if (dialog != null) {
                            dialog.hideDialog();
                        }

                        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
                            getweather();
                        }

                        Log.wtf("agrimartresponse", obj.toString());
                        if (obj.optString("status").equals("true")) {
                            JSONArray jsonArray = obj.optJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = (JSONObject) jsonArray.opt(i);

                                HomeSliderModel model = new HomeSliderModel(
                                        object.optString("id"),
                                        object.optString("title"),
                                        object.optString("image"),
                                        object.optString("created_at"),
                                        object.optString("sort_order"),
                                        object.optString("slider_image"),
                                        object.optString("type_value"),
                                        object.optString("type"));
                                sliderModelList.add(model);

                                // The adapter is rebuilt and attached again for every parsed item,
                                // so after the loop both pagers hold an adapter over the full
                                // list; slidernew also stops scrolling while it is touched.
                                mAdapter = new MySliderAdapter(HomeActivity.this, sliderModelList);
                                slider_pager.setAdapter(mAdapter);
                                slidernew.startAutoScroll(5000);
                                slidernew.setStopScrollWhenTouch(true);
                                slidernew.setInterval(3000);
                                slidernew.setAdapter(mAdapter);

                            }
                            // setSlider then starts the timer that advances slider_pager every two
                            // seconds.
                            setSlider(sliderModelList);
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.mobileincorrect), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        // Attaches a new, empty market adapter when this request is queued, replacing the one
        // already on that list.
        agrimartadapter = new Agrimartadapter(HomeActivity.this);
        agrimartrecyclerview.setAdapter(agrimartadapter);
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Posts the chosen language code for the user and, on any successful response, restarts this
     * screen from its own launch intent, so every section is rebuilt and fetched again with the
     * language getDistanceListener already stored. An error only hides the dialog and shows a
     * toast; the stored language stays changed.
     */
    public void changelanguage(String lang) {
        dialog.showDialog();
        String url = new Serverlurl().changeuserlanguage + "&lang=" + lang + "&user_id=" + new LocalData().getId(HomeActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        List<HomeSliderModel> sliderModelList = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        if (dialog != null) {
                            dialog.hideDialog();
                        }
                        // Calling finish before startActivity with the same intent replaces this
                        // instance with a new one.
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                        Log.wtf("chooselangresponse", obj.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        agrimartadapter = new Agrimartadapter(HomeActivity.this);
        agrimartrecyclerview.setAdapter(agrimartadapter);
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Back first closes an open drawer; otherwise the default handling runs, which pops a
     * SearchFragment from the back stack or finishes the screen. In both cases the dashboard is
     * shown and the fragment container hidden afterwards.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
        container.setVisibility(View.GONE);
        parent.setVisibility(View.VISIBLE);
    }

    /**
     * Drawer items follow the same two-step rule with per-language flags and ShowcaseView
     * walkthroughs, but without a preferencesManager reset. Home recreates this screen, the market
     * item opens directly without a walkthrough, and rate us shows a dialog. Returning true marks
     * the item as selected in the drawer.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.askexpert) {
            String s = new LocalData().getlang(HomeActivity.this);
            switch (s) {
                case "en_US":
                    if (!prefs.getAskEnglishCount(HomeActivity.this).equals("1")) {
                        startAskExpertWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, AskExpert.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
                case "hi_IN":
                    if (!prefs.getAskhindiCount(HomeActivity.this).equals("1")) {
                        startAskExpertWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, AskExpert.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
            }

        } else if (id == R.id.nav_home) {
            // Reopens this screen from its own launch intent, which rebuilds and refetches every
            // section.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.agrimart) {
            startActivity(new Intent(HomeActivity.this, Agrimart.class));
            drawer.closeDrawer(GravityCompat.START);
        } else if (id == R.id.navigation_drawer_item3) {
            String s5 = new LocalData().getlang(HomeActivity.this);
            switch (s5) {
                case "en_US":
                    if (!prefs.getLanguageEnglishCount(HomeActivity.this).equals("1")) {
                        startLanguageWalkThrough();
                    } else {
                        // The dialog reports the choice through getDistanceListener, which stores
                        // the language and, when online, calls changelanguage.
                        Select_lang select_lang = new Select_lang(HomeActivity.this, getDistanceListener);
                        select_lang.show();
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
                case "hi_IN":
                    if (!prefs.getLanguagehindiCount(HomeActivity.this).equals("1")) {
                        startLanguageWalkThrough();
                    } else {
                        Select_lang select_lang = new Select_lang(HomeActivity.this, getDistanceListener);
                        select_lang.show();
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
            }

        } else if (id == R.id.orderhistory) {
            String s3 = new LocalData().getlang(HomeActivity.this);
            switch (s3) {
                case "en_US":
                    if (!prefs.getOrderEnglishCount(HomeActivity.this).equals("1")) {
                        startOrderhistoryWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, OrderHistory_Activity.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
                case "hi_IN":
                    if (!prefs.getOrderhindiCount(HomeActivity.this).equals("1")) {
                        startOrderhistoryWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, OrderHistory_Activity.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
            }


        } else if (id == R.id.nav_privacy) {
            String s2 = new LocalData().getlang(HomeActivity.this);
            switch (s2) {
                case "en_US":
                    if (!prefs.getPrivacyEnglishCount(HomeActivity.this).equals("1")) {
                        startAPrivacyPolicyWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, PrivacyPolicy.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
                case "hi_IN":
                    if (!prefs.getPrivacyhindiCount(HomeActivity.this).equals("1")) {
                        startAPrivacyPolicyWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, PrivacyPolicy.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
            }

        } else if (id == R.id.nav_aboutus) {
            String s1 = new LocalData().getlang(HomeActivity.this);
            switch (s1) {
                case "en_US":
                    if (!prefs.getAboutEnglishCount(HomeActivity.this).equals("1")) {
                        startAboutusWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, Aboutus.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
                case "hi_IN":
                    if (!prefs.getAbouthindiCount(HomeActivity.this).equals("1")) {
                        startAboutusWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, Aboutus.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
            }

        } else if (id == R.id.refer) {
            String s3 = new LocalData().getlang(HomeActivity.this);
            switch (s3) {
                case "en_US":
                    if (!prefs.getReferEnglishCount(HomeActivity.this).equals("1")) {
                        startReferaFriendWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, ReferAFriendActivity.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
                case "hi_IN":
                    if (!prefs.getReferhindiCount(HomeActivity.this).equals("1")) {
                        startReferaFriendWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, ReferAFriendActivity.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
            }

        } else if (id == R.id.setting) {
            String s1 = new LocalData().getlang(HomeActivity.this);

            switch (s1) {
                case "en_US":
                    if (!prefs.getSettingEnglishCount(HomeActivity.this).equals("1")) {
                        startSettingWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, Setting_Activity.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
                case "hi_IN":
                    if (!prefs.getSettinghindiCount(HomeActivity.this).equals("1")) {
                        startSettingWalkThrough();
                    } else {
                        startActivity(new Intent(HomeActivity.this, Setting_Activity.class));
                        drawer.closeDrawer(GravityCompat.START);
                    }
                    break;
            }

        } else if (id == R.id.rateus) {
            // The drawer is left open behind the rate dialog.
            RateUsDialog rateUsDialog = new RateUsDialog(HomeActivity.this);
            rateUsDialog.show();

        }

        return true;
    }


    /**
     * Fetches the user's profile on a queue of its own, refreshes the refer code, credits, tehsil
     * label and crop tabs, then stores the whole response as the login response together with each
     * individual field. onCreate reads "data.display_name" and "data.crops" from that stored
     * response, so the next start uses these server values. A false status changes nothing; an
     * error only hides the dialog.
     */
    public void userProfile() {

        String url = new Serverlurl().userprofile + "&lang=" + new LocalData().getlang(HomeActivity.this) + "&user_id=" + new LocalData().getId(HomeActivity.this);

        Map<String, String> param = new HashMap();
        RequestQueue requestQueue = Volley.newRequestQueue(HomeActivity.this);
        requestQueue.getCache().clear();

        Log.e("url", url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        Log.wtf("userprofile", obj.toString());
                        if (obj.optString("status").equals("true")) {
                            JSONObject data = obj.optJSONObject("data");
                            String email = data.optString("user_email");
                            String user_display_name = data.optString("display_name");
                            String lang = data.optString("lang");
                            String tehsil_id = data.optString("_user_tehsil");
                            String tehsil_name = data.optString("tehsil_name");
                            String distric_id = data.optString("_user_district");
                            String state_id = data.optString("_user_state");
                            String notification_status = data.optString("notification_status");
                            String referCode = data.optString("referCode");
                            String wallet_amount = data.optString("wallet_amount");
                            // The crops value is kept here as raw JSON text for saveCropResponse,
                            // while the array itself is parsed again below for the tabs.
                            String crops= data.optString("crops");

                            refcode.setText(referCode);
                            points.setText(wallet_amount + " " + getResources().getString(R.string.credits));
                            district.setText(tehsil_name);
                            Log.e("tehsilname",tehsil_name);
                            List<AllCropsModel> cropsModelList = new ArrayList<>();
                            JSONArray croparray = data.optJSONArray("crops");

                            for (int i = 0; i < croparray.length(); i++) {
                                JSONObject jsonObject2 = croparray.optJSONObject(i);
                                AllCropsModel allCropsModel = new AllCropsModel();
                                allCropsModel.setId(jsonObject2.optString("id"));
                                allCropsModel.setName(jsonObject2.optString("name"));
                                cropsModelList.add(allCropsModel);

                            }
                            // A new ViewPagerAdapter replaces the one onCreate attached, so the
                            // tabs follow the server's crop list.
                            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), cropsModelList);
                            viewPager.setAdapter(viewPagerAdapter);
                            tabLayout.setupWithViewPager(viewPager);
                            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorAccent));
                            //to set the height of the indicator
                            tabLayout.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));
                            //To set the Text Colors for Tabs
                            tabLayout.setTabTextColors(Color.parseColor("#95A5A6"), getResources().getColor(R.color.colorAccent));

                            // Runs after setupWithViewPager so each newly created tab gets its
                            // custom text view.
                            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                TextView tv = (TextView) LayoutInflater.from(HomeActivity.this).inflate(R.layout.tab_textview, null);
                                tabLayout.getTabAt(i).setCustomView(tv);
                            }

                                // The whole response is saved as the login response, matching the
                                // "data" shape that onCreate parses on the next start.
                                new LocalData().saveloginResponse(obj.toString(), HomeActivity.this);
                                new LocalData().saveCropResponse(crops, HomeActivity.this);
                                new LocalData().setusername(user_display_name, HomeActivity.this);
                                new LocalData().settehsil(tehsil_id, HomeActivity.this);
                                new LocalData().settehsilname(tehsil_name, HomeActivity.this);
                                new LocalData().setdistrictid(distric_id, HomeActivity.this);
                                new LocalData().setstateid(state_id, HomeActivity.this);
                                new LocalData().setreffercode(referCode, HomeActivity.this);
                                new LocalData().setwalletamount(wallet_amount, HomeActivity.this);
                                new LocalData().setNotificationSetting(notification_status, HomeActivity.this);

                            }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
            }
        }

        );

        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * Builds the invite URI: an https link whose link parameter is a store page address ending in
     * the refer code and whose apn parameter is this app's package name. Uri.Builder
     * percent-encodes both parameter values.
     */
    public void getLink() {
        String textforrefer = "http://invite-link.example/" + "?" + "invitedby" + "=" + new LocalData().getrefercode(HomeActivity.this);
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvilio." + new LocalData().getrefercode(HomeActivity.this));
        String packageName = getApplicationContext().getPackageName();

        dynamicLink = new Uri.Builder()
                .scheme("https")
                .authority("invite-link.example")
                .path("/")
                .appendQueryParameter("link", uri.toString())
                .appendQueryParameter("apn", packageName)
                .build();

    }

    /**
     * Decodes the percent-encoded invite link back to plain text, for example "%3A" becomes ":",
     * checks that it parses as a URL, and hands it to an ACTION_SEND intent as plain text. Any
     * failure, such as a malformed URL, is only logged.
     */
    public void shareLink() {

        try {
            URL url = new URL(URLDecoder.decode(dynamicLink.toString(), "UTF-8"));
            Log.e("Refer A friend", "URL = " + url.toString());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Firebase Deep Link");
            shareIntent.putExtra(Intent.EXTRA_TEXT, url.toString());
            startActivity(shareIntent);
        } catch (Exception e) {
            Log.e("Refer A friend", "Could not decode Uri: " + e.getLocalizedMessage());
        }
    }


    /**
     * Posts user_id and the token that LocalData.getfirebasetoken returns as a JSON body to the
     * token update endpoint, on a queue of its own. The reply is only logged, but its success
     * callback also queues a weather refresh when online.
     */
    public void checkForUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", new LocalData().getId(HomeActivity.this));
        params.put("token", new LocalData().getfirebasetoken(HomeActivity.this));

        Log.e("Url", new Serverlurl().updatetoken);
        // Only the user id is logged, not the token.
        Log.e("Params", "user_id=" + params.get("user_id"));
        String urlvideo = new Serverlurl().updatetoken;
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.getCache().clear();
        List<HomeSliderModel> sliderModelList = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, urlvideo, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject obj) {

                        if (dialog != null) {
                            dialog.hideDialog();
                        }

                        if (StaticDataHelper.checkNetworkConnection(HomeActivity.this)) {
                            getweather();
                        }

                        Log.wtf("update token response ", obj.toString());
                        if (obj.optString("status").equals("true")) {

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null) {
                    dialog.hideDialog();
                }
                Log.e("error", "" + error);
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("User-agent", System.getProperty("http.agent"));
                return params;
            }

        };
        // Attaches a new, empty market adapter when this request is queued, replacing the one
        // already on that list.
        agrimartadapter = new Agrimartadapter(HomeActivity.this);
        agrimartrecyclerview.setAdapter(agrimartadapter);
        int socketTimeout = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Sets the page count and starts a timer that, after 2 seconds and then every 2 seconds, posts
     * a page change to a Handler. Example with 3 items: pages 0, 1 and 2 are shown in turn, then
     * currentPage equals 3 and wraps to 0.
     */
    private void setSlider(List<HomeSliderModel> sliderModelList) {

        for (int i = 0; i < sliderModelList.size(); i++) {
            slider_pager.setAdapter(new MySliderAdapter(HomeActivity.this, sliderModelList));
        }

        final float density = getResources().getDisplayMetrics().density;
        NUM_PAGES = sliderModelList.size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {

                if (currentPage == NUM_PAGES) {

                    currentPage = 0;
                }
                // The post-increment shows the current page and then advances the index for the
                // next tick.
                slider_pager.setCurrentItem(currentPage++, true);
            }
        };
        // Each call makes a new timer and stores it in the field, which onDestroy cancels.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000, 2000);

    }

    /**
     * Empty body; the call at the end of onCreate does nothing.
     */
    public void firebasedeeplinking() {
    }


    /**
     * Pager adapter over slider models: each page is an inflated image loaded by Picasso whose tap
     * opens the screen named by the model's type, passing type_value as the "id" extra. It saves
     * no state, so a restored pager does not get back any page state from it.
     */
    public class MySliderAdapter extends PagerAdapter {

        private List<HomeSliderModel> IMAGES;
        private LayoutInflater inflater;
        private Context context;

        public MySliderAdapter(Context context, List<HomeSliderModel> IMAGES) {
            this.context = context;
            this.IMAGES = IMAGES;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned as the page key.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return IMAGES.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            // Inflated without attaching, then added at index 0 below and returned as the page key
            // that isViewFromObject compares.
            View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

            final ImageView imageView = imageLayout.findViewById(R.id.image);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The image is stretched with FIT_XY to fill the page and loaded asynchronously by
            // Picasso.
            Picasso.get().load(IMAGES.get(position).getSlider_image()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String type = IMAGES.get(position).getType();
                    Intent intent = null;

                    switch (type) {
                        case "product":
                            intent = new Intent(HomeActivity.this, ProductInformation.class);
                            intent.putExtra("id", IMAGES.get(position).getType_value());
                            break;
                        case "crop":
                            intent = new Intent(HomeActivity.this, CropDetail.class);
                            intent.putExtra("id", IMAGES.get(position).getType_value());
                            break;
                        case "sevaKendra":
                            intent = new Intent(HomeActivity.this, SevaKendraDetail.class);
                            intent.putExtra("id", IMAGES.get(position).getType_value());
                            break;
                        case "news":
                            intent = new Intent(HomeActivity.this, NewsDetail.class);
                            intent.putExtra("id", IMAGES.get(position).getType_value());
                            break;
                        case "mandi":
                            intent = new Intent(HomeActivity.this, Mandi_Activity.class);
                            intent.putExtra("id", IMAGES.get(position).getType_value());
                            break;
                    }
                    // An unknown type leaves intent null, and this check skips startActivity in
                    // that case.
                    if (intent != null) {
                        startActivity(intent);
                    }
                }

            });
            view.addView(imageLayout, 0);

            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, so the two match only when they are the same view.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returning null from saveState means the pager stores nothing for this adapter, and
         * restoreState has nothing to read back.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

    }

}
