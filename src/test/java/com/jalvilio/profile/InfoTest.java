/*
 * Checks three info screens after sign-in: the referral screen's code, credits and share intent,
 * the about and privacy texts under a Hindi locale, and the helpline dial from a product page.
 * Started intents are read back through the Robolectric shadow of each activity, so nothing is
 * really launched.
 */
package com.jalvilio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvilio.Aboutus;
import com.jalvilio.PrivacyPolicy;
import com.jalvilio.ProductInformation;
import com.jalvilio.R;
import com.jalvilio.ReferAFriendActivity;
import com.jalvilio.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoTest extends ServerTest {
    /** The refer screen shows my code and credits and shares a link that carries my code. */
    @Test
    public void referringAFriend() {
        signIn("en_US");
        // Built with an empty intent, the screen takes the code and credit count it shows from the
        // signed-in user's data on the test server.
        ReferAFriendActivity screen = Robolectric.buildActivity(ReferAFriendActivity.class, new Intent()).setup().get();
        assertTrue(shows(screen, "RAMESH10"));
        assertTrue(shows(screen, "50"));
        screen.findViewById(R.id.whatsapp).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        // The share goes straight to WhatsApp by package, and its text must carry a link whose
        // tail is the user's referral code.
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.jalvilio/RAMESH10"));
    }

    /** About us and the privacy policy show their texts in the chosen language. */
    @Test
    public void aboutUsAndPrivacyPolicyInHindi() {
        signIn("hi_IN");
        Aboutus about = Robolectric.buildActivity(Aboutus.class, new Intent()).setup().get();
        assertTrue(shows(about, "हमारे बारे में"));
        // The full resource text is looked up from the activity itself, so it resolves in the
        // Hindi locale signIn set, and it must appear in some view.
        assertTrue(shows(about, about.getString(R.string.about_us_text)));
        assertTrue(about.getString(R.string.about_us_text).startsWith("जलविलियो किसानों के लिए"));
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class, new Intent()).setup().get();
        assertTrue(shows(privacy, "गोपनीयता नीति"));
        assertTrue(privacy.getString(R.string.privacy_policy_text).startsWith("जलविलियो आपकी दी हुई जानकारी"));
        assertTrue(shows(privacy, privacy.getString(R.string.privacy_policy_text)));
    }

    /** The call button of a product's page dials the helpline. */
    @Test
    public void callingTheHelpline() {
        signIn("en_US");
        // The product page is opened by its id extra, the only input it is given here.
        Intent product = new Intent().putExtra("id", "201");
        ProductInformation screen = Robolectric.buildActivity(ProductInformation.class, product).setup().get();
        screen.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL only fills the dialer with the number; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800-000-0000", dial.getDataString());
    }
}
