/*
 * Static helpers with no shared state except the tab colour table. changeStatusBarColor maps a tab
 * index to a colour resource. logoutUser clears PrefManager's stored session before sending the
 * user to HomeActivity. formatDate turns server timestamps into local display text. The isValid
 * methods test whole strings against fixed document number patterns.
 */
package com.jalvilio.etrading.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers of the e-trading screens: status bar colour per tab, network check, snackbar,
 * logout, date display and the document number checks.
 */
public class Helper {

    /**
     * Status bar colours of the four tabs: market 0, product 1, ledger 2, profile 3.
     */
    private static final int[] TAB_COLORS = {R.color.marketelectedTabColor, R.color.productselectedTabColor,
            R.color.ledgerselectedTabColor, R.color.profileselectedTabColor};

    public static void changeStatusBarColor(Activity activity, int tab) {
        // Any index outside 0..3 leaves the status bar as it is.
        if (tab < 0 || tab >= TAB_COLORS.length) {
            return;
        }
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, TAB_COLORS[tab]));
    }

    public static boolean isInternetOn(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showSnackBar(View view, String message) {
        // A null message is shown as empty text instead of being passed on.
        Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Forgets the e-trading session and goes back to the app's home screen, closing the e-trading
     * screens above it.
     */
    public static void logoutUser(Activity activity) {
        // Cleared first, so HomeActivity and anything it starts no longer find the session.
        PrefManager.getInstance(activity).clearPreferences();
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already in the task and finishes the
        // screens above it; finish() also closes this screen when HomeActivity was not in the
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The server's ISO time (UTC), e.g. "2025-03-14T10:30:00.000Z", as local "14 Mar 2025, 04:00 PM";
     * other text comes back unchanged.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        // New formatters are made on each call, since SimpleDateFormat is not thread-safe. The
        // parse runs in UTC, but the output formatter uses the device's default time zone, so the
        // hour shown depends on the device.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(server.parse(date));
        } catch (ParseException e) {
            // Text not in the server pattern, such as "14/03/2025", is returned as given.
            return date;
        }
    }

    public static boolean isValidPan(String pan) {
        // matches needs the whole string to fit, and letters must be upper case: "ABCDE1234F"
        // passes, "abcde1234f" fails. A null argument throws NullPointerException here and in the
        // checks below.
        return pan.matches("[A-Z]{5}[0-9]{4}[A-Z]");
    }

    public static boolean isValidIfsc(String ifsc) {
        // Four letters, a literal 0, then six letters or digits: "ABCD0123456" passes, while
        // "ABCD1123456" fails at the fifth character.
        return ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}");
    }

    public static boolean isValidAdharNo(String aadhar) {
        // Twelve digits with the first from 2 to 9: "234567890123" passes, "123456789012" fails.
        return aadhar.matches("[2-9][0-9]{11}");
    }

    public static boolean isValidGst(String gst) {
        // Fifteen characters: 2 digits, 5 letters, 4 digits, a letter, a digit 1-9 or a letter, a
        // literal Z, then a digit or letter, e.g. "27ABCDE1234F1Z5".
        return gst.matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]");
    }
}
