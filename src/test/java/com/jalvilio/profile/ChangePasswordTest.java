/*
 * Drives the password change end to end against the test server from ServerTest. Each test signs
 * in with a locale, reaches the change screen from settings through type, and submits three
 * fields. It then checks the screen, the latest toast and the password stored for user "1".
 * Success finishes the screen and stores the new value. A mismatch stops on the screen and a wrong
 * old password is refused by the server, and in both cases the stored value stays as it was.
 */
package com.jalvilio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalvilio.ChangePassword_Activity;
import com.jalvilio.R;
import com.jalvilio.ServerTest;
import com.jalvilio.Setting_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends ServerTest {
    /**
     * Goes the way a user does: the settings button starts the change screen, and that screen is
     * built from the very intent settings started, so any extras settings put on it arrive too;
     * the fields are filled before submit reads them.
     */
    private static ChangePassword_Activity type(String old, String password, String confirm) {
        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class, new Intent()).setup().get();
        settings.findViewById(R.id.changepassword).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        ChangePassword_Activity screen = Robolectric.buildActivity(ChangePassword_Activity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.oldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.newPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.confirmpassword)).setText(confirm);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    private String password() {
        // Reads the password as the fake server now holds it for user "1", so each check sees what
        // was saved rather than what the screen shows.
        return server.users.get("1").get("password").getAsString();
    }

    /** Settings lead to the change of password, and the server then holds the new one. */
    @Test
    public void changingMyPasswordInSettings() {
        signIn("en_US");
        ChangePassword_Activity screen = type("farmer123", "harvest24", "harvest24");
        // The reply comes back asynchronously; the screen finishing marks that the change went
        // through, and only then is the stored value checked.
        waitFor(screen::isFinishing);
        assertEquals("harvest24", password());
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
    }

    /** New passwords that do not match are refused on the screen, in the user's language. */
    @Test
    public void newPasswordsThatDoNotMatchAreNotSent() {
        signIn("hi_IN");
        ChangePassword_Activity screen = type("farmer123", "harvest24", "harvest25");
        // Running pending main-thread work gives a request the chance to go out, so the unchanged
        // password below shows the mismatch was caught before sending.
        ShadowLooper.idleMainLooper();
        EditText confirm = screen.findViewById(R.id.confirmpassword);
        assertEquals("पासवर्ड मेल नहीं खाते", String.valueOf(confirm.getError()));
        assertFalse(screen.isFinishing());
        assertEquals("farmer123", password());
    }

    /** A wrong old password is refused by the server, which keeps the old one. */
    @Test
    public void aWrongOldPasswordIsRefused() {
        signIn("en_US");
        ChangePassword_Activity screen = type("farmer999", "harvest24", "harvest24");
        // Waits for any toast, since the refusal only shows once the server has answered.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("farmer123", password());
    }
}
