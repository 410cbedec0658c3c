/*
 * Drives the ask-an-expert screen end to end. Each test signs in with a locale, opens the screen,
 * types a question, may attach a file through the shared picker helper, and submits. It then reads
 * back what the server kept, using the dashboard call. An attachment is checked by downloading it
 * from the stored URL and comparing it byte for byte with what was picked, so any change in how
 * the screen uploads files shows up as a mismatch.
 */
package com.jalvilio.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.AskExpert;
import com.jalvilio.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AskExpertTest extends CommunityTest {
    /**
     * Fixed byte arrays that are written to cache files and later compared with the download. Only
     * an exact byte match matters, not what the bytes mean.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}, CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p'};

    private AskExpert open() {
        return Robolectric.buildActivity(AskExpert.class, new Intent(RuntimeEnvironment.getApplication(), AskExpert.class)).setup().get();
    }

    private JsonArray questions() throws Exception {
        // The "data" array of the dashboard call. The tests read element 0 as the question just
        // sent.
        return call("questiondashboard").getAsJsonArray("data");
    }

    /** A question with a photo from the files reaches the experts, photo and all. */
    @Test
    public void asksAQuestionWithAPhoto() throws Exception {
        signIn("en_US");
        AskExpert a = open();
        ((EditText) a.findViewById(R.id.question)).setText("Why do my wheat leaves turn yellow?");
        // Attach opens the chooser dialog that pick() then drives: the kind tile, the "from files"
        // option, and finally the file result handed back.
        a.findViewById(R.id.attach).performClick();
        pick(a, R.id.pickimage, file("leaf.png", PHOTO));
        assertTrue(shows(a, "Photo attached"));
        a.findViewById(R.id.submit).performClick();
        // The screen finishes only after the server has answered. Waiting on isFinishing therefore
        // makes sure the toast and the server checks come after the upload.
        waitFor(a::isFinishing);
        assertEquals("Your question has been sent to the experts", ShadowToast.getTextOfLatestToast());
        JsonObject q = questions().get(0).getAsJsonObject();
        // "1" is the id of the seeded user that signIn logs in as.
        assertEquals("1", q.get("user_id").getAsString());
        assertEquals("Why do my wheat leaves turn yellow?", q.get("title").getAsString());
        assertEquals("image", q.get("file_type").getAsString());
        assertArrayEquals(PHOTO, download(q.get("Attachments").getAsString()));
    }

    /** A video chosen through the video dialog is sent as a video, with its extension. */
    @Test
    public void sendsAVideoAsAVideo() throws Exception {
        signIn("en_US");
        AskExpert a = open();
        ((EditText) a.findViewById(R.id.question)).setText("Is this pest dangerous?");
        a.findViewById(R.id.attach).performClick();
        pick(a, R.id.video, file("pest.mp4", CLIP));
        assertTrue(shows(a, "Video attached"));
        a.findViewById(R.id.submit).performClick();
        waitFor(a::isFinishing);
        JsonObject q = questions().get(0).getAsJsonObject();
        assertEquals("video", q.get("file_type").getAsString());
        // The stored URL must keep the picked file's extension, not only the "video" type marker.
        assertTrue(q.get("Attachments").getAsString().endsWith(".mp4"));
        assertArrayEquals(CLIP, download(q.get("Attachments").getAsString()));
    }

    /** In Hindi: a blank question is refused on the screen, in Hindi, and nothing is sent. */
    @Test
    public void refusesABlankQuestionInHindi() throws Exception {
        signIn("hi_IN");
        AskExpert a = open();
        // Checks the Hindi title first, which proves the locale reached the screen before the
        // refusal is tested.
        assertTrue(shows(a, "विशेषज्ञ से पूछें"));
        EditText question = a.findViewById(R.id.question);
        // The text is only spaces, so the screen must trim before testing for emptiness. An empty
        // string would not test that path.
        question.setText("   ");
        a.findViewById(R.id.submit).performClick();
        assertEquals("कृपया अपना प्रश्न लिखें", question.getError().toString());
        assertFalse(a.isFinishing());
        // Zero stored questions shows the refusal happened before any request was made.
        assertEquals(0, questions().size());
    }
}
