/*
 * Follows the first launch with no user kept. The splash opens the language screen, and the chosen
 * language is checked in local storage, on the login texts and, after logging in, on the server's
 * user record and the home screen. A third path changes the language from the login screen's menu
 * dialog and expects login to open again.
 */
package com.jalvilio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.jalvilio.HomeActivity;
import com.jalvilio.Langaugeselect;
import com.jalvilio.Login;
import com.jalvilio.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FirstStartTest extends AccountTest {
    /** At first start the splash leads to the language choice; English is kept and login opens in English. */
    @Test
    public void firstStartChoosesEnglishAndOpensLogin() {
        Activity language = launch();
        assertTrue(language instanceof Langaugeselect);
        assertTrue(shows(language, "Choose your language"));
        tap(language, "English");
        // Tapping the choice alone stores it; the check runs before next, so it does not depend on
        // the following screen.
        assertEquals("en_US", local().getlang(language));
        Activity login = next(language);
        assertTrue(login instanceof Login);
        assertTrue(shows(login, "Forgot password?"));
    }

    /** The Hindi choice: login shows Hindi texts, and logging in keeps Hindi for the user and the home screen. */
    @Test
    public void hindiChoiceGivesHindiTextsUpToHome() {
        Activity language = launch();
        assertTrue(shows(language, "Choose your language"));
        tap(language, "हिंदी");
        Activity login = next(language);
        assertTrue(shows(login, "पासवर्ड भूल गए?"));
        assertTrue(shows(login, "लॉगिन"));
        // These are the same credentials LoginTest uses for the user with id 1, whose server
        // record is read below.
        type(login, R.id.mobilenumber, "9876543210");
        type(login, R.id.password, "farmer123");
        click(login, R.id.login);
        Activity home = next(login);
        assertTrue(home instanceof HomeActivity);
        assertEquals("hi_IN", local().getlang(home));
        assertEquals("hi_IN", server.users.get("1").get("lang").getAsString());
        assertTrue(shows(home, "ताज़ा खबर"));
        // This text only arrives with the server's answer, so the test waits for it rather than
        // asserting at once.
        waitFor(() -> shows(home, "सांवेर"));
    }

    /** The login screen's menu changes the language too: login opens again in Hindi. */
    @Test
    public void loginMenuSwitchesToHindi() {
        Activity language = launch();
        tap(language, "English");
        Activity login = next(language);
        click(login, R.id.opendrawer);
        Activity menu = next(login);
        tap(menu, "Language");
        // The language picker is a dialog, not a screen, so its views are reached through the
        // latest dialog's window.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "हिंदी");
        tap(dialog, "OK");
        Activity again = next(menu);
        assertTrue(again instanceof Login);
        // The menu screen finishing shows that the new login replaces it rather than being stacked
        // above it.
        assertTrue(menu.isFinishing());
        assertEquals("hi_IN", local().getlang(again));
        assertTrue(shows(again, "पासवर्ड भूल गए?"));
    }
}
