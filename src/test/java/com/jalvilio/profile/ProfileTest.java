package com.jalvilio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.Profile;
import com.jalvilio.R;
import com.jalvilio.ServerTest;
import com.jalvilio.standin.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


public class ProfileTest extends ServerTest {
    private static Profile open() {
        Profile screen = Robolectric.buildActivity(Profile.class, new Intent()).setup().get();
        RecyclerView crops = screen.findViewById(R.id.croplist);
        // Rows appear only once the server's crops have come, so waiting for a child means the
        // list is filled.
        waitFor(() -> crops.getChildCount() > 0);
        return screen;
    }

    private static CheckBox crop(Profile screen, String name) {
        RecyclerView crops = screen.findViewById(R.id.croplist);
        // Only rows laid out as children are searched, so a crop scrolled out of view is not found
        // and fails the test.
        for (int i = 0; i < crops.getChildCount(); i++) {
            CheckBox box = crops.getChildAt(i).findViewById(R.id.name);
            if (box.getText().toString().equals(name)) return box;
        }
        throw new AssertionError("no crop " + name);
    }

    private String cropIds() {
        StringBuilder ids = new StringBuilder();
        // Ids come in the order the server kept them, joined by single spaces; crops 1, 2, 4 and 9
        // give "1 2 4 9".
        for (JsonElement c : server.users.get("1").getAsJsonArray("crops")) ids.append(c.getAsJsonObject().get("crop_id").getAsString()).append(' ');
        return ids.toString().trim();
    }

    /** Picking one more crop sends my crops, and the profile opened again shows it chosen. */
    @Test
    public void choosingACropChangesMyProfile() {
        signIn("en_US");
        Profile screen = open();
        assertTrue(shows(screen, "Ramesh Patel"));
        assertTrue(shows(screen, "50 Credits"));
        assertTrue(crop(screen, "Wheat").isChecked());
        assertFalse(crop(screen, "Gram").isChecked());

        crop(screen, "Gram").performClick();
        screen.findViewById(R.id.submit).performClick();
        // The locally kept login answer gains Gram once the update has come back, which marks the
        // round trip as done.
        waitFor(() -> new LocalData().getLoginResponse(RuntimeEnvironment.getApplication()).contains("Gram"));
        assertEquals("Crops updated successfully", ShadowToast.getTextOfLatestToast());
        // The server now holds the added crop among the others: 1 2 4 9 instead of 1 4 9.
        assertEquals("1 2 4 9", cropIds());

        // A fresh screen built by open shows Gram chosen, read back from the server.
        assertTrue(crop(open(), "Gram").isChecked());
    }

    /** Closing the profile while my crops are being sent: the late answer is dropped. */
    @Test
    public void closingTheProfileWhileMyCropsAreSent() {
        signIn("en_US");
        // The crop update is held, so the screen can be destroyed while the request is still open.
        Held answer = hold("updateusercrop", r -> StandInServer.ok(null, "Crops updated"));
        ActivityController<Profile> screen = Robolectric.buildActivity(Profile.class, new Intent()).setup();
        RecyclerView crops = screen.get().findViewById(R.id.croplist);
        waitFor(() -> crops.getChildCount() > 0);
        crop(screen.get(), "Gram").performClick();
        screen.get().findViewById(R.id.submit).performClick();
        answer.asked();
        screen.pause().stop().destroy();
        // No assertion follows: the test fails only if handling the answer after destroy throws.
        answer.release();
    }

    /** Fewer than three crops are refused on the screen and nothing is sent. */
    @Test
    public void fewerThanThreeCropsAreNotSent() {
        signIn("hi_IN");
        Profile screen = open();
        assertTrue(shows(screen, "50 क्रेडिट"));
        crop(screen, "गेहूं").performClick();
        crop(screen, "सोयाबीन").performClick();
        screen.findViewById(R.id.submit).performClick();
        // Running the main looper lets the refusal's toast post before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("कृपया कम से कम 3 फसलें चुनें", ShadowToast.getTextOfLatestToast());
        // The server's ids are unchanged, so no update was sent.
        assertEquals("1 4 9", cropIds());
    }

    /** A message typed in the profile's contact tab reaches the company with my name and number. */
    @Test
    public void sendingAMessageToTheCompany() {
        signIn("hi_IN");
        Profile screen = open();
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        EditText message = screen.findViewById(R.id.etMessage);
        message.setText("Need soybean seed");
        screen.findViewById(R.id.submit).performClick();
        // Waiting first for the server to keep the message and then for the field to clear puts
        // the checks after the answer has been handled.
        waitFor(() -> server.users.get("1").has("messages"));
        waitFor(() -> message.getText().length() == 0);
        assertEquals("आपका अनुरोध सफलतापूर्वक भेज दिया गया है", ShadowToast.getTextOfLatestToast());
        JsonArray messages = server.users.get("1").getAsJsonArray("messages");
        JsonObject sent = messages.get(0).getAsJsonObject();
        assertEquals("Need soybean seed", sent.get("message").getAsString());
        // Name and number come from signed-in user 1's data, not from anything typed on the tab.
        assertEquals("Ramesh Patel", sent.get("name").getAsString());
        assertEquals("9876543210", sent.get("mobile").getAsString());
    }
}
