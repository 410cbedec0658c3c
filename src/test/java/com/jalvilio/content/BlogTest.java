package com.jalvilio.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvilio.BlogActivity;
import com.jalvilio.BlogDetail;
import com.jalvilio.GetterSetter.BlogModel;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;
import com.jalvilio.standin.StandInServer;

import org.junit.Test;

public class BlogTest extends ContentTest {
    /** The home blog row's see-more opens the blog list (in Hindi); a post opens with its full text and the helpline can be called from it. */
    @Test
    public void homeBlogRowLeadsToTheListAndAPost() {
        HomeActivity home = home("hi_IN").get();
        RecyclerView blogRow = home.findViewById(R.id.blogrecyclerview);
        // The home row must hold four items; clicking the one at position 3 is what opens the
        // list.
        waitFor(() -> blogRow.getAdapter().getItemCount() == 4);
        assertEquals("गेहूं की बुआई की आसान गाइड", text(row(blogRow, 0), R.id.blogtitle));

        row(blogRow, 3).findViewById(R.id.mainlayout).performClick();
        BlogActivity blogs = start(BlogActivity.class, next(home));
        RecyclerView list = blogs.findViewById(R.id.recycler);
        waitFor(() -> loaded(list, 4));
        assertTrue(shows(blogs, "ब्लॉग"));
        scrollToEnd(list);
        // The same check after scrolling to the end means reaching the bottom leaves the list as
        // it was.
        assertTrue(loaded(list, 4));

        row(list, 1).findViewById(R.id.mainlayout).performClick();
        BlogDetail post = start(BlogDetail.class, next(blogs));
        // The date fills only once the detail has arrived, so it marks the post as loaded;
        // startsWith lets more text follow the given start.
        waitFor(() -> !text(post, R.id.date).isEmpty());
        assertEquals("मल्च से पानी बचाएँ", text(post, R.id.title));
        assertTrue(text(post, R.id.date).startsWith("28-09-2024 09:00:00"));
        assertTrue(text(post, R.id.detail).startsWith("कतारों के बीच 5 सेमी पुआल"));

        post.findViewById(R.id.call).performClick();
        assertEquals("tel:1800-000-0000", next(post).getDataString());
    }

    /** A post whose detail has no picture opens with its text, from the blog list as well as by its id alone. */
    @Test
    public void aPostWithoutAPictureOpens() {
        signIn("en_US");
        server.on("blogdetail", r -> {
            // The post is found by the requested post_id in the blogs list for the caller's
            // language, and deep-copied so removing attachments leaves the server's own list
            // whole.
            JsonObject post = StandInServer.where(server.list("blogs", r.lang()), "id", r.param("post_id")).get(0).getAsJsonObject().deepCopy();
            post.remove("attachments");
            return StandInServer.ok(post);
        });
        BlogModel listed = new BlogModel("12", "", "", "", "Mulch", "", "", "", "");
        // Both ways of opening are tried, with a listed model and with the id alone; the title
        // shown comes from the server's detail, not the model's short title.
        for (Intent opening : new Intent[] {new Intent().putExtra("model", listed), new Intent().putExtra("id", "12")}) {
            BlogDetail post = start(BlogDetail.class, opening);
            waitFor(() -> !text(post, R.id.date).isEmpty());
            assertEquals("Save water with mulch", text(post, R.id.title));
        }
    }
}
