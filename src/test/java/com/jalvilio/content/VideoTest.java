/*
 * Tests the videos screen, whose tabs each hold a fragment: an AgriVideoHomeFragment for all
 * videos, and for each other tab a fragment with a "catagory" argument. The list helper finds the
 * fragment by what it shows and reads its recycler, so tests ask for a tab's list by category
 * rather than by index. One test reaches the screen from Home's video row; the other starts it
 * directly after signing in.
 */
package com.jalvilio.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvilio.AgriVideoActivity;
import com.jalvilio.Fragment.AgriVideoHomeFragment;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;

import org.junit.Test;

public class VideoTest extends ContentTest {
    /** The home video row's see-more opens the videos; "All" loads the next page on scroll, stops after the last, and a video plays on YouTube. */
    @Test
    public void allVideosPageOnScrollAndPlayOnYoutube() {
        HomeActivity home = home("en_US").get();
        RecyclerView videoRow = home.findViewById(R.id.videorecyclerview);
        // The home row holds four entries; index 3 opens the videos screen.
        waitFor(() -> videoRow.getAdapter() != null && videoRow.getAdapter().getItemCount() == 4);
        row(videoRow, 3).findViewById(R.id.mainlayout).performClick();
        AgriVideoActivity videos = start(AgriVideoActivity.class, next(home));
        RecyclerView all = list(videos, "all");
        // The first page holds 8 videos. Page two adds one, and a second scroll to the end must
        // add no more.
        waitFor(() -> loaded(all, 8));

        scrollToEnd(all);
        waitFor(() -> loaded(all, 9));
        scrollToEnd(all);
        assertTrue(loaded(all, 9));

        assertEquals("Choosing hybrid tomato seed", text(row(all, 8), R.id.videotitle));
        row(all, 8).findViewById(R.id.mainlayout).performClick();
        // Playing fires a vnd.youtube: URI carrying the video's id, the scheme the YouTube app
        // handles.
        assertEquals("vnd.youtube:Fm3gTo6Rk9H", next(videos).getDataString());
    }

    /** A category tab chosen straight away (in Hindi) shows that category's videos only. */
    @Test
    public void aChosenCategoryTabShowsItsVideos() {
        signIn("hi_IN");
        AgriVideoActivity videos = start(AgriVideoActivity.class, new Intent());
        TabLayout tabs = videos.findViewById(R.id.tabs);
        // Tab 7 is the seeds category.
        assertEquals("बीज", tabs.getTabAt(7).getText().toString());

        tabs.getTabAt(7).select();
        // Selecting the tab creates its fragment. Idling the looper lets it attach and build a
        // view before list looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView seeds = list(videos, "seeds");
        waitFor(() -> seeds.getAdapter() != null);
        assertEquals(2, seeds.getAdapter().getItemCount());
        assertEquals("बुआई से पहले गेहूं के बीज का उपचार", text(row(seeds, 0), R.id.videotitle));
        assertEquals("हाइब्रिड टमाटर बीज का चुनाव", text(row(seeds, 1), R.id.videotitle));
    }

    /** The list of the tab showing a category ("all" for the first tab). */
    private static RecyclerView list(AgriVideoActivity videos, String category) {
        for (Fragment f : videos.getSupportFragmentManager().getFragments()) {
            // The all fragment is recognised by its type. Every other fragment is expected to hold
            // a "catagory" argument, and one without arguments would throw here.
            String shown = f instanceof AgriVideoHomeFragment ? "all" : f.getArguments().getString("catagory");
            // A fragment with no view yet is skipped, so a tab's list is found only once that tab
            // has been shown.
            if (shown.equals(category) && f.getView() != null) return f.getView().findViewById(R.id.recycler);
        }
        // Throwing an AssertionError makes an absent tab a test failure rather than an error.
        throw new AssertionError("no tab " + category);
    }
}
