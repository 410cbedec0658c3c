/*
 * Drives the home screen of a signed-in user against the server's data. Most expected texts are
 * computed from the server's own English lists, so the assertions follow whatever that data holds.
 * Each tap is checked by the intent home queues, which nextIntent consumes in order. For many
 * items the first press only shows a walkthrough, which must be dismissed before a second press
 * opens the screen. drawerItem and settle open and scroll the navigation drawer by hand, and
 * dismissSpotlight closes the spotlight kind of walkthrough with a touch.
 */
package com.jalvilio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilio.Aboutus;
import com.jalvilio.Agrimart;
import com.jalvilio.AskExpert;
import com.jalvilio.CartActivity;
import com.jalvilio.ChopalActivity;
import com.jalvilio.HomeActivity;
import com.jalvilio.News;
import com.jalvilio.Notification_Activity;
import com.jalvilio.OrderHistory_Activity;
import com.jalvilio.PrivacyPolicy;
import com.jalvilio.Pro_Farmer_Activity;
import com.jalvilio.R;
import com.jalvilio.ReferAFriendActivity;
import com.jalvilio.Setting_Activity;
import com.jalvilio.Sevakendra;
import com.jalvilio.Fragment.SearchFragment;
import com.jalvilio.standin.StandInServer;
import com.wooplr.spotlight.SpotlightView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class HomeTest extends AccountTest {
    /**
     * signIn with the language is what lets launch land on home instead of the language screen;
     * the type is asserted before the cast.
     */
    private HomeActivity home(String lang) {
        signIn(lang);
        Activity home = launch();
        assertTrue(home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    private String first(String list, String field) {
        // Always reads the English list, matching the English home used by most tests; an empty
        // list throws here.
        return server.list(list, "en_US").get(0).getAsJsonObject().get(field).getAsString();
    }

    /** A registered user's start opens home with today's weather, my crops' mandi prices, my question, every list and my credits. */
    @Test
    public void dashboardShowsTodayMyCropsListsAndCredits() throws IOException {
        // The question is posted straight to the server's API before home opens, so home's first
        // load already includes it.
        HttpURLConnection asked = (HttpURLConnection) new URL(server.url() + "/api?action=askquestion&user_id=1&title="
                + URLEncoder.encode("Why are my wheat leaves yellow?", "UTF-8")).openConnection();
        asked.setRequestMethod("POST");
        assertEquals(200, asked.getResponseCode());
        HomeActivity home = home("en_US");
        JsonObject me = server.users.answer(server.users.get("1"), "en_US");
        // The first product flagged popular is the one the home's product row is expected to show.
        String product = StandInServer.where(server.list("products", "en_US"), "popular", "1").get(0).getAsJsonObject().get("name").getAsString();
        // The lists load separately, so a single wait covers them all instead of asserting each
        // one at once.
        waitFor(() -> shows(home, "Why are my wheat leaves yellow?") && shows(home, first("news", "title")) && shows(home, first("videos", "title"))
                && shows(home, first("blogs", "title")) && shows(home, first("agriinfo", "description")) && shows(home, product));
        JsonObject weather = server.data("weather").getAsJsonArray().get(0).getAsJsonObject();
        // Checks that the weather entry belongs to the user's tehsil before its figure is looked
        // for on screen.
        assertEquals(me.get("_user_tehsil").getAsString(), weather.get("tehsil_id").getAsString());
        // The shown text is the now value, a degree sign and C; for example, a now of 31 must show
        // as "31° C".
        assertTrue(shows(home, weather.get("now").getAsString() + "° C"));
        assertTrue(shows(home, me.get("tehsil_name").getAsString()));
        // The slider's page count must equal the number of slides the server lists.
        assertEquals(server.list("homeslider", "en_US").size(), ((ViewPager) home.findViewById(R.id.slider_pager)).getAdapter().getCount());
        assertTrue(shows(home, "AgriMart"));
        for (JsonElement crop : me.getAsJsonArray("crops"))
            assertTrue(shows(home.findViewById(R.id.tabs), crop.getAsJsonObject().get("name").getAsString()));
        // Prices reach the pager after the tabs are built, so the test waits for their label.
        waitFor(() -> shows(home.findViewById(R.id.viewPager), "Min price"));
        assertTrue(shows(home, me.get("referCode").getAsString()));
        assertTrue(shows(home, me.get("wallet_amount").getAsString() + " Credits"));
        assertEquals(me.get("display_name").getAsString(), ((TextView) home.findViewById(R.id.name)).getText().toString());
        tap(home.findViewById(R.id.quesionanswerrecyclerview), "Why are my wheat leaves yellow?");
        // Only the target class is checked, so the intent is consumed without starting the screen.
        assertEquals("com.jalvilio.AnswersActivity", nextIntent(home).getComponent().getClassName());
    }

    /** The rows and tiles of home open their parts: news, blogs, videos, mandi, experts, e-trading, referral, weather, services, agri-info, slider. */
    @Test
    public void tilesAndRowsOpenTheirParts() {
        HomeActivity home = home("en_US");
        waitFor(() -> shows(home, first("news", "title")) && shows(home, first("agriinfo", "description"))
                && shows(home, first("blogs", "title")) && shows(home, first("videos", "title")));
        // Each tap is followed by nextIntent, which consumes that intent so the next check sees
        // only what the following tap starts.
        tap(home.findViewById(R.id.newsrecyclerview), first("news", "title"));
        assertEquals("com.jalvilio.NewsDetail", nextIntent(home).getComponent().getClassName());
        tap(home.findViewById(R.id.blogrecyclerview), first("blogs", "title"));
        assertEquals("com.jalvilio.BlogDetail", nextIntent(home).getComponent().getClassName());
        tap(home.findViewById(R.id.videorecyclerview), "Watch video");
        // The video row opens a view intent on the vnd.youtube scheme carrying the first video's
        // id.
        assertEquals("vnd.youtube:" + first("videos", "videoid"), nextIntent(home).getDataString());
        // Pairs of a visible label and the expected class under com.jalvilio.
        String[][] taps = {{"Latest news", "News"}, {"View more", "Mandi_Activity"}, {"Ask an Expert", "AskExpert"},
                {"See more", "QuestionAnswers"}, {"E-Trading", "etrading.activity.LoginActivity"}};
        for (String[] t : taps) {
            tap(home.findViewById(R.id.parent), t[0]);
            // The label is the assertion message, so a failure names the tap that went wrong.
            assertEquals(t[0], "com.jalvilio." + t[1], nextIntent(home).getComponent().getClassName());
        }
        tap(home, "Refer now");
        Intent share = nextIntent(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must carry the user's referral code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("RAMESH10"));
        click(home, R.id.weathercard);
        assertEquals("com.jalvilio.Weather_Activity", nextIntent(home).getComponent().getClassName());
        click(home, R.id.marqueetextview);
        assertEquals("com.jalvilio.NewsDetail", nextIntent(home).getComponent().getClassName());
        // A tile's title and its more button are siblings, so the button is found through the
        // title's parent.
        click(((View) find(home.findViewById(R.id.agriservicerecyclerview), "AgriMart").getParent()).findViewById(R.id.getmore));
        assertEquals(Agrimart.class.getName(), nextIntent(home).getComponent().getClassName());
        click(((View) find(home.findViewById(R.id.agriinforecyclerview), first("agriinfo", "description")).getParent()).findViewById(R.id.getmore));
        Intent crops = nextIntent(home);
        assertEquals("com.jalvilio.CropsActivity", crops.getComponent().getClassName());
        assertEquals(first("agriinfo", "description"), crops.getStringExtra("catagory"));

        ViewPager slider = home.findViewById(R.id.slider_pager);
        View page = slider.getChildAt(0);
        // Works out which slide is on screen: the page's left edge divided by the pager's width is
        // its index. A left of 0 picks slide 0, and a left of one pager width picks slide 1.
        JsonObject slide = server.list("homeslider", "en_US").get(page.getLeft() / slider.getWidth()).getAsJsonObject();
        click(page.findViewById(R.id.image));
        Intent opened = nextIntent(home);
        String type = slide.get("type").getAsString();
        // The slide type chooses the screen: crop goes to CropDetail, mandi to Mandi_Activity, and
        // anything else to SevaKendraDetail. substring(1) drops the leading dot of the short class
        // name.
        assertEquals(type.equals("crop") ? "CropDetail" : type.equals("mandi") ? "Mandi_Activity" : "SevaKendraDetail", opened.getComponent().getShortClassName().substring(1));
        // The slide's type_value travels to that screen as the extra "id".
        assertEquals(slide.get("type_value").getAsString(), opened.getStringExtra("id"));
    }

    /** Every drawer and bottom-bar item, and search, cart, notifications and progressive farmers, shows its walkthrough once, then opens its screen. */
    @Test
    public void everyItemOpensItsScreenAfterItsWalkthrough() {
        HomeActivity home = home("en_US");
        // Pairs of a drawer label and the class its second tap must open.
        Object[][] drawer = {{"Ask an Expert", AskExpert.class}, {"Order History", OrderHistory_Activity.class}, {"Refer a Friend", ReferAFriendActivity.class},
                {"Settings", Setting_Activity.class}, {"Privacy Policy", PrivacyPolicy.class}, {"About Us", Aboutus.class}};
        for (Object[] item : drawer) {
            tap(drawerItem(home, (String) item[0]), (String) item[0]);
            // The first tap only shows the walkthrough, so no screen may start; the ShowcaseView
            // found is then dismissed with its OK.
            assertTrue(startedNothing(home));
            ShowcaseView walkthrough = find(home.getWindow().getDecorView(), ShowcaseView.class);
            assertNotNull((String) item[0], walkthrough);
            tap(walkthrough, "OK");
            // The drawer is reopened and scrolled to the item again before the tap that must open
            // the screen.
            tap(drawerItem(home, (String) item[0]), (String) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), nextIntent(home).getComponent().getClassName());
        }
        // These two are pressed only once: AgriMart opens at once, and Rate us shows a dialog that
        // is dismissed before moving on.
        tap(drawerItem(home, "AgriMart"), "AgriMart");
        assertEquals(Agrimart.class.getName(), nextIntent(home).getComponent().getClassName());
        tap(drawerItem(home, "Rate us"), "Rate us");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        View bar = home.findViewById(R.id.bottumnavigationView);
        // Each entry is a target view, a label and a class. Bar items are tapped by label inside
        // the bar, and the other targets are clicked directly.
        Object[][] items = {{bar, "Chaupal", ChopalActivity.class}, {bar, "AgriMart", Agrimart.class}, {bar, "News", News.class},
                {bar, "Seva Kendra", Sevakendra.class}, {home.findViewById(R.id.cart), "Cart", CartActivity.class},
                {home.findViewById(R.id.notification), "Notifications", Notification_Activity.class},
                {home.findViewById(R.id.progressivefarmer), "Progressive Farmers", Pro_Farmer_Activity.class}};
        for (Object[] item : items) {
            View target = (View) item[0];
            // press holds one of the two actions, so exactly the same press runs for the
            // walkthrough and for the opening.
            Runnable press = target == bar ? () -> tap(bar, (String) item[1]) : () -> click(target);
            press.run();
            assertTrue(startedNothing(home));
            // These items show a SpotlightView rather than a ShowcaseView, and it is closed by a
            // touch.
            dismissSpotlight(home, (String) item[1]);
            press.run();
            assertEquals(((Class<?>) item[2]).getName(), nextIntent(home).getComponent().getClassName());
        }
        // Home in the bar starts nothing, but it still has a walkthrough to dismiss.
        tap(bar, "Home");
        dismissSpotlight(home, "Home");
        click(home, R.id.search);
        dismissSpotlight(home, "Search");
        click(home, R.id.search);
        // Search shows SearchFragment in the container instead of starting a new screen.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.container).getVisibility());
        assertTrue(startedNothing(home));
        // Home from the drawer restarts the activity: it queues a new HomeActivity intent and
        // finishes this one.
        tap(drawerItem(home, "Home"), "Home");
        assertEquals(HomeActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** The drawer's language item (after its walkthrough) switches to Hindi and back: the server keeps it and home restarts wholly in each. */
    @Test
    public void languageChangedFromTheDrawer() {
        HomeActivity home = home("en_US");
        tap(drawerItem(home, "Language"), "Language");
        // The drawer's Language item first shows a ShowcaseView, dismissed with its OK.
        tap(find(home.getWindow().getDecorView(), ShowcaseView.class), "OK");
        tap(drawerItem(home, "Language"), "Language");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, "Choose your language"));
        tap(dialog, "हिंदी");
        tap(dialog, "OK");
        // next builds the restarted home from the queued intent, so the new screen's texts can be
        // checked.
        Activity restarted = next(home);
        assertTrue(restarted instanceof HomeActivity);
        assertTrue(home.isFinishing());
        // The server's copy of the user's language changes as well as the local one.
        assertEquals("hi_IN", server.users.get("1").get("lang").getAsString());
        assertEquals("hi_IN", local().getlang(restarted));
        assertTrue(shows(restarted, "ताज़ा खबर"));

        HomeActivity hindi = (HomeActivity) restarted;
        tap(drawerItem(hindi, "भाषा"), "भाषा");
        // After the switch, the drawer label and the walkthrough's button are the Hindi texts, so
        // the same steps use them.
        tap(find(hindi.getWindow().getDecorView(), ShowcaseView.class), "ठीक है");
        tap(drawerItem(hindi, "भाषा"), "भाषा");
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "English");
        tap(dialog, "ठीक है");
        Activity english = next(hindi);
        assertEquals("en_US", server.users.get("1").get("lang").getAsString());
        // Both the home body and the bottom bar must be back in English.
        assertTrue(shows(english, "Latest news"));
        assertTrue(shows(english.findViewById(R.id.bottumnavigationView), "Chaupal"));
    }

    /** The partner bank's funding buttons open its apply and know-more pages. */
    @Test
    public void partnerBankFundingLinks() {
        HomeActivity home = home("en_US");
        // Both buttons give view intents to the bank's pages; only the first also checks the
        // action.
        tap(home, "Apply now");
        Intent apply = nextIntent(home);
        assertEquals(Intent.ACTION_VIEW, apply.getAction());
        assertEquals("https://partner-bank.example/farmer-funding/apply", apply.getDataString());
        tap(home, "Know more");
        assertEquals("https://partner-bank.example/farmer-funding", nextIntent(home).getDataString());
    }

    /** Opens the drawer as the toolbar's menu button does and scrolls it until the item shows: the drawer's view. */
    private static View drawerItem(HomeActivity home, String title) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View nav = home.findViewById(R.id.nav_view);
        // Any slide left over from an earlier call is run to its end before checking whether the
        // drawer is open.
        settle(drawer);
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            // The first visible ImageButton in the toolbar is taken to be the menu button.
            click(find(home.findViewById(R.id.toolbar), ImageButton.class));
            settle(drawer);
        }
        RecyclerView menu = find(nav, RecyclerView.class);
        // Starts from the top each time, so items scrolled past earlier can be reached again.
        menu.scrollToPosition(0);
        idle(20);
        // Up to ten scrolls of 200 pixels, 2000 in all. If the title never shows, nav is still
        // returned and the caller's tap fails with "nothing shows".
        for (int i = 0; i < 10 && find(nav, title) == null; i++) {
            menu.scrollBy(0, 200);
            idle(20);
        }
        // The whole nav view is returned, not the item, and tap searches it for the title.
        return nav;
    }

    /** Lets the drawer's slide run to its end, frame by frame. */
    private static void settle(DrawerLayout drawer) {
        // 40 frames of 16 ms make 640 ms of clock; computeScroll is called by hand so the drawer
        // moves one step per frame.
        for (int i = 0; i < 40; i++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    /** Checks the walkthrough shows the heading and dismisses it with a tap beside its target. */
    private static void dismissSpotlight(HomeActivity home, String heading) {
        // Gives the spotlight a second of clock to appear before it is looked for.
        idle(1000);
        SpotlightView spotlight = find(home.getWindow().getDecorView(), SpotlightView.class);
        assertNotNull(heading, spotlight);
        assertTrue(heading, shows(spotlight, heading));
        // Touches the spotlight's centre; afterwards the view must be detached from its parent.
        touch(spotlight, spotlight.getWidth() / 2f, spotlight.getHeight() / 2f);
        assertNull(spotlight.getParent());
    }
}
