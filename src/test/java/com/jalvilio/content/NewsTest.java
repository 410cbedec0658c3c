/*
 * Drives the news screens through Robolectric, following each tap by reading the intent the screen
 * fired and starting the next screen with it. The Home tests begin in a locale and wait for the
 * news row's adapter before tapping. The last test starts the detail screens directly with an id,
 * after signing in. The expected strings are the fixed content the test data holds for that
 * locale.
 */
package com.jalvilio.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.BlogDetail;
import com.jalvilio.GetterSetter.NewsGetterSetter;
import com.jalvilio.HomeActivity;
import com.jalvilio.News;
import com.jalvilio.NewsDetail;
import com.jalvilio.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NewsTest extends ContentTest {
    /** The home news row shows the three latest; a tap opens the item in full, with its link. */
    @Test
    public void homeNewsRowOpensAnItemInFull() {
        HomeActivity home = home("en_US").get();
        RecyclerView newsRow = home.findViewById(R.id.newsrecyclerview);
        // The row holds four entries. Index 3 opens the full News list, as the paging test shows,
        // so the item tapped here is at index 0.
        waitFor(() -> newsRow.getAdapter() != null && newsRow.getAdapter().getItemCount() == 4);

        row(newsRow, 0).findViewById(R.id.mainlayout).performClick();
        // No real launch happens under Robolectric, so next(home) returns the intent Home fired on
        // the tap, and the test starts NewsDetail with it to follow the navigation.
        NewsDetail detail = start(NewsDetail.class, next(home));

        assertEquals("Monsoon reaches central India a week early", text(detail, R.id.title));
        assertEquals("06-10-2024", text(detail, R.id.date));
        assertTrue(text(detail, R.id.description).startsWith("The monsoon has reached Madhya Pradesh"));
        detail.findViewById(R.id.getdetail).performClick();
        // The get-detail button fires an intent whose data is the item's link.
        assertEquals("https://krishi-news.example/monsoon-early", next(detail).getDataString());
    }

    /** The news list (in Hindi) loads the next page when scrolled to its end, asks no more after the last page, and opens an item. */
    @Test
    public void newsListPagesOnScrollUntilTheLastPage() {
        HomeActivity home = home("hi_IN").get();
        RecyclerView newsRow = home.findViewById(R.id.newsrecyclerview);
        waitFor(() -> newsRow.getAdapter() != null && newsRow.getAdapter().getItemCount() == 4);
        // Index 3 is the row's entry into the full list, not a news item.
        row(newsRow, 3).findViewById(R.id.mainlayout).performClick();
        News news = start(News.class, next(home));
        RecyclerView list = news.findViewById(R.id.recycler);
        // The first page holds 20 items; the wait ends once that page has been bound.
        waitFor(() -> loaded(list, 20));
        assertTrue(shows(news, "समाचार"));

        // Scrolling to the end asks for page two, which adds a single item (21 in all). A second
        // scroll to the end must leave the count at 21.
        scrollToEnd(list);
        waitFor(() -> loaded(list, 21));
        scrollToEnd(list);
        assertTrue(loaded(list, 21));

        row(list, 20).findViewById(R.id.mainlayout).performClick();
        // The list hands the whole item to the detail screen as a serializable "model" extra, so
        // its title is read from the intent without starting NewsDetail.
        NewsGetterSetter item = (NewsGetterSetter) next(news).getSerializableExtra("model");
        assertEquals("रियायती दर पर चारा बीज उपलब्ध", item.getTitle());
    }

    /** Detail screens opened by the id of an item the server no longer has show its msg and stay empty. */
    @Test
    public void detailsOfAGoneItemShowTheServersMsg() {
        // No Home is started here, so the user is signed in first. Id 99 is one the test data
        // lacks.
        signIn("en_US");
        NewsDetail news = start(NewsDetail.class, new Intent().putExtra("id", "99"));
        // The server's msg reaches the user only as a toast. The title stays empty because nothing
        // was bound.
        waitFor(() -> "News not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(news, R.id.title));

        BlogDetail blog = start(BlogDetail.class, new Intent().putExtra("id", "99"));
        waitFor(() -> "Blog not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(blog, R.id.title));
    }
}
