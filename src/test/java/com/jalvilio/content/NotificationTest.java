/*
 * Follows the notification bell from Home into the list and back. The test keeps Home's
 * ActivityController so it can pause and resume Home after the list was opened, and then see the
 * badge refresh. Each see-more tap is checked by the intent it fires, not by starting the target
 * screen.
 */
package com.jalvilio.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.GetterSetter.NewsGetterSetter;
import com.jalvilio.HomeActivity;
import com.jalvilio.NewsDetail;
import com.jalvilio.Notification_Activity;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;

public class NotificationTest extends ContentTest {
    /**
     * The bell's badge counts the unread notifications; the bell opens those for the user's place and marks
     * them read, so the badge is gone on return; a news notification opens the news, a product one the product.
     */
    @Test
    public void bellShowsCountOpensNotificationsAndFollowsThem() {
        ActivityController<HomeActivity> controller = home("en_US");
        HomeActivity home = controller.get();
        TextView badge = home.findViewById(R.id.notifcount);
        // The badge stays hidden until the count arrives, so waiting for it to show waits for the
        // request.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("4", badge.getText().toString());

        home.findViewById(R.id.notification).performClick();
        Notification_Activity screen = start(Notification_Activity.class, next(home));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Rain expected in Indore", text(row(list, 2), R.id.title));
        // Not every row can be followed: row 2 hides its see-more.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.seemore).getVisibility());

        row(list, 1).findViewById(R.id.seemore).performClick();
        Intent news = next(screen);
        assertEquals(NewsDetail.class.getName(), news.getComponent().getClassName());
        // A news notification carries the whole item as "model", while a product one carries only
        // its id, "207" here.
        assertEquals("Urea supply raised for the Rabi season", ((NewsGetterSetter) news.getSerializableExtra("model")).getTitle());
        row(list, 0).findViewById(R.id.seemore).performClick();
        Intent product = next(screen);
        assertEquals(ProductInformation.class.getName(), product.getComponent().getClassName());
        assertEquals("207", product.getStringExtra("id"));

        // Opening the list marks the notifications read on the server. The test polls the count
        // endpoint directly until totdata is 0, and only then pauses and resumes Home, so Home's
        // own count request sees zero.
        waitFor(() -> ask("notificationcount&lang=en_US&user_id=1").contains("\"totdata\":0"));
        // The badge is expected to refresh on resume, not while Home stays resumed.
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.GONE);
    }
}
