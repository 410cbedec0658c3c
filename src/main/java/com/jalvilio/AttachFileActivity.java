/*
 * Base class for screens that attach one image, audio or video file to a JSON POST. A subclass
 * passes listener to a Select_image_video dialog; attachfrom calls pick, which checks permissions
 * and starts a camera, recorder or document picker under one of six request codes.
 * onActivityResult maps the code back to a kind, stores fileUri and fileType, and updates
 * attachimage and attachname, which the subclass must set first. A later pick replaces the earlier
 * one. putFile then adds the file to the params as Base64, and send posts them behind the progress
 * dialog.
 */
package com.jalvilio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.URL.MarshMallowPermission;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.json.JSONObject;

/**
 * A screen that attaches an image, audio or video file, chosen through Select_image_video and its
 * pickers, shows what was attached (attachimage, attachname) and sends it Base64 in a JSON body.
 */
public abstract class AttachFileActivity extends BaseActivity {
    /**
     * The codes are consecutive, 101 to 106, in image, audio and video pairs. onActivityResult
     * depends on this order for its range check and for telling the kind by comparing against
     * IMAGE_FILE and AUDIO_FILE.
     */
    private static final int IMAGE_CAMERA = 101, IMAGE_FILE = 102, AUDIO_RECORD = 103, AUDIO_FILE = 104,
            VIDEO_CAMERA = 105, VIDEO_FILE = 106;
    ProgressDialog dialog;
    MarshMallowPermission permission;
    ImageView attachimage;
    TextView attachname;
    /**
     * cameraUri is where the camera writes the photo and is set before launch. fileUri is the last
     * accepted attachment and stays null until a pick succeeds.
     */
    Uri cameraUri, fileUri;
    /**
     * Empty until a pick succeeds, then "image", "audio" or "video".
     */
    String fileType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are created here, so pick and send only work after onCreate has run.
        dialog = new ProgressDialog(this);
        permission = new MarshMallowPermission(this);
    }

    /**
     * Only attachfrom does anything; onsuccess is an empty implementation.
     */
    GetDistanceListener listener = new GetDistanceListener() {
        @Override
        public void attachfrom(String from) {
            pick(from);
        }

        @Override
        public void onsuccess(String titles) {
        }
    };

    /**
     * Starts the picker the dialogs chose. Without a permission the camera needs (and, for a photo
     * written to the app folder, storage) only the request is made; the user picks again after
     * granting it.
     */
    public void pick(String from) {
        // Both camera options need the camera permission.
        if ((from.equals("imgcamera") || from.equals("videocamera")) && !permission.checkPermissionForCamera()) {
            permission.requestPermissionForCamera();
            return;
        }
        // Only the photo capture also needs storage permission, because it writes into the folder
        // from SaveImage. The video capture gets no output location from this code.
        if (from.equals("imgcamera") && !permission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
            permission.requestPermissionForWRITE_EXTERNAL_STORAGE();
            return;
        }
        switch (from) {
            case "imgcamera":
                // The millisecond timestamp in the name keeps successive photos from overwriting
                // each other.
                File file = new File(SaveImage(), "IMG_" + System.currentTimeMillis() + ".jpg");
                // getUriForFile throws IllegalArgumentException if the file is not under a path
                // configured for this authority.
                cameraUri = FileProvider.getUriForFile(this, "com.jalvilio.fileprovider", file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // Lets the camera app write through the content URI, which it could not otherwise
                // open.
                camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                start(camera, IMAGE_CAMERA);
                break;
            case "imgfile":
                start(document("image/*"), IMAGE_FILE);
                break;
            case "record":
                start(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), AUDIO_RECORD);
                break;
            case "audiofile":
                start(document("audio/*"), AUDIO_FILE);
                break;
            case "videocamera":
                start(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), VIDEO_CAMERA);
                break;
            case "videofile":
                start(document("video/*"), VIDEO_FILE);
                break;
        }
    }

    public Intent document(String type) {
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream, which
        // readFile needs.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        return intent;
    }

    public void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.no_app_to_attach), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes (a subclass's own) and cancelled results end here after super has
        // seen them, and any earlier attachment is left as it was.
        if (requestCode < IMAGE_CAMERA || requestCode > VIDEO_FILE || resultCode != RESULT_OK) {
            return;
        }
        // For a photo the camera returns the result in the file it was given, so the stored
        // cameraUri is used. The other pickers put the URI in data, which can be null.
        Uri uri = requestCode == IMAGE_CAMERA ? cameraUri : data == null ? null : data.getData();
        if (uri == null) {
            return;
        }
        fileUri = uri;
        // Worked example: AUDIO_RECORD is 103, which is above IMAGE_FILE (102) and not above
        // AUDIO_FILE (104), so it gives "audio". VIDEO_CAMERA (105) falls through to "video".
        fileType = requestCode <= IMAGE_FILE ? "image" : requestCode <= AUDIO_FILE ? "audio" : "video";
        if (fileType.equals("image")) {
            // Only images get a preview; audio and video hide the image and show a text label.
            Picasso.get().load(fileUri).placeholder(R.drawable.placeholder).into(attachimage);
            attachimage.setVisibility(View.VISIBLE);
            attachname.setText(R.string.attached_image);
        } else {
            attachimage.setVisibility(View.GONE);
            attachname.setText(fileType.equals("audio") ? R.string.attached_audio : R.string.attached_video);
        }
        attachname.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the attached file (type, extension, Base64 bytes) in the request; false, with a toast,
     * when it cannot be read.
     */
    public boolean putFile(Map<String, String> params) {
        // Assumes fileUri is not null; AskExpert only calls this when a file is attached.
        String file = readFile(fileUri);
        if (file == null) {
            Toast.makeText(this, getResources().getString(R.string.file_not_read), Toast.LENGTH_SHORT).show();
            return false;
        }
        params.put("file_type", fileType);
        params.put("file_ext", extension(fileUri, fileType));
        params.put("file", file);
        return true;
    }

    /**
     * Posts the request; on a true status runs the success action, else shows the server's msg.
     */
    public void send(String url, Map<String, String> params, final Runnable success) {
        // A new queue is made for each call. The cleared cache and setShouldCache(false) keep the
        // reply from being served from cache.
        dialog.showDialog();
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.getCache().clear();
        Log.e("url", url);
        // The string map becomes a JSON object, so the file arrives as one Base64 string field.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.wtf("response : ", response.toString());
                // A missing or non-boolean status counts as false, and a missing msg shows an
                // empty toast.
                if (response.optBoolean("status")) {
                    success.run();
                } else {
                    Toast.makeText(AttachFileActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null)
                    dialog.hideDialog();
                Log.e("error", "" + error);
                Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30-second timeout with one retry; the backoff multiplier of 1 gives the retry the same
        // 30 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * The chosen file's bytes, Base64 as add_tractor sends its image; null when it cannot be read.
     */
    public String readFile(Uri uri) {
        // Try-with-resources closes the stream. Any failure, including a null stream, ends in the
        // catch and returns null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The whole file is kept in memory, and Base64 makes it about a third larger, so 3 MB
            // becomes about 4 MB. Base64.DEFAULT also wraps lines with newlines.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.e("readFile", "" + e);
            return null;
        }
    }

    /**
     * The file's extension from its type, else from its name, else the usual one of its kind.
     */
    public String extension(Uri uri, String type) {
        // The extension comes from the content type first, so "image/png" gives "png".
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        if (ext == null || ext.isEmpty())
            ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (ext == null || ext.isEmpty())
            ext = type.equals("image") ? "jpg" : type.equals("audio") ? "mp3" : "mp4";
        return ext;
    }

    public String SaveImage() {
        // A folder named after app_name at the root of external storage, created if missing. Only
        // the photo capture uses it.
        File file = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
