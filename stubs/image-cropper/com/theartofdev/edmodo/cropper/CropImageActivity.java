// Stand-in for the Android-Image-Cropper library (not served by any registry): the "crop" screen.
// It has no UI: it copies the source image into the app's cache and returns the copy's file Uri
// with RESULT_OK, or the error with CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    @SuppressWarnings("deprecation") // getParcelableExtra(String): the typed form needs API 33
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        try {
            if (source == null) throw new IOException("No image to crop");
            String type = getContentResolver().getType(source);
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            // The bytes are copied unchanged and keep the source's format, whereas the library
            // writes the cropped bitmap, as JPEG unless told otherwise.
            File copy = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
            try (InputStream in = getContentResolver().openInputStream(source);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) throw new IOException("Cannot open " + source);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            result.putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(copy));
            setResult(RESULT_OK, result);
        } catch (IOException | SecurityException e) {
            result.putExtra(CropImage.EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
