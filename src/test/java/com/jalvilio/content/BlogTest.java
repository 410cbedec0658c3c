/*
 * Follows the blog path in Hindi, starting from home. The last tile of the home blog row leads to
 * the blog list, a list row opens a post's detail, and the post's call button dials the helpline.
 * Each screen is built from the intent the previous one started.
 */
package com.jalvilio.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.BlogActivity;
import com.jalvilio.BlogDetail;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;

import org.junit.Test;

public class BlogTest extends ContentTest {
    /** The home blog row's see-more opens the blog list (in Hindi); a post opens with its full text and the helpline can be called from it. */
    @Test
    public void homeBlogRowLeadsToTheListAndAPost() {
        HomeActivity home = home("hi_IN").get();
        RecyclerView blogRow = home.findViewById(R.id.blogrecyclerview);
        // The home row holds four tiles, and the last of them (index 3) is the see-more entry
        // tapped below.
        waitFor(() -> blogRow.getAdapter().getItemCount() == 4);
        assertEquals("गेहूं की बुआई की आसान गाइड", text(row(blogRow, 0), R.id.blogtitle));

        row(blogRow, 3).findViewById(R.id.mainlayout).performClick();
        BlogActivity blogs = start(BlogActivity.class, next(home));
        RecyclerView list = blogs.findViewById(R.id.recycler);
        waitFor(() -> loaded(list, 4));
        assertTrue(shows(blogs, "ब्लॉग"));
        // Scrolling to the end asks for a next page. The list still holding four finished items
        // shows nothing more came and no loading footer was left behind.
        scrollToEnd(list);
        assertTrue(loaded(list, 4));

        row(list, 1).findViewById(R.id.mainlayout).performClick();
        BlogDetail post = start(BlogDetail.class, next(blogs));
        // The detail is filled only after the server answers, so the test waits for the date
        // before reading any field.
        waitFor(() -> !text(post, R.id.date).isEmpty());
        assertEquals("मल्च से पानी बचाएँ", text(post, R.id.title));
        assertTrue(text(post, R.id.date).startsWith("28-09-2024 09:00:00"));
        assertTrue(text(post, R.id.detail).startsWith("कतारों के बीच 5 सेमी पुआल"));

        post.findViewById(R.id.call).performClick();
        // The call button starts an intent whose data is the helpline's tel: URI.
        assertEquals("tel:1800-000-0000", next(post).getDataString());
    }
}
