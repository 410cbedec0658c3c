package com.jalvilio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.standin.StandInServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** A test of a screen that talks to the stand-in server, which starts empty of kept data for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.shared();
        server.reset();
    }

    /** Runs the main looper, a frame at a time, until the condition holds: Volley and Retrofit answer from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for this long, so that answers still on their way arrive. */
    protected static void runFor(Duration time) {
        long end = System.currentTimeMillis() + time.toMillis();
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A call whose answer the server holds, as a slow network would, until the test lets it go. */
    protected static class Held {
        private final CountDownLatch asked = new CountDownLatch(1), released = new CountDownLatch(1);

        /** Waits until the app has asked. */
        public void asked() {
            waitFor(() -> asked.getCount() == 0);
        }

        /** Lets the answer go, and runs the main looper until it has arrived. */
        public void release() {
            released.countDown();
            runFor(Duration.ofSeconds(2));
        }
    }

    protected Held hold(String action, StandInServer.Call answer) {
        Held held = new Held();
        server.on(action, r -> {
            held.asked.countDown();
            held.released.await();
            return answer.answer(r);
        });
        return held;
    }

    /**
     * Chooses the spinner row showing this text, once the server has filled the spinner and it is laid out, as a tap does:
     * the listener hears of it once, at layout (the host's setSelection(int) would tell it twice, and so ask the server twice).
     */
    protected static void pick(Spinner spinner, String text) {
        waitFor(() -> position(spinner, text) > 0 && spinner.getSelectedView() != null && !spinner.isLayoutRequested());
        spinner.setSelection(position(spinner, text), false);
        waitFor(() -> spinner.getSelectedItemPosition() == position(spinner, text) && !spinner.isLayoutRequested());
    }

    private static int position(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) if (String.valueOf(spinner.getItemAtPosition(i)).equals(text)) return i;
        return -1;
    }

    /** Keeps the known user (ID 1) signed in as Login keeps a user after a successful login. */
    protected void signIn(String lang) {
        Context c = RuntimeEnvironment.getApplication();
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        JsonObject data = server.users.answer(server.users.get("1"), lang);
        response.add("data", data);
        LocalData local = new LocalData();
        local.setId("1", c);
        local.saveloginResponse(response.toString(), c);
        local.saveCropResponse(data.get("crops").toString(), c);
        local.setemail(data.get("user_email").getAsString(), c);
        local.setusername(data.get("display_name").getAsString(), c);
        local.setprofile(data.get("profile_picture").getAsString(), c);
        local.setlang(lang, c);
        local.settehsil(data.get("_user_tehsil").getAsString(), c);
        local.settehsilname(data.get("tehsil_name").getAsString(), c);
        local.setdistrictid(data.get("_user_district").getAsString(), c);
        local.setstateid(data.get("_user_state").getAsString(), c);
        local.setreffercode(data.get("referCode").getAsString(), c);
        local.setNotificationSetting(data.get("notification_status").getAsString(), c);
        local.setmobile(server.users.get("1").get("mobile").getAsString(), c);
        local.setwalletamount(data.get("wallet_amount").getAsString(), c);
    }

    /** Whether a visible view of the activity shows exactly this text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
