package com.jalvilio.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvilio.Fragment.Rent_In_Implement;
import com.jalvilio.Fragment.Rent_In_Tractor;
import com.jalvilio.R;
import com.jalvilio.RentIn_Activity;
import com.jalvilio.SelectImplement;
import com.jalvilio.SelectTractor;
import com.jalvilio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** Hiring another farmer's tractor or implement from the rent-in screen. */
public class RentInTest extends RentalTest {
    /**
     * Holds the default zone found before the test so backHome can restore it.
     */
    private TimeZone zone;

    /** The farmers are in India (no daylight saving), so a window of days has whole days. */
    @Before
    public void inIndia() {
        zone = TimeZone.getDefault();
        // Kolkata has no daylight saving, so every day in a window has 24 hours and durations come
        // out whole.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void backHome() {
        TimeZone.setDefault(zone);
    }

    /** Taps "select" on the form, and in the picker it opens, swipes to the last tractor (the other farmer's), whose details show, and selects it; the form gets it back. */
    private static SelectTractor pickTractor(RentIn_Activity screen, View form) {
        tap(form, R.id.selecttractor);
        // The picker is not started for the test; the intent the screen asked to start for a
        // result is taken, and the picker is built from it by hand.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectTractor picker = Robolectric.buildActivity(SelectTractor.class, started).setup().get();
        RecyclerView items = picker.findViewById(R.id.picker);
        waitFor(() -> items.getChildCount() > 0);
        // The last adapter position is read before scrolling, since the tractor chosen is the
        // final item.
        int last = items.getAdapter().getItemCount() - 1;
        items.fling(5000, 0);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // fling and the wait for idle with Sonalika shown bring the last row into view first.
        waitFor(() -> items.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && shows(picker, "Sonalika"));
        items.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.select).performClick();
        // returnResult hands the picker's result back to the screen, and the form's tractor fields
        // are read from it after this.
        returnResult(screen, started, picker);
        return picker;
    }

    private static String day(Calendar c) {
        // Dates are written as yyyy-MM-dd with US digits, the form the request's date fields are
        // compared in.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** The form filled, another farmer's tractor picked and the request sent; the server keeps it. */
    @Test
    public void rentInATractor() {
        signIn("en_US");
        otherFarmerOffers();
        // An extra tractor owned by farmer 2 is put first, so the picker lists more than one and
        // the last row is the one selected; the request below still names product 7.
        rental().tractors.add(0, json("{'id': '9', 'owner': '2', 'lang': 'en_US', 'created_at': '2024-05-01 10:00:00', 'tractor_brand': 'Swaraj',"
                + " 'tractor_hp': '48', 'tractor_model': '744 FE', 'manufacturing_year': '2019', 'hours_run': '1200', 'tractor_condition': 'Good',"
                + " 'ownership': 'First', 'hiring_price': '550', 'image': '" + server.url() + "/files/tractor.png'}"));
        RentIn_Activity screen = fromRental(R.id.rentin, RentIn_Activity.class).get();
        View form = page(screen, Rent_In_Tractor.class);
        Spinner crop = form.findViewById(R.id.crop);
        waitFor(() -> crop.getCount() > 1);
        type(form, R.id.name, "Ramesh Patel");

        SelectTractor picker = pickTractor(screen, form);
        assertTrue(shows(picker, "DI 750") && shows(picker, "50") && shows(picker, "₹ 500/hour"));
        assertTrue(picker.isFinishing());
        assertEquals("DI 750", text(form, R.id.tractorname));
        assertEquals("₹ 500/hour", text(form, R.id.expectedprice));

        Calendar from = pickDate(form, R.id.fromdate, 1);
        Calendar to = pickDate(form, R.id.todate, 2);
        pickTime(form, R.id.fromtime, 9, 0);
        pickTime(form, R.id.totime, 14, 30);
        // From 09:00 on day 1 to 14:30 on day 2 is 1 day 5 hours 30 min, or 29.5 hours, and 29.5 ×
        // ₹ 500 gives ₹ 14750.0.
        assertEquals("1 days 5 hours 30 min", text(form, R.id.duration));
        assertEquals("₹ 14750.0", text(form, R.id.ordervalue));
        type(form, R.id.area, "3");
        // Crop row 1 is sent as type Rabi.
        choose(crop, 1);
        chooseLocation(form);
        type(form, R.id.mycurrentlocation, "Village Sanwer");
        tap(form, R.id.save);

        waitFor(screen::isFinishing);
        assertEquals("Your request has been submitted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rental().requests.size());
        // farmer_name is expected to be the owner, Suresh Yadav, not the name typed into the form,
        // and expected_price is the order value without decimals.
        JsonObject expected = json("{'user_id': '1', 'product': '7', 'rentType': 'Tractor', 'type': 'Rabi', 'expected_price': '14750',"
                + " 'time_from': '09:00', 'to_time': '14:30', 'duration': '1 days 5 hours 30 min', 'area': '3', 'user_state_id': '1',"
                + " 'user_district_id': '11', 'user_tahsil_id': '111', 'address': 'Village Sanwer', 'farmer_name': 'Suresh Yadav'}");
        // The dates depend on today, so they are added from the calendars pickDate returned.
        expected.addProperty("date_from", day(from));
        expected.addProperty("to_date", day(to));
        assertHas(expected, rental().requests.get(0));
    }

    /** The implement tab in Hindi, another farmer's implement picked and the request sent; the server keeps it. */
    @Test
    public void rentInAnImplementInHindi() {
        signIn("hi_IN");
        otherFarmerOffers();
        RentIn_Activity screen = fromRental(R.id.rentin, RentIn_Activity.class).get();
        assertTrue(shows(screen, "किराये पर लें"));
        openTab(screen, "कृषि यंत्र");
        View form = page(screen, Rent_In_Implement.class);
        Spinner crop = form.findViewById(R.id.crop);
        waitFor(() -> crop.getCount() > 1);
        // No implement is picked yet, so the rate shows ₹ 0.
        assertEquals("₹ 0/घंटा", text(form, R.id.expectedprice));
        type(form, R.id.name, "रमेश पटेल");

        tap(form, R.id.selecttractor);
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectImplement picker = Robolectric.buildActivity(SelectImplement.class, started).setup().get();
        RecyclerView items = picker.findViewById(R.id.picker);
        waitFor(() -> shows(picker, "थ्रेशर") && items.getChildCount() > 0);
        assertTrue(shows(picker, "Multi-crop, 35 HP") && shows(picker, "चुनें"));
        // The first row is the implement chosen here, shown as थ्रेशर at ₹ 200 an hour.
        items.getChildAt(0).findViewById(R.id.select).performClick();
        returnResult(screen, started, picker);
        assertEquals("थ्रेशर", text(form, R.id.tractorname));
        assertEquals("₹ 200/घंटा", text(form, R.id.expectedprice));

        Calendar day = pickDate(form, R.id.fromdate, 3);
        pickDate(form, R.id.todate, 3);
        pickTime(form, R.id.fromtime, 7, 15);
        pickTime(form, R.id.totime, 8, 45);
        // The same day from 07:15 to 08:45 is 1.5 hours, and 1.5 × 200 gives ₹ 300.0.
        assertEquals("0 days 1 hours 30 min", text(form, R.id.duration));
        assertEquals("₹ 300.0", text(form, R.id.ordervalue));
        type(form, R.id.area, "1.5");
        // Crop row 4 is sent as type Kharif.
        choose(crop, 4);
        chooseLocation(form);
        type(form, R.id.mycurrentlocation, "ग्राम सांवेर");
        tap(form, R.id.save);

        waitFor(screen::isFinishing);
        assertEquals("आपका अनुरोध सफलतापूर्वक भेज दिया गया है", ShadowToast.getTextOfLatestToast());
        JsonObject expected = json("{'product': '8', 'rentType': 'Implements', 'type': 'Kharif', 'expected_price': '300', 'time_from': '07:15',"
                + " 'to_time': '08:45', 'area': '1.5', 'address': 'ग्राम सांवेर', 'farmer_name': 'Suresh Yadav', 'lang': 'hi_IN'}");
        expected.addProperty("date_from", day(day));
        expected.addProperty("to_date", day(day));
        assertHas(expected, rental().requests.get(0));
    }

    /** A required field left empty, the end date tapped before the start date, or an end time before the start time, stops the form with a message; nothing is sent. */
    @Test
    public void anEmptyRequiredFieldStopsTheRequest() {
        signIn("en_US");
        otherFarmerOffers();
        RentIn_Activity screen = fromRental(R.id.rentin, RentIn_Activity.class).get();
        View form = page(screen, Rent_In_Tractor.class);

        tap(form, R.id.save);
        assertEquals("Please enter your name", ((EditText) form.findViewById(R.id.name)).getError().toString());
        type(form, R.id.name, "Ramesh Patel");
        tap(form, R.id.save);
        assertEquals("Please select a tractor", ShadowToast.getTextOfLatestToast());
        // With no start date, tapping the end date or the start time only shows a toast.
        tap(form, R.id.todate);
        assertEquals("Please select the start date first", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.fromtime);
        assertEquals("Please select the start date first", ShadowToast.getTextOfLatestToast());
        pickTractor(screen, form);
        pickDate(form, R.id.fromdate, 1);
        pickDate(form, R.id.todate, 1);
        // A start of 14:00 and an end of 09:00 on the same day put the end before the start, which
        // the save refuses.
        pickTime(form, R.id.fromtime, 14, 0);
        pickTime(form, R.id.totime, 9, 0);
        tap(form, R.id.save);
        assertEquals("Please select the end time", ShadowToast.getTextOfLatestToast());

        // No request reached the server, and the screen stays open.
        assertTrue(rental().requests.isEmpty());
        assertFalse(screen.isFinishing());
    }

    /** On a phone set to a language that writes decimal commas, a tractor picked after the window still gives an order value that is sent. */
    @Test
    public void aTractorPickedAfterTheWindowOnADecimalCommaPhone() {
        Locale phone = Locale.getDefault();
        // In this locale the value shows as ₹ 750.00, yet the request must still carry 750 as
        // expected_price.
        Locale.setDefault(Locale.GERMANY);
        try {
            signIn("en_US");
            otherFarmerOffers();
            RentIn_Activity screen = fromRental(R.id.rentin, RentIn_Activity.class).get();
            View form = page(screen, Rent_In_Tractor.class);
            Spinner crop = form.findViewById(R.id.crop);
            waitFor(() -> crop.getCount() > 1);
            type(form, R.id.name, "Ramesh Patel");
            pickDate(form, R.id.fromdate, 1);
            pickDate(form, R.id.todate, 1);
            pickTime(form, R.id.fromtime, 9, 0);
            pickTime(form, R.id.totime, 10, 30);
            // The tractor comes after the window, so the value is worked out when the rate
            // arrives: 1.5 hours × 500 = 750.
            pickTractor(screen, form);
            assertEquals("₹ 750.00", text(form, R.id.ordervalue));
            type(form, R.id.area, "3");
            choose(crop, 1);
            chooseLocation(form);
            type(form, R.id.mycurrentlocation, "Village Sanwer");
            tap(form, R.id.save);
            waitFor(screen::isFinishing);
            assertEquals("750", rental().requests.get(0).get("expected_price").getAsString());
        } finally {
            // The phone's locale is restored even when an assertion fails.
            Locale.setDefault(phone);
        }
    }

    /** Closing the screen before its lists have arrived: the late lists are dropped. */
    @Test
    public void closingTheScreenBeforeItsListsArrive() {
        signIn("en_US");
        // The states list is held, so the screen can be destroyed before its lists arrive.
        Held answer = hold("states", r -> StandInServer.ok(server.list("states", r.lang())));
        ActivityController<RentIn_Activity> screen = fromRental(R.id.rentin, RentIn_Activity.class);
        answer.asked();
        screen.pause().stop().destroy();
        // No assertion follows: the test fails only if handling the late list after destroy
        // throws.
        answer.release();
    }

    /** Duration and order value follow the dates, times and hourly rate, whichever comes first; a new start date clears the end date. */
    @Test
    public void durationAndOrderValueFollowTheWindowAndTheRate() {
        signIn("en_US");
        otherFarmerOffers();
        RentIn_Activity screen = fromRental(R.id.rentin, RentIn_Activity.class).get();
        View form = page(screen, Rent_In_Tractor.class);

        pickDate(form, R.id.fromdate, 1);
        pickDate(form, R.id.todate, 1);
        pickTime(form, R.id.fromtime, 9, 0);
        pickTime(form, R.id.totime, 10, 30);
        assertEquals("0 days 1 hours 30 min", text(form, R.id.duration));
        // The window alone gives 1.5 hours, but with no rate yet the value is ₹ 0.
        assertEquals("₹ 0", text(form, R.id.ordervalue));

        pickTractor(screen, form);
        // Picking the tractor afterwards fills the value: 1.5 × 500 = 750.
        assertEquals("₹ 750.00", text(form, R.id.ordervalue));
        // The end time changes while the end date is still the start day; only the value after the
        // next date change is checked.
        pickTime(form, R.id.totime, 0, 45);
        pickDate(form, R.id.todate, 4);
        // From 09:00 on day 1 to 00:45 on day 4 is 2 days 15 hours 45 min, or 63.75 hours, and
        // 63.75 × 500 = 31875.
        assertEquals("2 days 15 hours 45 min", text(form, R.id.duration));
        assertEquals("₹ 31875.0", text(form, R.id.ordervalue));
        pickTime(form, R.id.fromtime, 12, 5);
        // Moving the start to 12:05 takes 3 hours 5 min off, giving 2 days 12 hours 40 min.
        assertEquals("2 days 12 hours 40 min", text(form, R.id.duration));

        pickDate(form, R.id.fromdate, 2);
        // A new start date clears the end date picked before it.
        assertEquals("", text(form, R.id.todate));
    }
}
