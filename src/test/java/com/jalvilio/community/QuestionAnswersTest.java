/*
 * Covers the question-and-answer flows. Questions and answers are created through the API as other
 * users. The list, detail, home-row and profile screens are then opened the way the app opens them
 * and checked against what the server keeps. openFirstQuestion goes from the list, through a row
 * tap and the captured intent, to the answers screen, so the detail screen gets exactly the extras
 * the list passes. Answers typed on the screen are read back with the questionsDetail call.
 */
package com.jalvilio.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.jalvilio.AnswersActivity;
import com.jalvilio.HomeActivity;
import com.jalvilio.Profile;
import com.jalvilio.QuestionAnswers;
import com.jalvilio.R;
import com.jalvilio.GetterSetter.QuestionAnswerModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class QuestionAnswersTest extends CommunityTest {

    private String ask(String user, String title, String... file) throws Exception {
        String[] pairs = {"user_id", user, "lang", "en_US", "title", title};
        // With an attachment, the pairs change to carry the file type, extension and base64 data,
        // and the lang pair is dropped. file is expected as exactly these three values, in that
        // order.
        if (file.length > 0) pairs = new String[]{"user_id", user, "title", title, "file_type", file[0], "file_ext", file[1], "file", file[2]};
        // Returns the server's id for the new question, which the tests use to fetch its answers.
        return call("askquestion", pairs).getAsJsonObject("data").get("id").getAsString();
    }

    private JsonArray answers(String question) throws Exception {
        // Asks for the question's detail as user "1" and returns only its answers array.
        return call("questionsDetail", "question", question, "user_id", "1").getAsJsonObject("data").getAsJsonArray("QuestionAnswer");
    }

    /** From "see all": the first question of the list, opened by a tap as the row opens it. */
    private AnswersActivity openFirstQuestion(String title) {
        QuestionAnswers list = Robolectric.buildActivity(QuestionAnswers.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionAnswers.class)).setup().get();
        // Waits for the title so that row 0 is bound before it is tapped.
        waitFor(() -> shows(list, title));
        row(list, R.id.recyclerview, 0).findViewById(R.id.mainlayout).performClick();
        // The tap only records the started intent. The test builds the answers screen itself from
        // that intent.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AnswersActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(AnswersActivity.class, open).setup().get();
    }

    private void answer(AnswersActivity a, String text) {
        ((EditText) a.findViewById(R.id.input)).setText(text);
        a.findViewById(R.id.send).performClick();
    }

    /** Another farmer's question is listed, opened and answered; the answer shows and the server keeps it. */
    @Test
    public void answersAQuestion() throws Exception {
        neighbour("2", "Suresh Yadav", "111");
        String id = ask("2", "Which seed suits sandy soil?");
        signIn("en_US");
        AnswersActivity a = openFirstQuestion("Which seed suits sandy soil?");
        assertTrue(shows(a, "Which seed suits sandy soil?"));
        assertTrue(shows(a, "Suresh Yadav"));
        // The neighbour's place was copied from user "1", so the screen shows the seeded user's
        // place, joined with " , ".
        assertTrue(shows(a, "Sanwer , Indore , Madhya Pradesh"));
        answer(a, "Sow bajra after the first rain");
        waitFor(() -> shows(a, "Sow bajra after the first rain"));
        // The new answer row carries the answerer's name: the signed-in user's, not the asker's.
        assertTrue(shows(row(a, R.id.recycler, 0), "Ramesh Patel"));
        JsonArray kept = answers(id);
        assertEquals(1, kept.size());
        assertEquals("1", kept.get(0).getAsJsonObject().get("user_id").getAsString());
        assertEquals("Sow bajra after the first rain", kept.get(0).getAsJsonObject().get("description").getAsString());
    }

    /** In Hindi: an empty answer is refused by the screen, a blank one by the server, both in Hindi; neither is kept. */
    @Test
    public void refusesAnEmptyAnswerInHindi() throws Exception {
        String id = ask("1", "When to water gram?");
        // Switches the server's copy of user "1" to Hindi, so the server's own refusals come back
        // in Hindi too, not only the app's strings.
        server.users.get("1").addProperty("lang", "hi_IN");
        signIn("hi_IN");
        AnswersActivity a = openFirstQuestion("When to water gram?");
        answer(a, "");
        // The empty answer is refused on the screen at once, with a toast and no request.
        assertEquals("कृपया संदेश लिखें", ShadowToast.getTextOfLatestToast());
        answer(a, "   ");
        // Spaces pass the screen's check and reach the server. The server's refusal arrives later,
        // so the test polls for it.
        waitFor(() -> "कृपया अपना उत्तर लिखें".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, answers(id).size());
        // No answer row is bound, so the screen added nothing locally either.
        assertEquals(null, row(a, R.id.recycler, 0));
    }

    /** The whole list pages on; scrolling to its end brings the questions after the first ten. */
    @Test
    public void listPagesOnWhenScrolled() throws Exception {
        // Twelve questions: more than the first page, which the next wait shows to be ten.
        for (int i = 1; i <= 12; i++) ask("1", "Question " + i);
        signIn("en_US");
        QuestionAnswers list = Robolectric.buildActivity(QuestionAnswers.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionAnswers.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // Scrolls again on every poll, because one scroll may come before the second page is
        // ready. It stops only when all 12 items are in and the oldest question shows.
        waitFor(() -> {
            rv.scrollBy(0, 1000);
            return rv.getAdapter().getItemCount() == 12 && shows(list, "Question 1");
        });
    }

    /** A question's audio is downloaded into the app folder and opened; a second tap opens the kept file. */
    @Test
    public void downloadsAndOpensTheAttachment() throws Exception {
        neighbour("2", "Suresh Yadav", "111");
        byte[] voice = {'I', 'D', '3', 4, 0, 0, 9};
        ask("2", "What is wrong with my cotton?", "audio", "mp3", base64(voice));
        signIn("en_US");
        AnswersActivity a = openFirstQuestion("What is wrong with my cotton?");
        // An audio attachment keeps the image view hidden.
        assertEquals(View.GONE, a.findViewById(R.id.image).getVisibility());
        a.findViewById(R.id.audio).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer's MIME type comes from the stored "mp3" extension.
        assertEquals("audio/mpeg", view.getType());
        // SaveImage() gives the folder path. The checks assume the downloaded audio is the only
        // file in it.
        File kept = new File(a.SaveImage()).listFiles()[0];
        assertTrue(kept.getName().startsWith("audio2"));
        assertEquals(voice.length, kept.length());
        // The second tap finds the kept file: it toasts instead of downloading and opens the file
        // straight away.
        a.findViewById(R.id.audio).performClick();
        assertEquals("File already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    /** On the home screen: the "my questions" row lists my own questions only; a tap opens one, "see all" the whole list. */
    @Test
    public void homeRowShowsMyQuestions() throws Exception {
        neighbour("2", "Suresh Yadav", "111");
        ask("1", "How much urea for maize?");
        // One question by the signed-in user and one by a neighbour; the home row must list only
        // the first.
        ask("2", "Which seed suits sandy soil?");
        signIn("en_US");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        waitFor(() -> shows(home, "How much urea for maize?"));
        assertFalse(shows(home, "Which seed suits sandy soil?"));
        row(home, R.id.quesionanswerrecyclerview, 0).findViewById(R.id.mainlayout).performClick();
        // The row passes the question as a serializable "model" extra, not as an id.
        QuestionAnswerModel model = (QuestionAnswerModel) shadowOf(home).getNextStartedActivity().getSerializableExtra("model");
        assertEquals("How much urea for maize?", model.getTitle());
        ((RecyclerView) home.findViewById(R.id.quesionanswerrecyclerview)).scrollToPosition(1);
        waitFor(() -> row(home, R.id.quesionanswerrecyclerview, 1) != null);
        row(home, R.id.quesionanswerrecyclerview, 1).findViewById(R.id.mainlayout).performClick();
        assertEquals(QuestionAnswers.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the profile, opened by a tap on the drawer's header on home: My questions lists mine with their answer count, My answers my answers with their question. */
    @Test
    public void profileShowsMyQuestionsAndAnswers() throws Exception {
        neighbour("2", "Suresh Yadav", "111");
        String mine = ask("1", "How much urea for maize?");
        String theirs = ask("2", "Which seed suits sandy soil?");
        // Cross answers: the neighbour answers the signed-in user's question, and the signed-in
        // user answers the neighbour's. The server's key is spelled "quistion_id".
        call("submitanswer", "user_id", "2", "quistion_id", mine, "title", "How much urea for maize?", "description", "50 kg an acre");
        call("submitanswer", "user_id", "1", "quistion_id", theirs, "title", "Which seed suits sandy soil?", "description", "Bajra");
        signIn("en_US");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, so the header can be clicked right away.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Profile.class.getName(), opened.getComponent().getClassName());
        Profile profile = Robolectric.buildActivity(Profile.class, opened).setup().get();
        TabLayout tabs = profile.findViewById(R.id.tabs);
        // Tab 1 lists the user's questions; tab 2 lists the user's answers.
        tabs.getTabAt(1).select();
        waitFor(() -> shows(profile, "How much urea for maize?"));
        // The count comes from the neighbour's single answer.
        assertTrue(shows(profile, "Answers: 1"));
        assertFalse(shows(profile, "Which seed suits sandy soil?"));
        tabs.getTabAt(2).select();
        waitFor(() -> shows(profile, "Bajra"));
        assertTrue(shows(profile, "Which seed suits sandy soil?"));
        // The neighbour's answer to the user's own question must not appear among "my answers".
        assertFalse(shows(profile, "50 kg an acre"));
        assertTrue(shows(profile, "50 Credits"));
    }
}
