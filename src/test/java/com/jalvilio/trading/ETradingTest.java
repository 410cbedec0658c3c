package com.jalvilio.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvilio.R;
import com.jalvilio.ServerTest;
import com.jalvilio.etrading.activity.EMainActivity;
import com.jalvilio.etrading.activity.LoginActivity;
import com.jalvilio.etrading.activity.OtpVerificationActivity;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiRequestUrl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

/** E-trading screens on a tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class ETradingTest extends ServerTest {
    static final String FARMER = "9876543210", TRADER = "9812345678";

    /** Logs in with the phone on the e-trading login screen, as HomeActivity opens it, and opens the screen it starts. */
    protected EMainActivity logIn(String phone) {
        return logInScreen(phone).get();
    }

    protected ActivityController<EMainActivity> logInScreen(String phone) {
        signIn("en_US");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, phone);
        login.findViewById(R.id.cv_login).performClick();
        return Robolectric.buildActivity(EMainActivity.class, enterOtp(login)).setup();
    }

    /** Sends what the action asks for with the server out of reach, and closes the screen (a turn of the phone) before the failure arrives. */
    protected static void failAfterClosing(ActivityController<?> screen, Runnable action) {
        String base = ApiRequestUrl.BASE_URL;
        try (ServerSocket socket = new ServerSocket(0)) {
            ApiRequestUrl.BASE_URL = "http://localhost:" + socket.getLocalPort() + "/api/v1/";
            socket.close();
            action.run();
            Dialog progress = ShadowDialog.getLatestDialog();
            screen.pause().stop().destroy();
            waitFor(() -> !progress.isShowing());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            ApiRequestUrl.BASE_URL = base;
        }
    }

    /** On the OTP screen that the activity opened, types the code that the server sent and returns the screen it starts. */
    protected static Intent enterOtp(Activity activity) {
        Intent toOtp = next(activity);
        assertEquals(OtpVerificationActivity.class.getName(), toOtp.getComponent().getClassName());
        Activity otp = Robolectric.buildActivity(OtpVerificationActivity.class, toOtp).setup().get();
        type(otp, R.id.txt_pin_entry, "12345");
        otp.findViewById(R.id.cv_submit).performClick();
        return next(otp);
    }

    protected static PrefManager prefs() {
        return PrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static Intent next(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows this many rows. */
    protected static RecyclerView rows(Activity activity, int list, int count) {
        waitFor(() -> {
            RecyclerView r = activity.findViewById(list);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == count && (count == 0 || r.getChildCount() > 0);
        });
        return activity.findViewById(list);
    }

    protected static View row(Activity activity, int list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The text of a view of a row, "" while the row is not shown. */
    protected static String textAt(Activity activity, int list, int position, int id) {
        RecyclerView r = activity.findViewById(list);
        RecyclerView.ViewHolder holder = r == null ? null : r.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : text(holder.itemView, id);
    }

    protected static void selectTab(Activity activity, int tabs, int position) {
        ((TabLayout) activity.findViewById(tabs)).getTabAt(position).select();
    }

    /** Waits for a message dialog of DialogUtils showing this text. */
    protected static Dialog dialog(String message) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_message) != null && text(d.getWindow().getDecorView(), R.id.tv_message).equals(message);
        });
        return ShadowDialog.getLatestDialog();
    }

    protected static void confirm(String message) {
        dialog(message).findViewById(R.id.tv_yes).performClick();
    }

    /** In the open quote dialog of a lot: the amount typed and sent. */
    protected static void bid(String amount) {
        Dialog quote = ShadowDialog.getLatestDialog();
        ((EditText) quote.findViewById(R.id.et_quote)).setText(amount);
        quote.findViewById(R.id.cv_submit).performClick();
    }

    protected static String snackbar(Activity activity) {
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
    }

    /** What the server answers at an address, as text (ISO-8859-1, so that binary files keep their bytes). */
    protected static String fetch(String url, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        try (InputStream in = c.getInputStream()) {
            return c.getContentType() + "\n" + new String(in.readAllBytes(), "ISO-8859-1");
        }
    }
}
