package com.jalvilio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.jalvilio.Croplist;
import com.jalvilio.EnterUserInfo;
import com.jalvilio.HomeActivity;
import com.jalvilio.Login;
import com.jalvilio.R;
import com.jalvilio.Signup;
import com.jalvilio.standin.StandInServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class SignupTest extends AccountTest {
    /** Sign up with the texted code, my details and three crops; the server keeps the user, who then logs in. */
    @Test
    public void signUpWithOtpDetailsAndThreeCrops() {
        Signup signup = signUp("9123456789");
        View otp = codeDialog(signup).requireView();
        assertTrue(shows(otp, "We sent a 4 digit verification code to 9123456789. Enter it below."));
        ((EditText) otp.findViewById(R.id.otpview)).setText(sms("9123456789").replaceAll("\\D", ""));
        tap(otp, "Submit");

        EnterUserInfo info = (EnterUserInfo) next(signup);
        type(info, R.id.displayname, "Sita Devi");
        type(info, R.id.password, "secret12");
        type(info, R.id.confirmpassword, "secret12");
        // The three picks run in this order, each waiting until its spinner holds the named row
        // before choosing it.
        pick(info, R.id.selectstate, "Madhya Pradesh");
        pick(info, R.id.selectdistrict, "Indore");
        pick(info, R.id.selecttehsil, "Mhow");
        tap(info, "Next");

        Croplist crops = (Croplist) next(info);
        waitFor(() -> shows(crops, "Wheat"));
        // Four crops are tapped here, yet the server keeps three entries below, ids 1, 2 and 9.
        tap(crops, "Wheat");
        tap(crops, "Gram");
        tap(crops, "Vegetables");
        tap(crops, "Tomato");
        tap(crops, "Submit");
        Activity again = next(crops);
        assertTrue(again instanceof Login);
        assertEquals("Welcome to Jalvilio! Please log in to continue.", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.users.byMobile("9123456789");
        assertEquals("Sita Devi", user.get("display_name").getAsString());
        assertEquals("secret12", user.get("password").getAsString());
        // Mhow is kept as tehsil 112, the id behind the name picked on the form.
        assertEquals("112", user.get("tehsil").getAsString());
        assertEquals("[{\"crop_id\":\"1\",\"crop_type\":\"Rabi\"},{\"crop_id\":\"2\",\"crop_type\":\"Rabi\"},{\"crop_id\":\"9\",\"crop_type\":\"Vegetable\"}]",
                user.get("crops").toString());
        // Logging in with the same number and password shows the kept record works, and the home
        // screen shows the display name typed at sign-up.
        type(again, R.id.mobilenumber, "9123456789");
        type(again, R.id.password, "secret12");
        click(again, R.id.login);
        Activity home = next(again);
        assertTrue(home instanceof HomeActivity);
        assertEquals("Sita Devi", ((TextView) home.findViewById(R.id.name)).getText().toString());
    }

    /** Closing the code dialog before the server has checked the code opens nothing. */
    @Test
    public void closingTheCodeDialogBeforeTheAnswer() {
        // The verification call is held, so the dialog can be dismissed while its request is still
        // open.
        Held answer = hold("signup", r -> StandInServer.ok(null, "Mobile number verified"));
        Signup signup = signUp("9123456789");
        DialogFragment dialog = codeDialog(signup);
        ((EditText) dialog.requireView().findViewById(R.id.otpview)).setText(sms("9123456789").replaceAll("\\D", ""));
        tap(dialog.requireView(), "Submit");
        // Waiting until the server has been asked puts the dismissal after the request has gone
        // out, not before it is sent.
        answer.asked();
        dialog.dismiss();
        // release runs the looper for about two seconds, so the late answer is handled with the
        // dialog already gone.
        answer.release();
        assertTrue(startedNothing(signup));
    }

    /** From the first start to the sign-up screen, where the code is asked for this number. */
    private Signup signUp(String mobile) {
        Activity language = launch();
        tap(language, "English");
        Activity login = next(language);
        tap(login, "Don't have an account? Sign up");
        Signup signup = (Signup) next(login);
        type(signup, R.id.mobilenumber, mobile);
        tap(signup, "Get OTP");
        return signup;
    }

    private static DialogFragment codeDialog(Signup signup) {
        // The fragment tagged otp is awaited rather than looked up at once, as it appears only
        // after the looper has run.
        waitFor(() -> signup.getSupportFragmentManager().findFragmentByTag("otp") != null);
        return (DialogFragment) signup.getSupportFragmentManager().findFragmentByTag("otp");
    }

    /** Fewer than three crops: the crop list asks for three and registers nobody. */
    @Test
    public void fewerThanThreeCropsRegistersNobody() {
        // The crop list is started on its own with hand-built extras in place of the earlier
        // screens; the language is kept first so its text is English.
        local().setlang("en_US", app());
        Intent intent = new Intent(app(), Croplist.class).putExtra("latitude", "22.5524").putExtra("longitude", "75.7565")
                .putExtra("username", "9123456789").putExtra("displayname", "Sita Devi").putExtra("password", "secret12")
                .putExtra("stateid", "1").putExtra("districtid", "11").putExtra("tehsilid", "112");
        Activity crops = start(intent);
        waitFor(() -> shows(crops, "Wheat"));
        tap(crops, "Wheat");
        tap(crops, "Gram");
        tap(crops, "Submit");
        // Letting the looper run for a while gives any request or toast the tap caused time to
        // happen before the checks.
        idle(1000);
        assertEquals("Please select at least 3 crops", ShadowToast.getTextOfLatestToast());
        assertTrue(startedNothing(crops));
        // No user with this number exists on the server, so nothing was registered.
        assertNull(server.users.byMobile("9123456789"));
    }

    /** A mobile number of the wrong length is refused on the field by sign-up and login, and nothing is sent. */
    @Test
    public void mobileNumberOfWrongLengthIsRefused() {
        Activity language = launch();
        tap(language, "English");
        Activity login = next(language);
        // Nine digits here and five on sign-up below are both refused on the field.
        type(login, R.id.mobilenumber, "987654321");
        type(login, R.id.password, "farmer123");
        click(login, R.id.login);
        assertEquals("Please enter a valid mobile number", ((EditText) login.findViewById(R.id.mobilenumber)).getError().toString());
        tap(login, "Don't have an account? Sign up");
        Signup signup = (Signup) next(login);
        type(signup, R.id.mobilenumber, "91234");
        tap(signup, "Get OTP");
        idle(1000);
        assertEquals("Please enter a valid mobile number", ((EditText) signup.findViewById(R.id.mobilenumber)).getError().toString());
        assertNull(signup.getSupportFragmentManager().findFragmentByTag("otp"));
        assertTrue(startedNothing(login));
        // The kept user id stays empty, so the refused login signed nobody in.
        assertEquals("", local().getId(login));
    }

    /** Picks the item showing this text from a spinner, once the server's list has come. */
    private static void pick(Activity a, int id, String text) {
        pick((Spinner) a.findViewById(id), text);
    }
}
