/*
 * Tests the weather screen: the forecast for the signed-in user's tehsil, and the location dialog
 * that switches it to another tehsil. The dialog is found with shown, filled through pick on its
 * three spinners and confirmed with ok. The screen's text is checked with shows after each
 * request. The Hindi test presses ok at each missing level and reads the toast each time.
 */
package com.jalvilio.crops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.jalvilio.CustomDialog.Select_location_Dialog;
import com.jalvilio.HomeActivity;
import com.jalvilio.R;
import com.jalvilio.Weather_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/** The 5-day forecast of my tehsil and changing the location. */
public class WeatherTest extends ScreenTest {

    /** Home's weather card opens my tehsil's forecast; choosing another state, district and tehsil shows theirs. */
    @Test
    public void forecastOfMyTehsilThenOfAnotherLocation() {
        signIn("en_US");
        HomeActivity home = home("₹ 2350");
        home.findViewById(R.id.weathercard).performClick();
        Weather_Activity weather = start(Weather_Activity.class, shadowOf(home).getNextStartedActivity());
        // The location shows as district and state joined by a comma with no space.
        waitFor(() -> shows(weather, "Indore,Madhya Pradesh"));
        assertTrue(shows(weather, "33°C"));
        assertTrue(shows(weather, "Cloudy"));
        assertTrue(shows(weather, "High/Low: 36/23°C"));
        // Tomorrow's full English day name is built from the run's date, so the check holds
        // whatever day it runs.
        assertTrue(shows(weather, LocalDate.now().plusDays(1).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
        assertTrue(shows(weather, "37/23°C"));

        weather.findViewById(R.id.selectlocation).performClick();
        Select_location_Dialog dialog = shown(Select_location_Dialog.class);
        pick(dialog.findViewById(R.id.selectstate), "Rajasthan");
        pick(dialog.findViewById(R.id.selectdistrict), "Kota");
        pick(dialog.findViewById(R.id.selecttehsil), "Ladpura");
        dialog.findViewById(R.id.ok).performClick();
        // OK with all three levels picked closes the dialog at once, while the new forecast
        // arrives later, hence the wait.
        assertFalse(dialog.isShowing());
        waitFor(() -> shows(weather, "Kota,Rajasthan"));
        assertTrue(shows(weather, "37°C"));
        assertTrue(shows(weather, "High/Low: 40/29°C"));
        assertTrue(shows(weather, "Rain showers"));
    }

    /** In Hindi, the dialog asks for each level before it closes, and a new state clears the district and tehsil chosen. */
    @Test
    public void locationDialogAsksForStateDistrictAndTehsil() {
        signIn("hi_IN");
        Weather_Activity weather = start(Weather_Activity.class, intent(Weather_Activity.class));
        waitFor(() -> shows(weather, "इंदौर,मध्य प्रदेश"));
        assertTrue(shows(weather, "बादल"));

        weather.findViewById(R.id.selectlocation).performClick();
        Select_location_Dialog dialog = shown(Select_location_Dialog.class);
        Spinner state = dialog.findViewById(R.id.selectstate), district = dialog.findViewById(R.id.selectdistrict),
                tehsil = dialog.findViewById(R.id.selecttehsil);
        // OK with nothing picked must toast a request for the state. Each level is asked for in
        // turn as the ones above it are filled.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("कृपया राज्य चुनें", ShadowToast.getTextOfLatestToast());
        pick(state, "महाराष्ट्र");
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("कृपया ज़िला चुनें", ShadowToast.getTextOfLatestToast());
        pick(district, "पुणे");
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("कृपया तहसील चुनें", ShadowToast.getTextOfLatestToast());
        pick(tehsil, "मावल");

        // Picking a new state resets the district spinner to its first entry and leaves the tehsil
        // spinner with a single entry, so the earlier district and tehsil choices are dropped.
        pick(state, "राजस्थान");
        assertEquals(0, district.getSelectedItemPosition());
        assertEquals(1, tehsil.getCount());
        // With the district cleared, OK asks for it again and the dialog stays open.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("कृपया ज़िला चुनें", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // No OK succeeded, so the forecast still shows the first location.
        assertTrue(shows(weather, "इंदौर,मध्य प्रदेश"));
    }
}
