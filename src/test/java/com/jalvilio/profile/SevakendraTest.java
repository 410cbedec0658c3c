/*
 * Tests the seva kendra list and detail screens against the test server. Without the location
 * permission, distances count from the user's tehsil; with it, from the phone's last known place,
 * which must be set on the location manager before the activity is created. The list refreshes by
 * replacing its adapter, so the tests wait on the adapter and its item count. Call and direction
 * buttons are checked through the intents they start, and directions go through a dialog first.
 */
package com.jalvilio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.jalvilio.ServerTest;
import com.jalvilio.SevaKendraDetail;
import com.jalvilio.Sevakendra;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SevakendraTest extends ServerTest {
    private static Sevakendra open() {
        Sevakendra screen = Robolectric.buildActivity(Sevakendra.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The adapter is set only once the kendras have arrived, so a non-null adapter means the
        // first list is shown.
        waitFor(() -> list.getAdapter() != null);
        return screen;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    /** Without the location permission the kendras are measured from the user's tehsil; a shorter distance drops the far ones, search filters, call and directions open the dialer and the map. */
    @Test
    public void choosingADistanceShowsTheKendrasWithinItFromMyTehsil() {
        signIn("en_US");
        Sevakendra screen = open();
        assertTrue(shows(screen, "Within 50 km"));
        // The default radius of 50 km holds three kendras.
        assertEquals(3, list(screen).getAdapter().getItemCount());

        // Keeps the current adapter: a new distance installs a new one, so waiting for a different
        // instance marks the refreshed list.
        RecyclerView.Adapter<?> before = list(screen).getAdapter();
        screen.findViewById(R.id.selectdistance).performClick();
        Dialog distances = ShadowDialog.getLatestDialog();
        distances.findViewById(R.id.thirykm).performClick();
        distances.findViewById(R.id.ok).performClick();
        waitFor(() -> list(screen).getAdapter() != before);
        assertTrue(shows(screen, "Within 30 km"));
        // Shrinking the radius to 30 km drops one of the three.
        assertEquals(2, list(screen).getAdapter().getItemCount());
        assertTrue(shows(screen, "Kisan Seva Kendra Sanwer"));
        assertTrue(shows(screen, "Distance: 25.5 km"));

        ((EditText) screen.findViewById(R.id.search)).setText("siyaganj");
        // The search narrows the shown list to a single row.
        waitFor(() -> list(screen).getAdapter().getItemCount() == 1);
        assertTrue(shows(screen, "Jalvilio Seva Kendra Indore"));
        assertFalse(shows(screen, "Kisan Seva Kendra Sanwer"));

        // Row 0 is the only row left after the search, so its buttons belong to the kendra just
        // checked.
        list(screen).getChildAt(0).findViewById(R.id.call).performClick();
        assertEquals("tel:9826011002", shadowOf(screen).getNextStartedActivity().getDataString());
        list(screen).getChildAt(0).findViewById(R.id.direction).performClick();
        // Directions first open a dialog, whose own direction button starts the map intent with
        // the kendra's coordinates.
        ShadowDialog.getLatestDialog().findViewById(R.id.direction).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals("geo:0,0?q=22.7533,75.8937(Seva kendra)", map.getDataString());
    }

    /** With the location permission the list is measured from the phone's last known place. */
    @Test
    public void withTheLocationPermissionTheListIsMeasuredFromThePhone() {
        signIn("hi_IN");
        // Granted before the activity is built, so the screen takes the location path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The controller is built but not set up yet, so the location manager can be primed before
        // onCreate asks it for a place.
        ActivityController<Sevakendra> controller = Robolectric.buildActivity(Sevakendra.class, new Intent());
        LocationManager manager = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        Location bhopal = new Location(LocationManager.GPS_PROVIDER);
        bhopal.setLatitude(23.25);
        bhopal.setLongitude(77.41);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Makes this the last known GPS location the screen will read.
        shadowOf(manager).simulateLocation(bhopal);

        Sevakendra screen = controller.setup().get();
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter() != null);
        assertTrue(shows(screen, "जलविलियो सेवा केंद्र भोपाल"));
        assertTrue(shows(screen, "दूरी: 3.1 किमी"));
        // Measured from this place, the Bhopal kendra is listed at 3.1 km and the Sanwer one is
        // not listed.
        assertFalse(shows(screen, "किसान सेवा केंद्र सांवेर"));
    }

    /** The Home slider opens a kendra's detail by its id, in Hindi, with call and directions. */
    @Test
    public void theSliderOpensAKendrasDetail() {
        signIn("hi_IN");
        // Opened as the Home slider does, with only the kendra's id as an extra; the details load
        // from the server, hence the wait.
        SevaKendraDetail screen = Robolectric.buildActivity(SevaKendraDetail.class, new Intent().putExtra("id", "1")).setup().get();
        waitFor(() -> shows(screen, "किसान सेवा केंद्र सांवेर"));
        assertTrue(shows(screen, "महेश चौधरी"));
        assertTrue(shows(screen, "मालिक"));

        screen.findViewById(R.id.call).performClick();
        assertEquals("tel:9826011001", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.direction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.direction).performClick();
        // The geo link carries this kendra's own coordinates, not those of the one in the list
        // test.
        assertEquals("geo:0,0?q=22.9812,75.8346(Seva kendra)", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
