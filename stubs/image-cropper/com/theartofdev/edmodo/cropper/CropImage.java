// Stand-in for the Android-Image-Cropper library (not served by any registry): picks an image with
// the system chooser and "crops" it through CropImageActivity, which copies it into the app's
// cache and returns that copy; there is no crop UI.
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class CropImage {

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "com.theartofdev.edmodo.cropper.SOURCE";
    static final String EXTRA_RESULT = "com.theartofdev.edmodo.cropper.RESULT";
    static final String EXTRA_ERROR = "com.theartofdev.edmodo.cropper.ERROR";

    private CropImage() {
    }

    public static void startPickImageActivity(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        // Only the document picker is offered; the library's chooser also lists camera apps.
        activity.startActivityForResult(Intent.createChooser(pick, "Select image"), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    public static Uri getPickImageResultUri(Context context, Intent data) {
        // A null intent gives null in this stub, whereas the library then returns its camera
        // capture output uri.
        return data == null ? null : data.getData();
    }

    /**
     * True when the uri is a content or file uri that cannot be read without READ_EXTERNAL_STORAGE
     * and that permission has not been granted.
     */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (uri == null || Build.VERSION.SDK_INT < 23
                || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String scheme = uri.getScheme();
        if (!"content".equals(scheme) && !"file".equals(scheme)) return false;
        // Here only a SecurityException, or an existing file that cannot be opened, gives true;
        // the library answers true for any exception while opening the uri.
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in != null) in.close();
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (IOException e) {
            // An existing file that cannot be opened is one the permission would unlock.
            return "file".equals(scheme) && uri.getPath() != null && new File(uri.getPath()).exists();
        }
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    @SuppressWarnings("deprecation") // the typed extra getters need API 33
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** There is no crop UI: accepted and not used. */
        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            return this;
        }

        /** There is no crop UI: accepted and not used. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class).putExtra(EXTRA_SOURCE, source);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The library's result also reports the original uri, the crop rectangle and the rotation;
     * this one holds only the output uri and the error.
     */
    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
