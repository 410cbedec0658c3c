/*
 * Adds helpers for the shop's tests on top of ServerTest. ask reads the server's records directly
 * over HTTP, so a test can compare them with what the screens did. The static helpers read started
 * intents, let animations settle, and find or tap views by their visible text.
 */
package com.jalvilio.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilio.ServerTest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** A test of the shop's screens, which can ask the stand-in server what it keeps. */
abstract class ShopTest extends ServerTest {
    /** The stand-in server's answer to one call, its parameters in the query. */
    JsonObject ask(String action, String query) throws IOException {
        // The query is appended exactly as given, with no encoding, so callers must pass URL-safe
        // key=value pairs.
        try (InputStream in = new URL(server.url() + "/api?action=" + action + "&" + query).openStream()) {
            // The whole body is read as UTF-8, and it must be a JSON object, or getAsJsonObject
            // throws.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The next screen the activity starts, once it has started one. */
    static Intent started(Activity activity) {
        // A one-slot array lets the lambda keep the intent. getNextStartedActivity removes it from
        // the queue, so the value caught in the successful poll is the only copy.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lets the screen draw until its animations (such as a drawer sliding open) have settled. */
    static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Each of the two rounds advances the main looper by one second and then draws the window
        // into a full-size bitmap, since drawing is what steps draw-driven animations.
        // createBitmap fails on a zero width or height, so the window must already be laid out.
        for (int frame = 0; frame < 2; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // A final idle runs whatever the last draw posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The visible view under root that shows the text, or null. */
    static View withText(View root, String text) {
        // Views that are not visible are skipped together with their whole subtree, so hidden text
        // never matches. The search is depth first and returns the first match in child order.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the clickable view (a card, a row) that holds the text. */
    static void tap(View root, String text) {
        // If no view shows the text, v is null and the loop throws. It climbs the parents until it
        // finds a clickable view, so the tap lands on the card or row and not on the label.
        View v = withText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
