/*
 * Starts crops screens under Robolectric and finds what they show. Screens are built from explicit
 * intents and driven through their whole start-up at once. Home is handed back only once its first
 * mandi price is on screen. Dialogs are looked up among those Robolectric recorded as shown.
 */
package com.jalvilio.crops;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.jalvilio.HomeActivity;
import com.jalvilio.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the crops part's screens. */
abstract class ScreenTest extends ServerTest {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the screen is ready for
        // clicks on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Home once its mandi tabs have loaded the first crop's prices. */
    static HomeActivity home(String firstMarketPrice) {
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class));
        waitFor(() -> shows(home, firstMarketPrice));
        return home;
    }

    @SuppressWarnings("unchecked")
    static <D extends Dialog> D shown(Class<D> type) {
        // Dialogs that were dismissed stay in the recorded list, so isShowing filters them out.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return (D) d;
        // This fails the test with the type's name; the return after it is never reached.
        assertTrue(type.getSimpleName() + " is not showing", false);
        return null;
    }
}
