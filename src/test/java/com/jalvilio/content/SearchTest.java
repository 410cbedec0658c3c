/*
 * Checks Home's search, which opens as a fragment in Home's container and shows four lists
 * (product, crop, news and blog), each under a hint heading. openSearch taps the icon, runs the
 * main looper so the fragment is attached, and returns the fragment's view. list reads one of the
 * four recyclers from that view. Taps on result rows fire their intents from Home, so next(home)
 * yields them.
 */
package com.jalvilio.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.BlogDetail;
import com.jalvilio.CropDetail;
import com.jalvilio.HomeActivity;
import com.jalvilio.NewsDetail;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;

import org.junit.Test;

public class SearchTest extends ContentTest {
    /**
     * Order matters: index i here pairs with screens[i] and ids[i] in the first test.
     */
    private static final int[] LISTS = {R.id.product_recyclerview, R.id.crop_recyclerview, R.id.news_recyclerview, R.id.blog_recycerview};

    /** A search from Home shows the matching product, crop, news and blog, each opening its own screen. */
    @Test
    public void searchShowsEachKindAndOpensIt() {
        HomeActivity home = home("en_US").get();
        View search = openSearch(home);
        ((EditText) search.findViewById(R.id.searchbox)).setText("wheat");
        search.findViewById(R.id.search).performClick();
        // The blog hint belongs to the last of the four sections, so its showing is taken as all
        // results having been bound.
        waitFor(() -> search.findViewById(R.id.blog_hint).getVisibility() == View.VISIBLE);

        assertEquals("Wheat Seed HD-2967", text(row(list(search, R.id.product_recyclerview), 0), R.id.product_detail));
        assertEquals("Wheat", text(row(list(search, R.id.crop_recyclerview), 0), R.id.crop_detail));
        assertEquals("Minimum support price for wheat announced", text(row(list(search, R.id.news_recyclerview), 0), R.id.news_detail));
        assertEquals("A simple guide to sowing wheat", text(row(list(search, R.id.blog_recycerview), 0), R.id.blog_detail));
        // Each of the four lists holds exactly one match for "wheat".
        for (int id : LISTS) assertEquals(1, list(search, id).getAdapter().getItemCount());

        Class<?>[] screens = {ProductInformation.class, CropDetail.class, NewsDetail.class, BlogDetail.class};
        String[] ids = {"201", "1", "3", "11"};
        Intent[] opened = new Intent[LISTS.length];
        for (int i = 0; i < LISTS.length; i++) {
            row(list(search, LISTS[i]), 0).performClick();
            // Each tap's intent names its screen and carries the item's id as a string extra. For
            // "wheat" these are product 201, crop 1, news 3 and blog 11.
            opened[i] = next(home);
            assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
            assertEquals(ids[i], opened[i].getStringExtra("id"));
        }
        // NewsDetail is started with the search's id extra and loads its title itself. The title
        // fills only after that request, hence the wait.
        NewsDetail detail = start(NewsDetail.class, opened[2]);
        waitFor(() -> !text(detail, R.id.title).isEmpty());
        assertEquals("Minimum support price for wheat announced", text(detail, R.id.title));
    }

    /** Searching (in Hindi) with an empty field takes the earlier results away and shows no section. */
    @Test
    public void anEmptySearchShowsNoSection() {
        HomeActivity home = home("hi_IN").get();
        View search = openSearch(home);
        EditText box = search.findViewById(R.id.searchbox);
        box.setText("गेहूं");
        // The keyboard's search action is used here in place of the button, and it must give the
        // same results.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.crop_hint).getVisibility() == View.VISIBLE);
        assertEquals("फसलें", text(search, R.id.crop_hint));
        assertEquals("गेहूं", text(row(list(search, R.id.crop_recyclerview), 0), R.id.crop_detail));

        box.setText("");
        // Running the search action again with empty text must clear everything. The crop list
        // hiding is the sign that the empty search was handled.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list(search, R.id.crop_recyclerview).getVisibility() == View.GONE);
        for (int id : LISTS) assertEquals(View.GONE, list(search, id).getVisibility());
        for (int id : new int[] {R.id.product_hint, R.id.crop_hint, R.id.news_hint, R.id.blog_hint}) {
            assertEquals(View.GONE, search.findViewById(id).getVisibility());
        }
    }

    /** Taps Home's search icon: the search takes Home's place. */
    private static View openSearch(HomeActivity home) {
        home.findViewById(R.id.search).performClick();
        // Runs the pending main-looper work so the fragment is attached and has a view before
        // findFragmentById is called.
        shadowOf(Looper.getMainLooper()).idle();
        // The container that hosts the search becomes visible. The fragment's view is what the
        // tests search within.
        assertEquals(View.VISIBLE, home.findViewById(R.id.container).getVisibility());
        return home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static RecyclerView list(View search, int id) {
        return search.findViewById(id);
    }
}
