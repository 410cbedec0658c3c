/*
 * Walks the e-trading access flows under Robolectric. It covers logging in with the app user's
 * phone, the OTP countdown and resend, registering as a trader or a farmer, KYC before bidding,
 * and an expired session. Each screen is built from the intent the previous one started, obtained
 * through next or enterOtp, so the activities chain as they would on a device. The stored session
 * is read through prefs: authToken is absent before the OTP, and userId, typeOfUser, userName and
 * isKycCompleted are set after it.
 */
package com.jalvilio.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.jalvilio.ETrading;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;
import com.jalvilio.etrading.activity.EMainActivity;
import com.jalvilio.etrading.activity.KycDetailsActivity;
import com.jalvilio.etrading.activity.LoginActivity;
import com.jalvilio.etrading.activity.OtpVerificationActivity;
import com.jalvilio.etrading.activity.RegisterActivity;
import com.jalvilio.etrading.activity.RegisterAsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * FARMER is the signed-in user's phone number, the value the login field is expected to be
 * prefilled with.
 */
public class AccessTest extends ETradingTest {

    /** E1: the login screen offers the app user's phone; logging in asks for the OTP sent, keeps the session and opens the market. */
    @Test
    public void loggingInWithMyPhoneOpensTheMarket() {
        signIn("en_US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The mobile field is prefilled from the signed-in user, so login needs no typing.
        assertEquals(FARMER, text(login.getWindow().getDecorView(), R.id.et_mobile));

        login.findViewById(R.id.cv_login).performClick();
        // peek leaves the intent queued, unlike getNextStartedActivity, so it is still there for
        // the OTP step.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(FARMER, shadowOf(login).peekNextStartedActivity().getStringExtra("mobileNumber"));
        // No token is stored before the OTP is entered; the session is saved only after
        // verification.
        assertFalse(prefs().isPreferenceExists("authToken"));
        Intent main = enterOtp(login);

        assertEquals(EMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("E1", prefs().getPreference("userId", ""));
        assertEquals("Kisan", prefs().getPreference("typeOfUser", ""));
        assertEquals("Ramesh Patel", prefs().getPreference("userName", ""));
        EMainActivity market = Robolectric.buildActivity(EMainActivity.class, main).setup().get();
        rows(market, R.id.rv_market, 4);
        assertTrue(shows(market, "(Kisan)"));
        assertTrue(shows(market, "Sanwer Warehouse, Indore"));
    }

    /** E1: once the 30-second countdown ends, the OTP can be sent again, and the countdown starts over. */
    @Test
    public void theOtpCanBeResentAfterTheCountdown() {
        signIn("en_US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cv_login).performClick();
        Activity otp = Robolectric.buildActivity(OtpVerificationActivity.class, next(login)).setup().get();
        View resend = otp.findViewById(R.id.cv_resend);
        assertEquals(View.GONE, resend.getVisibility());
        // The resend button stays hidden until the 30-second countdown ends, and idleFor moves the
        // main looper's clock past that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, resend.getVisibility());

        resend.performClick();
        // Resending hides the button again, and the visible counter shows that a new countdown has
        // started.
        waitFor(() -> resend.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, otp.findViewById(R.id.tv_counter).getVisibility());
    }

    /** E1 in Hindi: registering as a trader from the login screen; a trader without KYC is sent to KYC instead of bidding, completes it without GST (E8) and bids (E4). */
    @Test
    public void aTraderRegisteredFromTheLoginScreenMustCompleteKycBeforeBidding() {
        signIn("hi_IN");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The number typed replaces the prefilled one, and cv_trader registers it as a trader
        // after a confirmation.
        type(login, R.id.et_mobile, "9900011122");
        login.findViewById(R.id.cv_trader).performClick();
        confirm("क्या आप वाकई नंबर 9900011122 से ई-नीलामी ऐप में व्यापारी के रूप में पंजीकरण करना चाहते हैं?");
        EMainActivity market = Robolectric.buildActivity(EMainActivity.class, enterOtp(login)).setup().get();
        assertEquals("Trader", prefs().getPreference("typeOfUser", ""));
        assertTrue(shows(market, "बाज़ार"));

        rows(market, R.id.rv_market, 4);
        row(market, R.id.rv_market, 0).findViewById(R.id.rl_place_bid).performClick();
        // Without KYC the bid is refused with a message, and the market starts the KYC screen
        // instead.
        confirm("कृपया पहले अपना केवाईसी पूरा करें");

        Intent toKyc = next(market);
        assertEquals(KycDetailsActivity.class.getName(), toKyc.getComponent().getClassName());
        // The highest bid is still 2200, so the refused attempt placed nothing.
        assertEquals("2200.0/Quintal", text(row(market, R.id.rv_market, 0), R.id.tv_highest_bid));

        Activity kyc = Robolectric.buildActivity(KycDetailsActivity.class, toKyc).setup().get();
        // The submit below relies on rb_no being checked once the KYC screen has loaded.
        waitFor(() -> ((RadioButton) kyc.findViewById(R.id.rb_no)).isChecked());
        kyc.findViewById(R.id.cv_submit).performClick();
        confirm("Your KYC details have been updated");
        // The submit finishes the KYC screen and returns to the market, whose first row is tapped
        // again.
        assertTrue(kyc.isFinishing());
        row(market, R.id.rv_market, 0).findViewById(R.id.rl_place_bid).performClick();
        bid("2300");
        confirm("Your bid has been placed");
        // The row updates in place to the new bid, shown with one decimal and per quintal, so 2300
        // reads 2300.0/Quintal.
        waitFor(() -> textAt(market, R.id.rv_market, 0, R.id.tv_highest_bid).equals("2300.0/Quintal"));
    }

    /** E2: from the services tile, registering as a farmer takes the OTP sent, refuses another and opens the market. */
    @Test
    public void registeringAsAFarmerIsVerifiedByTheOtp() {
        signIn("en_US");
        ETrading tile = Robolectric.buildActivity(ETrading.class).setup().get();
        tile.findViewById(R.id.starttrading).performClick();
        Activity registerAs = Robolectric.buildActivity(RegisterAsActivity.class, next(tile)).setup().get();
        registerAs.findViewById(R.id.cv_farmer).performClick();
        Activity register = Robolectric.buildActivity(RegisterActivity.class, next(registerAs)).setup().get();
        assertTrue(shows(register, "Farmer Registration"));
        type(register, R.id.et_mobile, "9900011133");
        register.findViewById(R.id.cv_submit).performClick();
        Activity otp = Robolectric.buildActivity(OtpVerificationActivity.class, next(register)).setup().get();

        type(otp, R.id.txt_pin_entry, "54321");
        otp.findViewById(R.id.cv_submit).performClick();
        // A wrong code is refused with a snackbar, and the screen stays open for a second try.
        assertEquals("The OTP is not valid", snackbar(otp));
        type(otp, R.id.txt_pin_entry, "12345");
        otp.findViewById(R.id.cv_submit).performClick();

        assertEquals(EMainActivity.class.getName(), next(otp).getComponent().getClassName());
        assertEquals("Kisan", prefs().getPreference("typeOfUser", ""));
        assertEquals("9900011133", prefs().getPreference("userMobileNumber", ""));
        // A newly registered farmer starts with KYC not completed.
        assertFalse((Boolean) prefs().getPreference("isKycCompleted"));
        tile.findViewById(R.id.starttrading).performClick();
        // Once registered, the tile's start button goes straight to the market.
        assertEquals(EMainActivity.class.getName(), next(tile).getComponent().getClassName());
    }

    /** A session the server no longer knows (401) is ended: the user is told, logged out and sent home. */
    @Test
    public void anExpiredSessionLogsTheUserOut() {
        signIn("en_US");
        // The stored token is one the server answers with 401, so the market's first request
        // fails.
        prefs().savePreference("authToken", "expired-token");
        EMainActivity market = Robolectric.buildActivity(EMainActivity.class).setup().get();

        confirm("Your session has expired. Please log in again.");

        // The token is removed, home is started and the market finishes, so going back cannot
        // return to it.
        assertFalse(prefs().isPreferenceExists("authToken"));
        assertEquals(HomeActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        assertTrue(market.isFinishing());
    }
}
