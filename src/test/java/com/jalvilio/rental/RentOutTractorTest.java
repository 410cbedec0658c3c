/*
 * Exercises the rent-out tractor screens under Robolectric: a tractor is added with a photo,
 * listed, edited and deleted, and the tests also cover validation, a return with no network, and
 * screens closed while a request is outstanding. fillTractor and choosePhoto drive the add form as
 * a user would. choosePhoto writes a real PNG into the cache and serves it through the shadow
 * content resolver, so the form reads an actual image. Each round-trip step checks both the screen
 * and the tractors the server keeps. The expected manufacturing year is computed from the current
 * calendar instead of being fixed.
 */
package com.jalvilio.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.Fragment.Rentout_AddTractor;
import com.jalvilio.Fragment.Rentout_EditTractor;
import com.jalvilio.Fragment.Rentout_Tractor;
import com.jalvilio.R;
import com.jalvilio.RentOut_Activity;
import com.jalvilio.RentOut_Add_Activity;
import com.jalvilio.standin.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Calendar;

/** The farmer's own tractors offered for rent: listed, added with a photo, edited and deleted. */
public class RentOutTractorTest extends RentalTest {
    /** Fills the add-tractor form as a farmer would, all but the photo. */
    private static void fillTractor(View form) {
        type(form, R.id.hp, "45");
        type(form, R.id.brand, "Mahindra");
        type(form, R.id.model, "575 DI");
        // Position 3 of the year spinner is expected to be saved as the current year minus 2,
        // which the round-trip test computes to check it.
        choose(form.findViewById(R.id.tractormfg), 3);
        type(form, R.id.runhours, "1200");
        // R.id.good picks the Good condition, which is stored as tractor_condition Good and later
        // lights goodstar in the edit form.
        tap(form, R.id.good);
        type(form, R.id.ownership, "First owner");
        type(form, R.id.rateperhour, "600");
    }

