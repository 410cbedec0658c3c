/*
 * Helpers for the content tests. home() signs in and marks the home-screen walkthroughs as seen,
 * so no walkthrough covers the views. start() and next() chain screens through the intents they
 * start. row(), scrollToEnd() and layOut() force a fixed 480×800 layout so that RecyclerView binds
 * rows in a headless run. loaded() tells a finished list from one still showing its loading
 * footer, and ask() queries the server directly.
 */
package com.jalvilio.content;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.HomeActivity;
import com.jalvilio.ServerTest;
import com.jalvilio.WalkthroughPreferences.MySharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Screens of the content part, reached as the app reaches them. */
abstract class ContentTest extends ServerTest {
    /**
     * View type of a data row. loaded() treats any other type at the last position as the loading
     * footer.
     */
    static final int ITEM = 0;

    /** Home for the signed-in user who has already seen the walkthroughs of the bell, search and stories. */
    ActivityController<HomeActivity> home(String lang) {
        signIn(lang);
        Context c = RuntimeEnvironment.getApplication();
        MySharedPrefs prefs = new MySharedPrefs(c);
        // Each count is set for both English and Hindi, so the walkthroughs stay hidden whichever
        // locale signIn picked.
        prefs.setNotificationEnglishCount("1", c);
        prefs.setNotificationhindiCount("1", c);
        prefs.setSearchEnglishCount("1", c);
        prefs.setSearchhindiCount("1", c);
        prefs.setNewAgeFarmerEnglishCount("1", c);
        prefs.setNewAgeFarmerhindiCount("1", c);
        // A bare Intent is enough, because home reads its state from preferences and the server.
        return Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last (waiting for it when it starts after an answer). */
    static Intent next(Activity activity) {
        // Polls first, because a screen often starts the next one only after a server reply.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The row at a position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Without a measured size a RecyclerView binds no rows, so scrolling is followed by an
        // explicit layout before the holder is looked up.
        list.scrollToPosition(position);
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position in the message instead of returning null.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Scrolls a list to its end as a finger would, which asks a paged list for its next page. */
    static void scrollToEnd(RecyclerView list) {
        // Jumping to the last item and then dragging 2000 pixels past it fires the list's scroll
        // listener. Idling the looper then runs the page request it posts.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layOut(list);
        list.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layOut(RecyclerView list) {
        // Idles first, so that pending adapter updates are applied before the measure and layout.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /** Whether the list holds this many items, the last of them loaded (not the loading footer). */
    static boolean loaded(RecyclerView list, int count) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // For example, count 4 holds only if the adapter has 4 items and the one at index 3 has
        // type ITEM; a footer in that place returns false.
        return adapter != null && adapter.getItemCount() == count && adapter.getItemViewType(count - 1) == ITEM;
    }

    static String text(View parent, int id) {
        // Trimmed, so padding spaces in the layouts don't affect comparisons.
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }

    static String text(Activity activity, int id) {
        // Searches the whole window's view tree for the id.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** What the stand-in server answers now to a call, as the app would ask it. */
    String ask(String query) {
        try (InputStream in = new URL(server.url() + "/api?action=" + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Wrapped in an AssertionError, so callers needn't declare IOException and a failed
            // call fails the test.
            throw new AssertionError(e);
        }
    }
}
