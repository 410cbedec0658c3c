/*
 * Shared helpers for rental screen tests, built on ServerTest's signed-in test server. Screens are
 * started as the app starts them: a button is clicked on a built activity, and the intent it
 * started is popped and used to build the next activity. Form helpers find views by id inside a
 * page's root view. After each click or pick they idle the main looper, so posted work, listeners
 * and dialogs settle before the next step. rental() and otherFarmerOffers read and seed the
 * server's rental lists, and assertHas and json compare what the server kept.
 */
package com.jalvilio.rental;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilio.R;
import com.jalvilio.Rental_Activity;
import com.jalvilio.ServerTest;
import com.jalvilio.standin.Rental;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Screens of tractor and implement rental, reached from Rental_Activity as Home's services tile opens it. */
abstract class RentalTest extends ServerTest {
    /** Opens Rental_Activity, taps one of its buttons and starts the screen that tap asks for. */
    static <T extends Activity> ActivityController<T> fromRental(int button, Class<T> screen) {
        // Only the intent this activity starts is used; the Rental_Activity itself is not driven
        // further.
        Rental_Activity rental = Robolectric.buildActivity(Rental_Activity.class).setup().get();
        rental.findViewById(button).performClick();
        // setup() takes the new screen through create, start and resume and makes it visible, so
        // its views and fragments exist when the controller is returned.
        return Robolectric.buildActivity(screen, shadowOf(rental).getNextStartedActivity()).setup();
    }

    /** Taps the tab with this title. */
    static void openTab(Activity screen, String title) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the String with the tab's CharSequence text character by
            // character.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
                // Idling lets the pager take the selection; the assert then proves the click moved
                // the ViewPager to the same index.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
                return;
            }
        }
        // Reached only when no tab's text matched the title.
        throw new AssertionError("no tab " + title);
    }

    /** The view of the activity's page (fragment) of this class. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // isInstance also matches subclasses, and the first match in the manager's list wins; only
        // fragments of the activity's own manager are searched, not their children.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void type(View form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    static String text(View form, int field) {
        return ((TextView) form.findViewById(field)).getText().toString();
    }

    /**
     * Idles after the click so work it posted, such as showing a dialog or a fragment transaction,
     * is done before the caller looks.
     */
    static void tap(View form, int button) {
        form.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a date field and picks the day that is this many days from today. */
    static Calendar pickDate(View form, int field, int daysFromToday) {
        // Calendar carries across month and year ends, so a count that passes the end of a month
        // lands in the next one, and a negative count gives a past day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        tap(form, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as is the picker's month, so it passes through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button delivers the date to the form's listener; the returned Calendar lets
        // the caller compare what the field then shows.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return day;
    }

    /** Taps a time field and picks the time of day (24-hour clock). */
    static void pickTime(View form, int field, int hour, int minute) {
        tap(form, field);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // hour runs 0 to 23 and minute 0 to 59; updateTime only moves the dialog, and the positive
        // button sends the time to the form.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of a spinner as a finger does: the spinner tells its listener once, at its next layout. */
    static void choose(Spinner spinner, int position) {
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first state, district and tehsil of the form's spinners, each list loading once the one above is chosen. */
    static void chooseLocation(View form) {
        Spinner state = form.findViewById(R.id.selectstate), district = form.findViewById(R.id.selectdistrict),
                tehsil = form.findViewById(R.id.selecttehsil);
        // A count above 1 means at least one entry beyond position 0, which the picks at index 1
        // skip; each wait lets the previous choice load the next list.
        waitFor(() -> state.getCount() > 1);
        choose(state, 1);
        waitFor(() -> district.getCount() > 1);
        choose(district, 1);
        waitFor(() -> tehsil.getCount() > 1);
        choose(tehsil, 1);
    }

    /** Hands the result of the picker the activity started for a result back to it, as Android does when the picker finishes. */
    static void returnResult(Activity caller, Intent started, Activity picker) {
        // Reads the code and intent the picker set with setResult, so the picker must have set
        // them before this is called.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    Rental rental() {
        // Tests read these lists to see what the server kept, and add to them to seed data.
        return server.rental;
    }

    /** Another farmer (user 2) who offers a tractor and an implement for rent, kept on the server as its add calls keep them. */
    void otherFarmerOffers() {
        // User 2 differs from the signed-in user, so these items are another farmer's offers; the
        // tractor's image points at the server's /files/ path.
        server.users.add(json("{'ID': '2', 'mobile': '9000000002', 'display_name': 'Suresh Yadav'}"));
        rental().tractors.add(json("{'id': '7', 'owner': '2', 'lang': 'en_US', 'created_at': '2024-06-01 10:00:00',"
                + " 'tractor_brand': 'Sonalika', 'tractor_hp': '50', 'tractor_model': 'DI 750', 'manufacturing_year': '2020',"
                + " 'hours_run': '900', 'tractor_condition': 'Good', 'ownership': 'First', 'hiring_price': '500',"
                + " 'image': '" + server.url() + "/files/tractor.png'}"));
        rental().implementList.add(json("{'id': '8', 'owner': '2', 'lang': 'en_US', 'created_at': '2024-06-01 10:00:00',"
                + " 'implementType': '4', 'specification': 'Multi-crop, 35 HP', 'hiring_price': '200'}"));
    }

    /** Asserts that the kept item has each of these fields with these values. */
    static void assertHas(JsonObject expected, JsonObject kept) {
        // Only expected's fields are checked, each with its name as the failure message; extra
        // fields in kept are ignored, and a field absent from kept makes kept.get return null and
        // the call fail with NullPointerException.
        for (String field : expected.keySet()) assertEquals(field, expected.get(field).getAsString(), kept.get(field).getAsString());
    }

    static JsonObject json(String text) {
        // JsonParser.parseString is lenient, which lets the single-quoted JSON used throughout
        // these tests parse.
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
