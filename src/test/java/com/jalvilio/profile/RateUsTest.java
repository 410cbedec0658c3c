/*
 * Tests the rate-us flow from the home drawer. rate opens the dialog through the menu item and
 * sets the stars. thanks finds the thank-you dialog once it shows. store scans started intents for
 * a market link. lastRating reads the first rating the test server stored for user "1". A high
 * rating is sent and leads to the store; a low one first needs a suggestion and never leads there.
 */
package com.jalvilio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.jalvilio.CustomDialog.RateUsDialog;
import com.jalvilio.CustomDialog.ThankyouDialog;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;
import com.jalvilio.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RateUsTest extends ServerTest {
    private static Dialog rate(HomeActivity home, float stars) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.rateus, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Makes sure the latest dialog is the rating one and not another dialog the home screen
        // showed.
        assertTrue(dialog instanceof RateUsDialog);
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(stars);
        return dialog;
    }

    private static Dialog thanks() {
        // Only a thank-you dialog still showing counts; null before one appears keeps waitFor
        // polling.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ThankyouDialog && d.isShowing()) return d;
        return null;
    }

    private static Intent store(HomeActivity home) {
        // Each call takes the next started intent off the queue, so scanning consumes them; other
        // intents are skipped until a market one is found or the queue ends.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) if ("market".equals(i.getScheme())) return i;
        return null;
    }

    private JsonObject lastRating() {
        JsonObject user = server.users.get("1");
        // Null while nothing has been sent; otherwise the first stored rating, which is enough
        // since each test sends at most one.
        return user.has("ratings") ? user.getAsJsonArray("ratings").get(0).getAsJsonObject() : null;
    }

    /** Four stars from the drawer are sent, thanked for, and lead to the store page. */
    @Test
    public void ratingFourStars() {
        signIn("en_US");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        Dialog dialog = rate(home, 4);
        assertTrue(shows(dialog.getWindow().getDecorView(), home.getString(R.string.likeourapp)));
        dialog.findViewById(R.id.submit).performClick();
        waitFor(() -> thanks() != null);
        assertTrue(shows(thanks().getWindow().getDecorView(), "Thank you"));
        // The rating is a float, so four stars are stored as "4.0".
        assertEquals("4.0", lastRating().get("apprating").getAsString());
        assertEquals("market://details?id=com.jalvilio", store(home).getDataString());
    }

    /** A low rating needs a suggestion first; then it is sent with it and thanked for, without the store. */
    @Test
    public void aLowRatingNeedsASuggestion() {
        signIn("hi_IN");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        Dialog dialog = rate(home, 2);
        EditText suggestion = dialog.findViewById(R.id.suggestion);
        dialog.findViewById(R.id.submit).performClick();
        // With two stars and an empty suggestion, submit puts an error on the field, keeps the
        // dialog open and sends nothing.
        assertEquals("इसे खाली नहीं छोड़ सकते", String.valueOf(suggestion.getError()));
        assertTrue(dialog.isShowing());
        assertNull(lastRating());

        suggestion.setText("More mandi prices");
        dialog.findViewById(R.id.submit).performClick();
        waitFor(() -> thanks() != null);
        assertEquals("More mandi prices", lastRating().get("comment").getAsString());
        assertEquals("2.0", lastRating().get("apprating").getAsString());
        assertFalse(dialog.isShowing());
        // store drains every started intent, so null means none of them was a market link.
        assertNull(store(home));
    }
}
