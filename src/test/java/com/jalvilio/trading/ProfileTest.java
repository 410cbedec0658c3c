/*
 * Drives the farmer's profile: editing personal details, logging out, a logout that fails after
 * the screen closed, and uploading KYC documents. The server side is checked directly with fetch,
 * using the token read from PrefManager before logout, so the tests see what the server kept and
 * not only what the app shows.
 */
package com.jalvilio.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jalvilio.HomeActivity;
import com.jalvilio.R;
import com.jalvilio.etrading.activity.EMainActivity;
import com.jalvilio.etrading.activity.KycDetailsActivity;
import com.jalvilio.etrading.activity.PersonalDetailsActivity;
import com.jalvilio.etrading.webservices.ApiRequestUrl;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

public class ProfileTest extends ETradingTest {

    /** E8: editing my personal details is kept and shown in my profile; logging out ends the session. */
    @Test
    public void editingPersonalDetailsAndLoggingOut() throws Exception {
        EMainActivity main = logIn(FARMER);
        // The token is saved now because logout removes it from the preferences, and it is still
        // needed to ask the server whether the session ended.
        String token = prefs().getPreference("authToken", "");
        main.findViewById(R.id.rl_profile).performClick();
        // The profile loads asynchronously; waiting for the current name shows it has arrived
        // before details are opened.
        waitFor(() -> shows(main, "Ramesh Patel"));
        Activity details = openPersonalDetails(main);
        type(details, R.id.et_farmer_name, "Ramesh Kumar Patel");
        type(details, R.id.et_village, "Betma");
        details.findViewById(R.id.cv_submit).performClick();
        confirm("Your personal details have been updated");

        // The details screen closes itself after the confirmation.
        assertTrue(details.isFinishing());
        waitFor(() -> shows(main, "Ramesh Kumar Patel"));
        // Reopening loads the details again, so the village shown comes from what was saved.
        assertEquals("Betma", text(openPersonalDetails(main).getWindow().getDecorView(), R.id.et_village));

        main.findViewById(R.id.iv_logout).performClick();
        confirm("Are you sure you want to log out?");
        assertEquals(HomeActivity.class.getName(), next(main).getComponent().getClassName());
        // Logout must drop the stored token, not just leave the screen.
        assertFalse(prefs().isPreferenceExists("authToken"));
        // Trading answers every call with HTTP 200 and puts the session failure in the body, so
        // the old token is checked for "status":401 in the text.
        assertTrue(fetch(ApiRequestUrl.BASE_URL + "user/detail?type=Personal", token).contains("\"status\":401"));
    }

    /** A logout that fails once the screen has closed (a turn of the phone) keeps the session, and nothing is shown on the closed screen. */
    @Test
    public void aLogoutFailingAfterTheScreenClosedKeepsTheSession() {
        ActivityController<EMainActivity> main = logInScreen(FARMER);
        main.get().findViewById(R.id.rl_profile).performClick();
        waitFor(() -> shows(main.get(), "Ramesh Patel"));
        // The logout request fails with the screen already destroyed, so the confirmation is
        // clicked inside the action.
        failAfterClosing(main, () -> {
            main.get().findViewById(R.id.iv_logout).performClick();
            confirm("Are you sure you want to log out?");
        });
        // The failed logout must leave the stored token in place.
        assertTrue(prefs().isPreferenceExists("authToken"));
    }

    /** E8: KYC documents are refused with an invalid PAN (Helper's check) and uploaded with a valid one. */
    @Test
    public void kycIsRefusedWithAnInvalidPanAndUploadedWithAValidOne() throws Exception {
        EMainActivity main = logIn(FARMER);
        String token = prefs().getPreference("authToken", "");
        main.findViewById(R.id.rl_profile).performClick();
        waitFor(() -> main.findViewById(R.id.cv_kyc_details) != null);
        main.findViewById(R.id.cv_kyc_details).performClick();
        Activity kyc = Robolectric.buildActivity(KycDetailsActivity.class, next(main)).setup().get();
        // The saved IFSC code appearing shows the stored KYC has loaded, so later typing is not
        // overwritten by it.
        waitFor(() -> text(kyc.getWindow().getDecorView(), R.id.et_ifsc_code).equals("SBIN0030214"));
        pickImage(kyc, R.id.iv_check);
        // This PAN ends in a digit where the accepted one below ends in a letter; it must be
        // refused before anything is sent.
        type(kyc, R.id.et_pancard, "ABCPP12345");
        kyc.findViewById(R.id.cv_submit).performClick();
        assertEquals("Please enter a valid PAN number", snackbar(kyc));

        type(kyc, R.id.et_pancard, "ABCPQ1234K");
        // The PAN and Aadhaar images are added now because Trading.updateKyc refuses a Kisan who
        // lacks any of the three document files.
        pickImage(kyc, R.id.iv_pancard);
        pickImage(kyc, R.id.iv_aadhar);
        kyc.findViewById(R.id.cv_submit).performClick();
        confirm("Your KYC details have been updated");

        assertTrue(kyc.isFinishing());
        String kept = fetch(ApiRequestUrl.BASE_URL + "user/detail?type=KYC", token);
        // The stored file name joins "kyc_", the account id E1, the field name and ".png", as
        // Trading.updateKyc builds it.
        assertTrue(kept, kept.contains("\"panCard\":\"ABCPQ1234K\"") && kept.contains("kyc_E1_panCardImage.png"));
    }

    private Activity openPersonalDetails(EMainActivity main) {
        main.findViewById(R.id.cv_personal_details).performClick();
        Activity details = Robolectric.buildActivity(PersonalDetailsActivity.class, next(main)).setup().get();
        // An empty village field means the details have not loaded yet, and typing before then
        // would be overwritten.
        waitFor(() -> !text(details.getWindow().getDecorView(), R.id.et_village).isEmpty());
        return details;
    }

    /** Picks a photo for the document through the chooser and the cropper, as the user would. */
    private static void pickImage(Activity kyc, int view) throws Exception {
        // An 8×8 PNG is written in the app's files dir so the chooser result can point to a real
        // file by a file: URI.
        File photo = new File(kyc.getFilesDir(), "document" + view + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        kyc.findViewById(view).performClick();
        // The first started intent is the image chooser; answering it with the photo makes the app
        // start the cropper.
        shadowOf(kyc).receiveResult(next(kyc), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = next(kyc);
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The cropper's own result code and intent are handed back, as if the user had accepted
        // the crop.
        shadowOf(kyc).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }
}
