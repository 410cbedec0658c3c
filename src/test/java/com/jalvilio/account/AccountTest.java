/*
 * Shared helpers drive the app's screens under Robolectric the way a user would. launch resolves
 * the launcher activity, start builds any activity from an Intent, and next and nextIntent follow
 * the intent the current screen has queued. Taps, typing and touches go to views found by their
 * visible text or their type, and each click idles the main looper so posted work runs before the
 * next check. Everything written to System.out is also collected in one static buffer, so sms can
 * read back texts the server printed.
 */
package com.jalvilio.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvilio.LocalData.LocalData;
import com.jalvilio.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Screens of sign-up, login and home, reached from the launcher and used as a person uses them. */
abstract class AccountTest extends ServerTest {
    /**
     * Never cleared, so it holds output from every test run in this JVM; sms copes by taking the
     * last match for a number.
     */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    static {
        // The previous stream is kept before replacing it, so every byte still reaches the console
        // as well as the buffer.
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            // Synchronized so bytes written from background threads and the test thread reach both
            // streams in one step and in the same order.
            @Override
            public synchronized void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
    }

    /** The last text the stand-in server's SMS gateway sent to the number (it prints "SMS to <mobile>: <text>"). */
    protected static String sms(String mobile) {
        // The number goes into the regex unescaped; digits only match themselves. (.*) stops at
        // the line end, so the group is the rest of that one printed line.
        Matcher m = Pattern.compile("SMS to " + mobile + ": (.*)").matcher(printed.toString());
        String last = null;
        while (m.find()) last = m.group(1);
        // Fails the test instead of returning null when nothing was ever printed for that number.
        assertNotNull("no SMS to " + mobile, last);
        return last;
    }

    protected static LocalData local() {
        return new LocalData();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as the launcher does (MAIN/LAUNCHER of the manifest) and lets the splash run out: the screen it opens. */
    protected static Activity launch() {
        // Limiting the search to the app's own package picks this app's launcher entry;
        // resolveActivity must find a match or the next line throws.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ActivityInfo info = app().getPackageManager().resolveActivity(main, 0).activityInfo;
        // The resolved class name is set on the intent because start finds the class through the
        // intent's component.
        Activity splash = start(main.setClassName(info.packageName, info.name));
        idle(5000);
        return next(splash);
    }

    /**
     * The next screen started (waiting while the server answers), created as Android creates it.
     * Runtime permission questions, which the app does not wait for, are passed over.
     */
    protected static Activity next(Activity from) {
        return start(nextIntent(from));
    }

    protected static Intent nextIntent(Activity from) {
        // Permission requests share the started-activity queue. They are taken off here so the
        // wait goes on for a real screen instead of returning the request.
        waitFor(() -> {
            Intent head = shadowOf(from).peekNextStartedActivity();
            if (head != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(head.getAction())) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return head != null;
        });
        // The peek only looked; this call consumes the head, so the following call sees the intent
        // after it.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Whether the activity has started no screen (permission questions aside). */
    protected static boolean startedNothing(Activity from) {
        Intent i;
        // Consumes each pending intent it reads. It returns false at the first one that is not a
        // permission request, and any intents after that one stay queued.
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so an intent with no component, such as
            // a share or view action, cannot be started here. setup runs create, start and resume,
            // as Android does.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Lets this much time pass on the main looper's clock. */
    protected static void idle(long millis) {
        // Moving the clock forward also runs every task that falls due within that span, delayed
        // ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sets the text directly, with no key events, so only listeners that react to text changes see
     * it.
     */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(View v) {
        v.performClick();
        // Runs work already queued on the main thread, but not tasks posted for later; those need
        // idle with a time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the visible view showing this text: the tap goes to it or to the first clickable view around it. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** A finger's tap at a point of the view. */
    protected static void touch(View v, float x, float y) {
        // Both events share one down time and the up comes 50 ms later, which makes a short tap
        // rather than a press.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View v, String text) {
        // An invisible or gone view hides its whole subtree, so the search returns without looking
        // inside it. Matches are on whole text, depth first, and the first in child order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View v, Class<T> type) {
        // Unlike the text search, an invisible view of the wanted type is passed over, but its
        // children are still searched.
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
