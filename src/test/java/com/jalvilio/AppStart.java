/*
 * Drives the app screen by screen instead of asserting anything. It resolves the launcher activity
 * from the package manager, builds and resumes it, and lets the main looper run. It then prints
 * the visible texts, performs the optional actions and waits for the activity that screen starts,
 * repeating with that intent. The loop stops after eight screens, or when a screen starts nothing
 * with an explicit component within six seconds of looper time.
 */
package com.jalvilio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvilio.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start (not a test): runs the app in Robolectric, its host, from the manifest's launcher
 * activity with the stand-in server running, and prints what each screen shows as it goes.
 * -Dstart.lang=en_US or hi_IN chooses the language on the language screen, and
 * -Dstart.login=mobile:password logs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server at " + StandInServer.shared().url());
        // Limited to this package, so only the app's own launcher activity resolves.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        android.content.pm.ActivityInfo main = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        Intent next = launcher.setComponent(new ComponentName(main.packageName, main.name));
        // At most eight screens, so a screen that keeps starting another cannot loop forever.
        for (int step = 0; next != null && step < 8; step++) {
            // setup() takes the activity through create, start, resume and becoming visible, using
            // the same intent that started it.
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Two seconds of looper time first, so that data loaded at start can arrive before the
            // texts are read.
            run(Duration.ofSeconds(2));
            StringBuilder shown = new StringBuilder("== " + activity.getClass().getSimpleName());
            texts(activity.getWindow().getDecorView(), shown);
            System.out.println(shown);
            act(activity);
            next = null;
            // Polls up to 12 times at 500 ms each, six seconds of looper time in all;
            // getNextStartedActivity hands out each started intent only once.
            for (int s = 0; next == null && s < 12; s++) {
                run(Duration.ofMillis(500));
                next = shadowOf(activity).getNextStartedActivity();
                // An intent with no component, such as a share or dial request, goes to the
                // system; it is printed and skipped, and the waiting goes on.
                if (next != null && next.getComponent() == null) {
                    System.out.println("-- asks the system: " + next.getAction());
                    next = null;
                }
            }
        }
    }

    /** Does what the options ask on the language and login screens. */
    private static void act(Activity activity) {
        // Both options default to empty, which means no action is taken.
        String lang = System.getProperty("start.lang", "");
        String login = System.getProperty("start.login", "");
        if (activity instanceof Langaugeselect && !lang.isEmpty()) {
            // Any non-empty value other than "hi_IN" taps English.
            activity.findViewById(lang.equals("hi_IN") ? R.id.hindi : R.id.english).performClick();
        } else if (activity instanceof Login && login.contains(":")) {
            ((EditText) activity.findViewById(R.id.mobilenumber)).setText(login.substring(0, login.indexOf(':')));
            ((EditText) activity.findViewById(R.id.password)).setText(login.substring(login.indexOf(':') + 1));
            // The login value was split at its first ':', so "9876543210:pass:1" gives the mobile
            // "9876543210" and the password "pass:1"; both fields are filled before this tap.
            activity.findViewById(R.id.login).performClick();
        }
    }

    /** Lets the app run for a while: its timers, and the server's answers arriving from other threads. */
    private static void run(Duration time) throws InterruptedException {
        // Each 100 ms of looper time is followed by 20 ms of real sleep, so two seconds takes 20
        // rounds and gives background threads real time to deliver their results.
        for (long t = 0; t < time.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Walks the tree depth first in child order; a view that is not VISIBLE hides its whole
     * subtree. Text is trimmed, newlines become spaces, and blank texts are skipped.
     */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.append(" | ").append(((TextView) v).getText().toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