    /** Taps "select image", chooses files and, in the document picker, a photo the test wrote. */
    private static void choosePhoto(Activity screen, View form) throws IOException {
        // The image button opens a dialog offering camera or file, and the file entry starts a
        // document picker for a result.
        tap(form, R.id.addimage);
        ShadowDialog.getLatestDialog().findViewById(R.id.file).performClick();
        // This also removes the intent from the queue; the same intent object must be passed back
        // to receiveResult so the result matches its request.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.getAction());
        assertEquals("image/*", started.getType());
        File photo = new File(screen.getCacheDir(), "tractor.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64 by 48 bitmap compressed as PNG gives the form an image it can decode; the
            // quality of 100 is ignored for PNG, which is lossless.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The URI only has to match the one registered below, and its content comes from the file
        // just written.
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        // The supplier opens a fresh stream on each call, so the form can read the document more
        // than once.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(document, () -> {
            try {
                return new FileInputStream(photo);
            } catch (FileNotFoundException e) {
                // The supplier may not throw a checked exception, so a missing file is rethrown as
                // an unchecked one.
                throw new UncheckedIOException(e);
            }
        });
        // RESULT_OK with the document as data is a chosen photo; the caller then checks that the
        // preview became visible.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().setData(document));
    }

    /**
     * A star counts as lit when its drawable was created from star_selected, a resource id the
     * shadow records for the drawable.
     */
    private static boolean lit(View form, int star) {
        return shadowOf(((ImageView) form.findViewById(star)).getDrawable()).getCreatedFromResId() == R.mipmap.star_selected;
    }

    /** Add a tractor with a photo, see it listed, edit it, delete it; the server holds each change. */
    @Test
    public void addATractorSeeItListedEditItAndDeleteIt() throws IOException {
        signIn("en_US");
        ActivityController<RentOut_Activity> list = fromRental(R.id.rentout, RentOut_Activity.class);
        RentOut_Activity screen = list.get();
        // The empty message appears only after the tractor list has been answered, so waiting on
        // it also waits for the first load.
        waitFor(() -> shows(screen, "No tractor found"));

        page(screen, Rentout_Tractor.class).findViewById(R.id.add_tractor).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals("addtractor", add.getStringExtra("type"));
        // The list stays stopped behind the add screen and is resumed later, at which point it
        // loads again.
        list.pause().stop();
        RentOut_Add_Activity adding = Robolectric.buildActivity(RentOut_Add_Activity.class, add).setup().get();
        View form = page(adding, Rentout_AddTractor.class);
        fillTractor(form);
        choosePhoto(adding, form);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tractorimage).getVisibility());
        tap(form, R.id.save);
        // The add screen finishes only after the save, including the photo, has been answered.
        waitFor(adding::isFinishing);
        assertEquals("Tractor added successfully", ShadowToast.getTextOfLatestToast());

        // The year is recomputed from the calendar here because the form saves it relative to the
        // current year, not as a fixed value.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2);
        JsonObject kept = rental().tractors.get(0);
        JsonObject expected = json("{'owner': '1', 'tractor_hp': '45', 'tractor_brand': 'Mahindra', 'tractor_model': '575 DI', 'hours_run': '1200',"
                + " 'tractor_condition': 'Good', 'ownership': 'First owner', 'hiring_price': '600'}");
        expected.addProperty("manufacturing_year", year);
        assertHas(expected, kept);
        // The photo is kept as a URL under the server's files path, not as the content URI the
        // form picked.
        assertTrue(kept.get("image").getAsString().startsWith(server.url() + "/files/"));

        list.restart().start().resume();
        waitFor(() -> shows(screen, "Mahindra"));
        RecyclerView rows = page(screen, Rentout_Tractor.class).findViewById(R.id.recyclerview);
        View row = rows.getChildAt(0);
        // The model, derived year, condition and rate must all appear in the one row.
        assertTrue(shows(row, "575 DI") && shows(row, year) && shows(row, "Good") && shows(row, "600"));

        tap(row, R.id.edit);
        Rentout_EditTractor edit = fragment(screen, Rentout_EditTractor.class);
        View dialog = edit.getView();
        assertEquals("45", text(dialog, R.id.hp));
        // Compared as an object with the year string, so the spinner's items must be strings equal
        // to it.
        assertEquals(year, ((Spinner) dialog.findViewById(R.id.tractormfg)).getSelectedItem());
        // The stored condition Good must light goodstar and leave excellentstar unlit.
        assertTrue(lit(dialog, R.id.goodstar) && !lit(dialog, R.id.excellentstar));
        type(dialog, R.id.rateperhour, "650");
        tap(dialog, R.id.save);
        // The edit fragment removes itself once the update is answered.
        waitFor(() -> !edit.isAdded());
        assertEquals("Tractor details updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("650", rental().tractors.get(0).get("hiring_price").getAsString());
        // The condition is checked again to show that changing only the rate leaves it at Good.
        assertEquals("Good", rental().tractors.get(0).get("tractor_condition").getAsString());
        waitFor(() -> shows(screen, "650"));

        tap(rows.getChildAt(0), R.id.delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to remove this tractor?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the delete, the list falls back to the empty message.
        waitFor(() -> shows(screen, "No tractor found"));
        assertTrue(rental().tractors.isEmpty());
    }

    /** Coming back to my tractors with no network says so and leaves no row of the emptied list behind. */
    @Test
    public void comingBackOfflineEmptiesTheList() {
        signIn("en_US");
        // The tractor is placed in the store before the list opens, so the first load shows it
        // without going through the add flow.
        rental().tractors.add(json("{'id': '9', 'owner': '1', 'lang': 'en_US', 'created_at': '2024-06-01 10:00:00',"
                + " 'tractor_brand': 'Mahindra', 'tractor_hp': '45', 'tractor_model': '575 DI', 'manufacturing_year': '2020',"
                + " 'hours_run': '1200', 'tractor_condition': 'Good', 'ownership': 'First owner', 'hiring_price': '600', 'image': ''}"));
        ActivityController<RentOut_Activity> list = fromRental(R.id.rentout, RentOut_Activity.class);
        waitFor(() -> shows(list.get(), "Mahindra"));
        RecyclerView rows = page(list.get(), Rentout_Tractor.class).findViewById(R.id.recyclerview);

        // A null active network is how ConnectivityManager reports no connection; the shadow makes
        // the screen's next check see it.
        shadowOf(list.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // pause then resume runs the screen's resume path again, which now finds no network.
        list.pause().resume();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The rows are cleared rather than left from the earlier load, so the child count falls to
        // zero.
        waitFor(() -> rows.getChildCount() == 0);
    }

    /** Closing my tractors before their list arrives: the late list is dropped. */
    @Test
    public void closingTheListBeforeItArrives() {
        signIn("en_US");
        // The list request itself is held, so the screen is destroyed before any rows arrive; the
        // released answer is an empty array.
        Held answer = hold("rentout_gettractor", r -> StandInServer.ok(new JsonArray()));
        ActivityController<RentOut_Activity> list = fromRental(R.id.rentout, RentOut_Activity.class);
        answer.asked();
        list.pause().stop().destroy();
        // No assertion follows, so the test passes as long as the late release throws nothing.
        answer.release();
    }

    /** Closing the add screen while the tractor is being saved: the late answer is dropped. */
    @Test
    public void closingTheAddScreenWhileSaving() throws IOException {
        signIn("en_US");
        Held answer = hold("add_tractor", r -> StandInServer.ok(null, "Tractor added"));
        RentOut_Activity screen = fromRental(R.id.rentout, RentOut_Activity.class).get();
        page(screen, Rentout_Tractor.class).findViewById(R.id.add_tractor).performClick();
        ActivityController<RentOut_Add_Activity> adding = Robolectric.buildActivity(RentOut_Add_Activity.class, shadowOf(screen).getNextStartedActivity()).setup();
        View form = page(adding.get(), Rentout_AddTractor.class);
        // The form is completed and a photo chosen first, so it passes its checks and the held
        // add_tractor request is actually sent.
        fillTractor(form);
        choosePhoto(adding.get(), form);
        tap(form, R.id.save);
        answer.asked();
        adding.pause().stop().destroy();
        answer.release();
    }

    /** A tractor is only sent with every field and a photo: an empty field or no photo stops the form with a message. */
    @Test
    public void aTractorNeedsEveryFieldAndAPhoto() {
        signIn("en_US");
        ActivityController<RentOut_Activity> list = fromRental(R.id.rentout, RentOut_Activity.class);
        page(list.get(), Rentout_Tractor.class).findViewById(R.id.add_tractor).performClick();
        RentOut_Add_Activity adding = Robolectric.buildActivity(RentOut_Add_Activity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        View form = page(adding, Rentout_AddTractor.class);

        // An empty form stops at horsepower first, with an error set on that field.
        tap(form, R.id.save);
        assertEquals("Please enter the horsepower (HP)", ((EditText) form.findViewById(R.id.hp)).getError().toString());
        fillTractor(form);
        tap(form, R.id.save);
        // With every field filled, only the photo is missing, and that is reported as a toast.
        assertEquals("Please add a photo of the tractor", ShadowToast.getTextOfLatestToast());

        // A photo taken with the camera and then cancelled is no photo either.
        shadowOf(adding.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(form, R.id.addimage);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        // With both permissions granted, the camera entry starts ACTION_IMAGE_CAPTURE for a
        // result.
        Intent camera = shadowOf(adding).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled capture returns RESULT_CANCELED and no data.
        shadowOf(adding).receiveResult(camera, Activity.RESULT_CANCELED, null);
        // The toast history is cleared so the next assertion reads a toast from this save, not the
        // earlier one with the same text.
        ShadowToast.reset();
        tap(form, R.id.save);
        assertEquals("Please add a photo of the tractor", ShadowToast.getTextOfLatestToast());

        // The screen is still open and nothing was stored, so none of the three saves reached the
        // server.
        assertFalse(adding.isFinishing());
        assertTrue(rental().tractors.isEmpty());
    }
}
