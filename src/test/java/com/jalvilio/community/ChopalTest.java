/*
 * Exercises the village chat screen against the server. Other users' posts are injected through
 * direct API calls before the screen opens. neighbour() puts users in tehsils, and the tests check
 * which posts reach the list and whether each row uses the own-post or other-post layout. Text
 * goes through the input and send button. Photos go through a separate add screen whose result is
 * handed back to the chat screen. Video downloads wait on the storage permission. After each
 * action, the server's message list for user "1" confirms what was stored.
 */
package com.jalvilio.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.ChopalActivity;
import com.jalvilio.Choupaladd;
import com.jalvilio.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ChopalTest extends CommunityTest {

    private ChopalActivity open() {
        return Robolectric.buildActivity(ChopalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChopalActivity.class)).setup().get();
    }

    /**
     * Returns what the server lists for that user, i.e. that user's group as the server filters
     * it. The tests use it to count and inspect what was kept.
     */
    private JsonArray messages(String user) throws Exception {
        return call("chopalmessages", "user_id", user).getAsJsonArray("data");
    }

    /**
     * Types the text and presses send. Any check on the result has to wait, because the send goes
     * to the server.
     */
    private void send(ChopalActivity c, String text) {
        ((EditText) c.findViewById(R.id.input)).setText(text);
        c.findViewById(R.id.send).performClick();
    }

    /** My text goes to the village group and shows as my own message. */
    @Test
    public void postsAMessage() throws Exception {
        signIn("en_US");
        ChopalActivity c = open();
        // Waiting for the empty-state text also ensures the first load has finished. Otherwise a
        // late load could fill row 0 before the sent message does.
        waitFor(() -> shows(c, "No messages yet. Say hello to your village!"));
        send(c, "Hello village");
        // Row 0 is bound only after the send's round trip and the reload, so the test polls until
        // the holder exists.
        waitFor(() -> row(c, R.id.recyclerview, 0) != null);
        View mine = row(c, R.id.recyclerview, 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mypost).getVisibility());
        assertTrue(shows(mine, "Hello village"));
        assertTrue(shows(mine, "Ramesh Patel"));
        // The input is cleared once the message has gone through.
        assertEquals("", ((EditText) c.findViewById(R.id.input)).getText().toString());
        JsonObject kept = messages("1").get(0).getAsJsonObject();
        assertEquals("1", kept.get("uid").getAsString());
        assertEquals("Hello village", kept.get("message").getAsString());
    }

    /** A neighbour's message shows as theirs, with their name; another village's does not show. */
    @Test
    public void showsOthersMessagesAsTheirs() throws Exception {
        neighbour("2", "Suresh Yadav", "111");
        // This neighbour is in tehsil "112", unlike the one in "111", so this user's post is the
        // one that must stay hidden.
        neighbour("3", "Mohan Lal", "112");
        call("sendchopalmessage", "user_id", "2", "message", "Rain is coming tomorrow");
        call("sendchopalmessage", "user_id", "3", "message", "Mandi is closed here");
        // The signed-in user's post is sent last. With oldest first, it lands at row 1 after the
        // neighbour's, and the "112" post in between is filtered out.
        call("sendchopalmessage", "user_id", "1", "message", "Thanks, I will cover the wheat");
        signIn("en_US");
        ChopalActivity c = open();
        waitFor(() -> row(c, R.id.recyclerview, 1) != null);
        View theirs = row(c, R.id.recyclerview, 0), mine = row(c, R.id.recyclerview, 1);
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.otherpost).getVisibility());
        assertEquals(View.GONE, theirs.findViewById(R.id.mypost).getVisibility());
        assertTrue(shows(theirs, "Suresh Yadav"));
        assertTrue(shows(theirs, "Rain is coming tomorrow"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mypost).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.otherpost).getVisibility());
        assertTrue(shows(mine, "Thanks, I will cover the wheat"));
        assertFalse(shows(c, "Mandi is closed here"));
        // Two, not three: the server itself leaves the other tehsil's post out of user "1"'s
        // group, not just the screen.
        assertEquals(2, messages("1").size());
    }

    /** A photo shared through Choupaladd reaches the group and shows as my photo. */
    @Test
    public void sharesAPhoto() throws Exception {
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 7, 7};
        signIn("en_US");
        ChopalActivity c = open();
        c.findViewById(R.id.attach).performClick();
        // Attach starts the add screen for a result. The captured intent is used twice: to build
        // that screen, and to route its result back.
        ShadowActivity.IntentForResult post = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(Choupaladd.class.getName(), post.intent.getComponent().getClassName());
        // Robolectric does not launch started activities, so the add screen is built from the
        // captured intent.
        Choupaladd add = Robolectric.buildActivity(Choupaladd.class, post.intent).setup().get();
        pick(add, R.id.pickimage, file("field.png", photo));
        add.findViewById(R.id.send).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The OK result is handed to the chat screen by hand, since the two activities are built
        // separately. Receiving it makes the screen reload.
        shadowOf(c).receiveResult(post.intent, Activity.RESULT_OK, null);
        waitFor(() -> row(c, R.id.recyclerview, 0) != null);
        View mine = row(c, R.id.recyclerview, 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.sentimage).getVisibility());
        // A photo post shows the image view and hides the text bubble.
        assertEquals(View.GONE, mine.findViewById(R.id.mymessage).getVisibility());
        JsonObject kept = messages("1").get(0).getAsJsonObject();
        // The "image" field holds the kind marker "image"; the file's URL is in "image_url".
        assertEquals("image", kept.get("image").getAsString());
        assertArrayEquals(photo, download(kept.get("image_url").getAsString()));
    }

    /** A neighbour's video downloads, once storage may be written, into the app folder and opens. */
    @Test
    public void downloadsAndOpensASharedVideo() throws Exception {
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p', 9};
        neighbour("2", "Suresh Yadav", "111");
        // A neighbour's video post is sent as base64 with its type and extension, and no text.
        call("sendchopalmessage", "user_id", "2", "file_type", "video", "file_ext", "mp4", "file", base64(clip));
        signIn("en_US");
        ChopalActivity c = open();
        waitFor(() -> row(c, R.id.recyclerview, 0) != null);
        View download = row(c, R.id.recyclerview, 0).findViewById(R.id.downloadvideo);
        assertEquals(View.VISIBLE, row(c, R.id.recyclerview, 0).findViewById(R.id.videolayout).getVisibility());
        // The first tap only asks for the storage permission; nothing is downloaded yet.
        download.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(c).getLastRequestedPermission().requestedPermissions[0]);
        // Discards whatever the first tap started, if anything, so the later wait sees only the
        // launch that follows the grant.
        shadowOf(c).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission now granted, the same button downloads the file and then starts a
        // viewer.
        download.performClick();
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        Intent view = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        // The file lands in a folder named after the app's name string on external storage. Taking
        // index 0 assumes it is the only file there.
        File kept = new File(Environment.getExternalStorageDirectory(), c.getString(R.string.app_name)).listFiles()[0];
        assertEquals(clip.length, kept.length());
    }

    /** In Hindi: an empty message is refused in Hindi and nothing is sent; times read "… पहले". */
    @Test
    public void refusesAnEmptyMessageInHindi() throws Exception {
        neighbour("2", "Suresh Yadav", "111");
        call("sendchopalmessage", "user_id", "2", "lang", "hi_IN", "message", "नमस्ते");
        signIn("hi_IN");
        ChopalActivity c = open();
        waitFor(() -> row(c, R.id.recyclerview, 0) != null);
        assertTrue(shows(c, "चौपाल"));
        // The relative time of the neighbour's post is rendered in Hindi; only the ending is
        // checked, since the minute count can vary.
        assertTrue(((TextView) row(c, R.id.recyclerview, 0).findViewById(R.id.time)).getText().toString().endsWith("मिनट पहले"));
        send(c, "  ");
        assertEquals("कृपया संदेश लिखें", ShadowToast.getTextOfLatestToast());
        // Still one: the neighbour's post. The blank text was never sent.
        assertEquals(1, messages("1").size());
    }
}
