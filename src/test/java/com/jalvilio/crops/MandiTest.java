/*
 * Tests the mandi price screen and Home's mandi tabs. The screen opens on the signed-in user's
 * district, ten rows per page, and narrows the rows by the state, district and crop chosen with
 * pick, followed by a search click. A second mode searches by crop first. Rows are read through
 * the adapter's getItem where on-screen text would be ambiguous. The last test changes the stored
 * user's district before signing in, so Home asks about that district.
 */
package com.jalvilio.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvilio.Adapter.Mandi_Recycler_Adapter;
import com.jalvilio.HomeActivity;
import com.jalvilio.Mandi_Activity;
import com.jalvilio.R;

import org.junit.Test;

/** Mandi prices by state, district and crop, and Home's tabs of today's prices of my crops. */
public class MandiTest extends ScreenTest {

    /** Home's "view more" opens the prices of my district; picking a state, district and crop and searching shows theirs. */
    @Test
    public void searchByStateDistrictAndCrop() {
        signIn("en_US");
        // Home must show its first mandi price before view-more is used.
        HomeActivity home = home("₹ 2350");
        home.findViewById(R.id.mandiviewmore).performClick();
        Mandi_Activity mandi = start(Mandi_Activity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = mandi.findViewById(R.id.recyclerview);
        // The first page is ten rows of the user's district, Indore among them.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(shows(mandi, "Indore"));

        pick(mandi.findViewById(R.id.selectstate), "Rajasthan");
        pick(mandi.findViewById(R.id.selectdistrict), "Jaipur");
        pick(mandi.findViewById(R.id.selectcrop), "Mustard");
        // The search click sends all three choices at once.
        mandi.findViewById(R.id.search).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(mandi, "Jaipur (Muhana)"));
        assertTrue(shows(mandi, "Rajasthan"));
        // Both figures of the single Jaipur mustard row must show; which one is the max and which
        // the min isn't asserted.
        assertTrue(shows(mandi, "5950"));
        assertTrue(shows(mandi, "5720"));
    }

    /** Home's slider opens the screen on one crop (extra id): only that crop's prices in my district show. */
    @Test
    public void openedOnACropShowsOnlyItsPrices() {
        signIn("en_US");
        // The "id" extra is a crop id; 4 gives Soybean in this data.
        Mandi_Activity mandi = start(Mandi_Activity.class, intent(Mandi_Activity.class).putExtra("id", "4"));
        RecyclerView list = mandi.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        Mandi_Recycler_Adapter rows = (Mandi_Recycler_Adapter) list.getAdapter();
        // All three rows being Soybean shows that the crop filter held.
        for (int i = 0; i < 3; i++) assertEquals("Soybean", rows.getItem(i).getCommodity_name());
        // Row order follows the server's response, with Mhow last.
        assertEquals("Mhow", rows.getItem(2).getMarket_name());
    }

    /** Scrolling to the end of a page of ten fetches the next page and adds it below. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        signIn("en_US");
        Mandi_Activity mandi = start(Mandi_Activity.class, intent(Mandi_Activity.class));
        RecyclerView list = mandi.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last of the ten rows asks for the next page, which adds three rows for
        // 13 in all.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        Mandi_Recycler_Adapter rows = (Mandi_Recycler_Adapter) list.getAdapter();
        assertEquals("Indore", rows.getItem(12).getMarket_name());
        // The appended rows keep the server's date string as given.
        assertEquals("2025-06-10", rows.getItem(12).getArrival_date());
    }

    /** Searching by crop: the crop alone gives its prices in every state, then narrowed to a district; a crop no mandi trades hides the list. */
    @Test
    public void searchByCropAndNoPricesFound() {
        signIn("en_US");
        Mandi_Activity mandi = start(Mandi_Activity.class, intent(Mandi_Activity.class));
        RecyclerView list = mandi.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // The searchby toggle switches to crop-first search. Its label then offers a way back to
        // state search and the state-wise panel hides, so the crop spinner to use is selectcrop1.
        mandi.findViewById(R.id.searchby).performClick();
        assertEquals("Search by State", ((TextView) mandi.findViewById(R.id.searchby)).getText().toString());
        assertEquals(View.GONE, mandi.findViewById(R.id.statewise).getVisibility());
        pick(mandi.findViewById(R.id.selectcrop1), "Tomato");
        mandi.findViewById(R.id.search).performClick();
        // The crop alone returns four markets across states.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        Mandi_Recycler_Adapter rows = (Mandi_Recycler_Adapter) list.getAdapter();
        assertEquals("Pune (Gultekdi)", rows.getItem(1).getMarket_name());
        assertEquals("Nashik", rows.getItem(3).getMarket_name());

        // Narrowing uses the second panel's state and district spinners, while the crop stays
        // Tomato.
        pick(mandi.findViewById(R.id.selectstate1), "Maharashtra");
        pick(mandi.findViewById(R.id.selectdistrict1), "Nashik");
        mandi.findViewById(R.id.search).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(mandi, "Tomato"));
        assertTrue(shows(mandi, "1300"));

        // No mandi trades Guava in this data. With state and district still set, the empty result
        // hides the list instead of showing zero rows.
        pick(mandi.findViewById(R.id.selectcrop1), "Guava");
        mandi.findViewById(R.id.search).performClick();
        waitFor(() -> list.getVisibility() == View.GONE);
        // The old Tomato row must not remain on screen.
        assertFalse(shows(mandi, "Tomato"));
    }

    /** Home shows one tab per crop of mine with today's prices in my district; switching tabs shows that crop's. */
    @Test
    public void homeTabsShowTodaysPricesOfMyCrops() {
        signIn("hi_IN");
        HomeActivity home = home("₹ 2350");
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Tab 2 is Tomato. Only the first tab's prices show on load, so tomato's ₹ 800 must not be
        // there yet.
        assertEquals("टमाटर", tabs.getTabAt(2).getText().toString());
        assertTrue(shows(home, "इंदौर"));
        assertFalse(shows(home, "₹ 800"));

        tabs.getTabAt(2).view.performClick();
        // Clicking the tab fetches that crop's prices; ₹ 800 and ₹ 1600 are tomato's figures.
        waitFor(() -> shows(home, "₹ 800"));
        assertTrue(shows(home, "₹ 1600"));
    }

    /** A crop of mine that no mandi of my district trades shows "no data" on its tab. */
    @Test
    public void homeTabOfACropWithoutPricesShowsNoData() {
        // District 12 is stored before sign-in so Home's requests ask for it. There the first
        // crop's price is ₹ 2380.
        server.users.get("1").addProperty("district", "12");
        signIn("en_US");
        HomeActivity home = home("₹ 2380");
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).view.performClick();
        // Tab 2's crop has no price in district 12.
        waitFor(() -> shows(home, "No data found"));
    }
}
