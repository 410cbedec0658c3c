/*
 * Covers the progressive-farmer stories: the paged list, filtering by place, a story's detail and
 * call, sharing to other apps, and writing a new story. Lists are checked with loaded() to tell
 * real pages from the loading footer. Filters go through the location dialog, whose spinners are
 * filled by the server. Written stories are checked on the list after it reloads and on the server
 * through ask().
 */
package com.jalvilio.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.CustomDialog.Select_location_Dialog_profarmer;
import com.jalvilio.HomeActivity;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.Pro_Farmer_Activity;
import com.jalvilio.Pro_Farmer_Story_Activity;
import com.jalvilio.R;
import com.jalvilio.Write_Story_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FarmerStoryTest extends ContentTest {
    /** From Home the stories (in Hindi) load the next page on scroll and stop after the last; a story opens with its place and text, and the farmer can be called. */
    @Test
    public void storiesPageOnScrollAndOpenWithACall() {
        HomeActivity home = home("hi_IN").get();
        home.findViewById(R.id.progressivefarmer).performClick();
        Pro_Farmer_Activity farmers = start(Pro_Farmer_Activity.class, next(home));
        RecyclerView list = farmers.findViewById(R.id.recyclerview);
        // The first page holds ten stories.
        waitFor(() -> loaded(list, 10));
        scrollToEnd(list);
        // One scroll brings exactly one more story, making eleven.
        waitFor(() -> loaded(list, 11));
        scrollToEnd(list);
        // Scrolling again after the last story keeps the count at eleven, so no page is asked for
        // past the end.
        assertTrue(loaded(list, 11));
        // The list joins the place with ", " while the detail screen uses " ,". Each format is
        // asserted as it stands.
        assertEquals("सांवेर, इंदौर, मध्य प्रदेश", text(row(list, 0), R.id.location));

        row(list, 0).findViewById(R.id.mainlayout).performClick();
        Pro_Farmer_Story_Activity story = start(Pro_Farmer_Story_Activity.class, next(farmers));
        waitFor(() -> !text(story, R.id.farmername).isEmpty());
        assertEquals("मोहन लाल पाटीदार", text(story, R.id.farmername));
        assertEquals("सांवेर ,इंदौर ,मध्य प्रदेश", text(story, R.id.location));
        assertTrue(text(story, R.id.date).startsWith("दिनांक: 28 "));
        assertTrue(text(story, R.id.story).startsWith("मैंने 4 एकड़ गेहूं"));

        story.findViewById(R.id.call).performClick();
        assertEquals("tel:9826012345", next(story).getDataString());
    }

    /** The filter lists the farmers of the chosen state and district only, and says so when none is there. */
    @Test
    public void filterByLocationNarrowsTheList() {
        signIn("en_US");
        Pro_Farmer_Activity farmers = start(Pro_Farmer_Activity.class, new Intent());
        RecyclerView list = farmers.findViewById(R.id.recyclerview);
        waitFor(() -> loaded(list, 10));

        farmers.findViewById(R.id.filter).performClick();
        // The filter dialog is found by its class among all shown dialogs, not just as the latest
        // one.
        Dialog filter = shownDialog(Select_location_Dialog_profarmer.class);
        pick(filter, R.id.selectstate, "Madhya Pradesh");
        // The district spinner is filled only after a state is chosen, and pick waits until its
        // item appears.
        pick(filter, R.id.selectdistrict, "Indore");
        filter.findViewById(R.id.ok).performClick();

        // Only two farmers are listed for that district.
        waitFor(() -> loaded(list, 2));
        assertEquals("Mohan Lal Patidar", text(row(list, 0), R.id.farmername));
        assertEquals("Kamla Bai Yadav", text(row(list, 1), R.id.farmername));
        assertEquals("Mhow, Indore, Madhya Pradesh", text(row(list, 1), R.id.location));

        farmers.findViewById(R.id.filter).performClick();
        filter = shownDialog(Select_location_Dialog_profarmer.class);
        Spinner district = filter.findViewById(R.id.selectdistrict);
        // The reopened dialog restores the previous choice from the server. The test waits for it,
        // so the name filter is combined with the same district.
        waitFor(() -> district.getSelectedItem().toString().equals("Indore"));
        ((EditText) filter.findViewById(R.id.name)).setText("Sunita");
        filter.findViewById(R.id.ok).performClick();
        // A name with no match leaves the list empty and shows the "No data found" text.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(shows(farmers, "No data found"));
    }

    /** A story is shared to WhatsApp with its downloaded photo and its text, or to Facebook with its text. */
    @Test
    public void aStoryIsSharedToWhatsappOrFacebook() throws IOException {
        signIn("en_US");
        Pro_Farmer_Story_Activity story = start(Pro_Farmer_Story_Activity.class, new Intent().putExtra("id", "3"));
        waitFor(() -> !text(story, R.id.farmername).isEmpty());
        // The shared text is the farmer's name, the place, a line holding one space, and the
        // story, each separated by newlines.
        String shared = "Ramesh Choudhary\nSanganer, Jaipur, Rajasthan\n \n" + text(story, R.id.story);

        // Index 0 of the share dialog's list targets the first app, index 1 the second.
        chooseShare(story, 0);
        Intent whatsapp = next(story);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(shared, whatsapp.getStringExtra(Intent.EXTRA_TEXT).trim());
        // The stream extra's string form is used directly as a file path to read the downloaded
        // photo.
        File photo = new File(whatsapp.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The shared photo must match, byte for byte, the test resource the server serves.
        assertArrayEquals(getClass().getResourceAsStream("/standin/files/farmer.png").readAllBytes(), Files.readAllBytes(photo.toPath()));

        chooseShare(story, 1);
        // The second target gets the text inside the "params" bundle, under "quote".
        Bundle facebook = next(story).getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
        assertEquals(shared, facebook.getString("quote").trim());
    }

    /** My own story, with a photo, is sent with my place (a missing name is asked for first) and then leads the list. */
    @Test
    public void myStoryIsSharedAndLeadsTheList() {
        signIn("en_US");
        ActivityController<Pro_Farmer_Activity> controller = Robolectric.buildActivity(Pro_Farmer_Activity.class, new Intent()).setup();
        Pro_Farmer_Activity farmers = controller.get();
        RecyclerView list = farmers.findViewById(R.id.recyclerview);
        waitFor(() -> loaded(list, 10));
        farmers.findViewById(R.id.shareyourstory).performClick();
        Write_Story_Activity write = start(Write_Story_Activity.class, next(farmers));
        // The write screen fills in the mobile number and the tehsil from the signed-in user's
        // data.
        assertEquals("9876543210", text(write, R.id.mobile));
        assertEquals("Location: Sanwer", text(write, R.id.location));

        write.findViewById(R.id.submit).performClick();
        // Submitting with no name sets an error on the name field and sends nothing.
        assertEquals("Please enter your name", ((EditText) write.findViewById(R.id.name)).getError().toString());
        ((EditText) write.findViewById(R.id.name)).setText("Ramesh Patel");
        ((EditText) write.findViewById(R.id.story)).setText("I sowed gram with a seed drill & saved a third of the seed.");
        write.findViewById(R.id.selectimage).performClick();
        shadowOf(write).receiveResult(next(write), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("android.resource://com.jalvilio/" + R.drawable.blogimage)));
        write.findViewById(R.id.submit).performClick();
        waitFor(write::isFinishing);
        assertEquals("Thank you! Your story has been shared.", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list makes it reload, which brings in the new story.
        controller.pause().resume();
        waitFor(() -> loaded(list, 10) && text(row(list, 0), R.id.farmername).equals("Ramesh Patel"));
        assertEquals("Sanwer, Indore, Madhya Pradesh", text(row(list, 0), R.id.location));
        row(list, 0).findViewById(R.id.mainlayout).performClick();
        Pro_Farmer_Story_Activity story = start(Pro_Farmer_Story_Activity.class, next(farmers));
        waitFor(() -> !text(story, R.id.story).isEmpty());
        assertEquals("I sowed gram with a seed drill & saved a third of the seed.", text(story, R.id.story));
        // The new story got farmer id 101 on the server, and its photo is kept at the matching
        // file URL.
        assertTrue(ask("progressivefarmerlist&farmer_id=101").contains(server.url() + "/files/story101.jpg"));
    }

    /** A story the server refuses (no place kept for the user) shows its msg and the screen stays open. */
    @Test
    public void aRefusedStoryShowsTheServersMsg() {
        signIn("en_US");
        // Clearing the stored tehsil makes the server refuse the story.
        new LocalData().settehsil("", RuntimeEnvironment.getApplication());
        Write_Story_Activity write = start(Write_Story_Activity.class, new Intent());
        ((EditText) write.findViewById(R.id.name)).setText("Ramesh Patel");
        ((EditText) write.findViewById(R.id.story)).setText("Mulch saved two irrigations.");
        write.findViewById(R.id.submit).performClick();
        // The toast carries the server's message, so it arrives only after the reply.
        waitFor(() -> "Please enter your location".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(write.isFinishing());
    }

    /** The dialog of this kind shown last. */
    private static Dialog shownDialog(Class<?> type) {
        Dialog shown = null;
        // Keeps overwriting, so the last shown dialog of that type wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) shown = d;
        assertNotNull(shown);
        return shown;
    }

    /** Picks the item showing this text in a spinner of the dialog, once the server has filled it. */
    private static void pick(Dialog dialog, int id, String item) {
        // Delegates to the Spinner overload, which waits until the server has filled the spinner
        // with the item.
        pick((Spinner) dialog.findViewById(id), item);
    }

    private static void chooseShare(Pro_Farmer_Story_Activity story, int choice) {
        // Share opens a list dialog, and the item click picks the target by its position.
        story.findViewById(R.id.share).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
    }
}
