/*
 * Drives the shop's Agrimart activity and its FilterResult screen under Robolectric. The tests
 * cover browsing by category tab and sub-category, the filter drawer with its brand page, and the
 * Hindi texts. open signs in and waits for the four category tabs. page finds the SeedsFragment
 * whose id argument matches a category, and choose sets a drawer spinner between two settle calls.
 * Category 115 sits behind the tab at index 1 and holds the seed sub-categories. The drawer tests
 * check both the extras the shop starts FilterResult with and the products that screen then shows.
 */
package com.jalvilio.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jalvilio.Agrimart;
import com.jalvilio.FilterResult;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;
import com.jalvilio.Fragment.SeedsFragment;
import com.jalvilio.standin.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Browsing the shop by category and sub-category, and filtering it. */
public class BrowseTest extends ShopTest {
    /**
     * Waiting for exactly four tabs means every test starts with the category tabs in place.
     */
    private Agrimart open(String lang) {
        signIn(lang);
        Agrimart shop = Robolectric.buildActivity(Agrimart.class, new Intent()).setup().get();
        waitFor(() -> ((TabLayout) shop.findViewById(R.id.tabs)).getTabCount() == 4);
        return shop;
    }

    /** The page of one category tab. */
    private static View page(Agrimart shop, String categoryId) {
        // Several SeedsFragment pages can exist at once, so the page is matched on its id argument
        // rather than taken as the visible one.
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof SeedsFragment && categoryId.equals(f.getArguments().getString("id"))) return f.getView();
        }
        // A missing page fails with the category id at once instead of with a null view later.
        throw new AssertionError("no page for category " + categoryId);
    }

    /** Opens the filter drawer, which a category tab offers. */
    private static void openFilter(Agrimart shop) {
        // Idling the main looper first runs pending posts and layout, so the filter view is ready
        // to take the click.
        shadowOf(Looper.getMainLooper()).idle();
        shop.findViewById(R.id.filter_layout).performClick();
        settle(shop);
    }

    /** Picks an entry of a spinner the screen shows, as a tap on it would. */
    private static void choose(Agrimart shop, int spinner, int position) {
        // The selection is set with animate false between two settle calls, so the spinner's
        // listener runs and the screen reacts before the next step.
        settle(shop);
        ((Spinner) shop.findViewById(spinner)).setSelection(position, false);
        settle(shop);
    }

    /** A category tab lists its sub-categories; a sub-category shows its products, and a card opens the product. */
    @Test
    public void browsingACategoryAndSubCategoryOpensAProduct() {
        Agrimart shop = open("en_US");
        // The home tab is expected to show the fertilizer group and one of its products before any
        // other tab is chosen.
        waitFor(() -> shows(shop, "Fertilizers") && shows(shop, "Urea (Neem Coated)"));
        ((TabLayout) shop.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 creates the page for category 115; the page is looked up inside the wait
        // because it exists only after the selection.
        waitFor(() -> shows(page(shop, "115").findViewById(R.id.recyclerviewseeds), "Mustard Seed Pusa Bold"));
        TabLayout subCategories = page(shop, "115").findViewById(R.id.tablayout);
        assertEquals("Vegetable seeds", subCategories.getTabAt(1).getText().toString());

        subCategories.getTabAt(1).select();
        View grid = page(shop, "115").findViewById(R.id.recyclerviewseeds);
        // Waiting until wheat is gone as well as onion is shown ensures the grid holds only the
        // new sub-category, not a mix of both.
        waitFor(() -> shows(grid, "Onion Seed Nasik Red") && !shows(grid, "Wheat Seed HD-2967"));
        assertTrue(shows(grid, "Tomato Seed Hybrid Saaho"));
        // An out-of-stock product is still listed with its label, and no toast is raised for it.
        assertTrue(shows(grid, "Out of Stock"));
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(grid, "Onion Seed Nasik Red");

        // The tapped card starts ProductInformation with the product's id as a string extra.
        Intent product = started(shop);
        assertEquals(ProductInformation.class.getName(), product.getComponent().getClassName());
        assertEquals("204", product.getStringExtra("id"));
    }

    /** Switching sub-category and back before the products arrive shows only those of the sub-category chosen. */
    @Test
    public void switchingSubCategoryBeforeItsProductsArrive() {
        Agrimart shop = open("en_US");
        ((TabLayout) shop.findViewById(R.id.tabs)).getTabAt(1).select();
        View grid = page(shop, "115").findViewById(R.id.recyclerviewseeds);
        waitFor(() -> shows(grid, "Mustard Seed Pusa Bold"));
        TabLayout subCategories = page(shop, "115").findViewById(R.id.tablayout);

        subCategories.getTabAt(1).select();
        // Switching away and straight back happens before the vegetable products load; two seconds
        // later, any late answer for tab 1 must not have replaced the grid.
        subCategories.getTabAt(0).select();
        runFor(Duration.ofSeconds(2));
        assertTrue(shows(grid, "Mustard Seed Pusa Bold"));
        assertFalse(shows(grid, "Onion Seed Nasik Red"));
    }

    /** Closing the shop before a sub-category's products have arrived: the late answer is dropped. */
    @Test
    public void closingTheShopBeforeTheProductsArrive() {
        signIn("en_US");
        // The sub-category products request is held, and it answers with a failure once released.
        Held answer = hold("relatedproduct", r -> StandInServer.fail("No products found"));
        ActivityController<Agrimart> shop = Robolectric.buildActivity(Agrimart.class, new Intent()).setup();
        waitFor(() -> ((TabLayout) shop.get().findViewById(R.id.tabs)).getTabCount() == 4);
        ((TabLayout) shop.get().findViewById(R.id.tabs)).getTabAt(1).select();
        answer.asked();
        shop.pause().stop().destroy();
        // No assertion follows, so the test passes if releasing the answer to a destroyed screen
        // throws nothing.
        answer.release();
    }

    /** The drawer's category, sub-category and brand choices open the products that match them all. */
    @Test
    public void drawerFilterShowsTheMatchingProducts() {
        Agrimart shop = open("en_US");
        ((TabLayout) shop.findViewById(R.id.tabs)).getTabAt(1).select();
        openFilter(shop);
        shop.findViewById(R.id.type).performClick();
        // The brand spinner reaching four entries marks the drawer's data as loaded.
        waitFor(() -> ((Spinner) shop.findViewById(R.id.selectbrand)).getCount() == 4);
        choose(shop, R.id.selectcategory, 1);
        // Choosing category position 1 loads its sub-categories, three entries in all; position 2
        // among them becomes childid 122.
        waitFor(() -> ((Spinner) shop.findViewById(R.id.selectsubcat)).getCount() == 3);
        choose(shop, R.id.selectsubcat, 2);
        choose(shop, R.id.selectbrand, 2);
        shop.findViewById(R.id.ok).performClick();

        Intent filter = started(shop);
        // The drawer's choices leave as string extras: category 115, sub-category 122 and brand 2.
        assertEquals("115", filter.getStringExtra("parentid"));
        assertEquals("122", filter.getStringExtra("childid"));
        assertEquals("2", filter.getStringExtra("brand"));
        // FilterResult is built from the intent the shop started, so it reads exactly the extras
        // just checked.
        FilterResult result = Robolectric.buildActivity(FilterResult.class, filter).setup().get();
        waitFor(() -> shows(result, "Onion Seed Nasik Red"));
        // Tomato shares the sub-category but not the chosen brand, and mustard belongs to another
        // sub-category, so both are filtered out.
        assertFalse(shows(result, "Tomato Seed Hybrid Saaho"));
        assertFalse(shows(result, "Mustard Seed Pusa Bold"));
    }

    /** Brands ticked on the drawer's brand page filter the products of every category. */
    @Test
    public void tickedBrandsFilterTheShop() {
        Agrimart shop = open("en_US");
        ((TabLayout) shop.findViewById(R.id.tabs)).getTabAt(2).select();
        openFilter(shop);
        waitFor(() -> shows(shop, "GreenLeaf"));
        // Tapping GreenLeaf in the brand list ticks it, and it is sent as brand 3.
        tap(shop.findViewById(R.id.recyclerview), "GreenLeaf");
        shop.findViewById(R.id.ok).performClick();

        Intent filter = started(shop);
        assertEquals("3", filter.getStringExtra("brand"));
        FilterResult result = Robolectric.buildActivity(FilterResult.class, filter).setup().get();
        waitFor(() -> shows(result, "Vermicompost"));
        // Products from different categories that carry the ticked brand are listed together,
        // while wheat seed is left out.
        assertTrue(shows(result, "Tomato Seed Hybrid Saaho"));
        assertFalse(shows(result, "Wheat Seed HD-2967"));
    }

    /** A filter that no product matches says so and offers no more pages. */
    @Test
    public void filterMatchingNothingShowsNoData() {
        signIn("en_US");
        // The extras are built by hand the way the drawer sends them, here with childid 0 and an
        // empty croptype.
        Intent filter = new Intent().putExtra("parentid", "117").putExtra("childid", "0").putExtra("brand", "1").putExtra("croptype", "");
        FilterResult result = Robolectric.buildActivity(FilterResult.class, filter).setup().get();
        waitFor(() -> shows(result, "No data found"));
        // With no matches, no See more entry is offered and the adapter holds no items.
        assertFalse(shows(result, "See more"));
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) result.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** With Hindi chosen the shop's tabs, groups and products are in Hindi. */
    @Test
    public void shopShowsInHindi() {
        Agrimart shop = open("hi_IN");
        // Group and product names arrive from the server, so the test waits for them before
        // checking the fixed labels.
        waitFor(() -> shows(shop, "उर्वरक") && shows(shop, "यूरिया (नीम लेपित)"));
        assertTrue(shows(shop, "होम"));
        assertTrue(shows(shop, "बीज"));
        assertTrue(shows(shop, "लोकप्रिय उत्पाद"));
        assertTrue(shows(shop, "स्टॉक में है"));
    }
}
