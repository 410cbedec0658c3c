/*
 * Wraps one activity to check and request the camera and write-storage permissions through the
 * AndroidX compat calls.
 */
package com.jalvilio.URL;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and asks for the runtime permissions of the camera and of external storage. The answer
 * comes back to onRequestPermissionsResult with CAMERA_PERMISSION_REQUEST_CODE or
 * EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE.
 */
public class MarshMallowPermission {
    /**
     * The two codes differ, so the activity's result callback can tell the two requests apart.
     */
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 2;
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 3;
    Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * True only when the permission is already granted; the check itself never shows a prompt.
     */
    public boolean checkPermissionForCamera() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForWRITE_EXTERNAL_STORAGE() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns at once without waiting for the user, so check again once the result arrives rather
     * than assuming a grant here.
     */
    public void requestPermissionForCamera() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    public void requestPermissionForWRITE_EXTERNAL_STORAGE() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
    }
}
