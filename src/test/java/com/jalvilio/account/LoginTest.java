/*
 * Tests login from the English login screen. A correct number and password lead to home with the
 * user kept locally. A wrong password keeps login open with an error toast. The forgot-password
 * screen has the server text a new password, which is read back from the printed SMS and then used
 * to log in. Each test reaches login through launch and the English choice.
 */
package com.jalvilio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.jalvilio.Forgotpassword;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class LoginTest extends AccountTest {
    private Activity login() {
        Activity language = launch();
        tap(language, "English");
        return next(language);
    }

    /** Log in with mobile number and password (the screen asks for the camera and contacts too); the user is kept and home greets them by name. */
    @Test
    public void logInWithMobileAndPassword() {
        Activity login = login();
        // The shadow records the last permission request even though next discarded its intent;
        // containsAll allows other permissions in the same request.
        assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)));
        type(login, R.id.mobilenumber, "9876543210");
        type(login, R.id.password, "farmer123");
        click(login, R.id.login);
        Activity home = next(login);
        assertTrue(home instanceof HomeActivity);
        assertTrue(login.isFinishing());
        // Local storage is read through the home's context and must hold id 1 and the typed
        // number.
        assertEquals("1", local().getId(home));
        assertEquals("9876543210", local().getmobile(home));
        assertEquals("Welcome back!", ShadowToast.getTextOfLatestToast());
        assertEquals("Ramesh Patel", ((TextView) home.findViewById(R.id.name)).getText().toString());
    }

    /** A wrong password: the login says so, keeps nobody and stays. */
    @Test
    public void wrongPasswordIsRefused() {
        Activity login = login();
        type(login, R.id.mobilenumber, "9876543210");
        // Differs from the right password by one character.
        type(login, R.id.password, "farmer124");
        click(login, R.id.login);
        // Only the toast marks the refusal, so the test waits for it.
        waitFor(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(startedNothing(login));
        // An empty id means no user is kept locally.
        assertEquals("", local().getId(login));
        assertFalse(login.isFinishing());
    }

    /** A forgotten password is replaced by one texted to the number, which then logs in. */
    @Test
    public void forgottenPasswordIsReplacedAndLogsIn() {
        Activity login = login();
        tap(login, "Forgot password?");
        Activity forgot = next(login);
        assertTrue(forgot instanceof Forgotpassword);
        type(forgot, R.id.mobilenumber, "9876543210");
        tap(forgot, "Submit");
        // The forgot screen closes itself once the request is done, so waiting on that also waits
        // for the SMS to be printed.
        waitFor(forgot::isFinishing);
        assertEquals("A new password has been sent to your mobile number by SMS.", ShadowToast.getTextOfLatestToast());
        // The new password is the SMS text after its fixed prefix, and the server must have stored
        // the same value.
        String password = sms("9876543210").replace("Your new Jalvilio password is ", "");
        assertEquals(password, server.users.get("1").get("password").getAsString());
        // Typing goes into the same login activity, which is still alive beneath the finished
        // forgot screen.
        type(login, R.id.mobilenumber, "9876543210");
        type(login, R.id.password, password);
        click(login, R.id.login);
        assertTrue(next(login) instanceof HomeActivity);
    }
}
