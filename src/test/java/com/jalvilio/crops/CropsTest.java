/*
 * Tests a category's crop list and a crop's detail screen, which shows its sections in tabs.
 * Screens are reached in one of two ways: by starting the intent the previous screen fired, or by
 * building the intent with the category extras directly. tile finds a crop's row by its shown
 * text. select clicks a detail tab and waits for text that tab should reveal.
 */
package com.jalvilio.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvilio.CropDetail;
import com.jalvilio.CropsActivity;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;

import org.junit.Test;

/** The crops of an agri-info category and a crop's detail tabs. */
public class CropsTest extends ScreenTest {

    /** Home's agri-info row opens its category's crops; a crop opens its detail, whose tabs show each section. */
    @Test
    public void categoryFromHomeListsItsCropsAndACropShowsItsTabs() {
        signIn("en_US");
        // home() returns only once the first mandi price, ₹ 2350 in this data, shows. The
        // agri-info row is used after that.
        HomeActivity home = home("₹ 2350");
        RecyclerView row = home.findViewById(R.id.agriinforecyclerview);
        // The wait is on child count rather than adapter count, because the row's views must be
        // laid out before they can be clicked.
        waitFor(() -> row.getChildCount() > 0);
        row.getChildAt(0).findViewById(R.id.getmore).performClick();

        CropsActivity crops = start(CropsActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> shows(crops, "Maize"));
        assertTrue(shows(crops, "Cereal crops"));
        assertTrue(shows(crops, "Wheat"));
        // Gram must not show, since only the category's crops are listed.
        assertFalse(shows(crops, "Gram"));

        tile(crops, "Wheat").performClick();
        Intent opened = shadowOf(crops).getNextStartedActivity();
        // The crop goes to CropDetail by id: "1" for wheat.
        assertEquals("1", opened.getStringExtra("id"));
        CropDetail detail = start(CropDetail.class, opened);
        waitFor(() -> shows(detail, "Triticum aestivum"));
        assertTrue(shows(detail, "Wheat"));
        assertTrue(shows(detail, "Yellow rust"));

        // Going by the text each tab reveals, tab 3 holds varieties and tab 4 sowing time.
        select(detail, 3, "HI 1544 (Purna)");
        select(detail, 4, "1 to 25 November");
        assertTrue(shows(detail, "Sowing time"));
    }

    /** In Hindi, a category sent as Home sends it lists its crops; a crop without water-management data says so on that tab. */
    @Test
    public void hindiCropWithoutWaterManagementShowsNoData() {
        signIn("hi_IN");
        // The category is passed by its Hindi name in the "catagory" extra, together with a
        // "title" extra.
        CropsActivity crops = start(CropsActivity.class, intent(CropsActivity.class).putExtra("catagory", "फल").putExtra("title", "फल फसलें"));
        waitFor(() -> shows(crops, "अमरूद"));
        assertTrue(shows(crops, "आम"));

        tile(crops, "अमरूद").performClick();
        CropDetail detail = start(CropDetail.class, shadowOf(crops).getNextStartedActivity());
        // Either text may show first, so the wait accepts both.
        waitFor(() -> shows(detail, "इलाहाबाद सफेदा") || shows(detail, "उकठा रोग"));
        assertTrue(shows(detail, "जल प्रबंधन"));

        // For a crop without water-management data, tab 4 shows the no-data message instead of the
        // sowing section.
        select(detail, 4, "कोई डेटा नहीं मिला");
        assertFalse(shows(detail, "बुवाई का समय"));
    }

    private static View tile(Activity crops, String name) {
        RecyclerView list = crops.findViewById(R.id.recyclerview);
        // Only laid-out children are searched, so a crop scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), name)) return list.getChildAt(i);
        throw new AssertionError("no tile " + name);
    }

    private static void select(Activity detail, int tab, String shown) {
        TabLayout tabs = detail.findViewById(R.id.tabs);
        // Clicking the tab's own view goes through the same path a user's tap takes.
        tabs.getTabAt(tab).view.performClick();
        waitFor(() -> shows(detail, shown));
    }
}
