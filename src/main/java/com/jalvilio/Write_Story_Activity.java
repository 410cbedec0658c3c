/*
 * Collects a farmer's story, checks it, and posts it as one JSON object with Volley. onCreate
 * fills the mobile and location fields from LocalData and wires the back, image-picker and submit
 * buttons. The picker result is kept in imageUri and shown in farmerimage. Submit runs
 * checkValidation first and calls submit() only if it passes; submit() reads the picture back out
 * of farmerimage and encodes it through getStringImage. A true "status" in the reply sets the
 * static refresh flag on Pro_Farmer_Activity and closes the screen, while any other reply or a
 * network error keeps the screen open with a toast.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.ActivityWriteStoryBinding;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The farmer writes a story (name, mobile, story and an optional photo) for the progressive
 * farmers' list; it is sent with the farmer's stored location to "addstory", and the list reloads
 * when the screen closes.
 */
public class Write_Story_Activity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; results
     * carrying any other code are ignored here.
     */
    private static final int SELECT_IMAGE = 2;
    ActivityWriteStoryBinding binding;
    ProgressDialog pd;
    /**
     * Set only when the picker returns RESULT_OK with data. It stays null if no picture was
     * chosen, which makes submit send an empty "image" value, and a later cancelled pick leaves
     * the earlier URI in place.
     */
    Uri imageUri;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write__story_);
        pd = new ProgressDialog(this);
        LocalData localData = new LocalData();
        // Prefills the stored number; the user may edit it, and the edited text is what gets
        // validated and sent.
        binding.mobile.setText(localData.getmobile(this));
        binding.location.setText(getResources().getString(R.string.story_location, localData.gettehsilname(this)));

        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.selectimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the chooser to images that
                // can be opened as a stream; the choice comes back through onActivityResult.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, SELECT_IMAGE);
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    submit();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a null intent leaves both imageUri and the preview unchanged.
        if (requestCode == SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            imageUri = data.getData();
            binding.farmerimage.setImageURI(imageUri);
        }
    }

    /**
     * Checks run in the order name, mobile, story and stop at the first failure, so only one field
     * shows an error at a time.
     */
    private boolean checkValidation() {
        if (!hasText(binding.name, getResources().getString(R.string.pleaseentername))) {
            return false;
        }
        // matches() needs the whole text to be exactly ten digits: "9876543210" passes, while
        // "98765 43210" or "+919876543210" fail.
        if (!binding.mobile.getText().toString().matches("[0-9]{10}")) {
            binding.mobile.setError(getResources().getString(R.string.pleaseentervalidmobile));
            binding.mobile.requestFocus();
            return false;
        }
        return hasText(binding.story, getResources().getString(R.string.please_write_your_story));
    }

    public void submit() {
        pd.showDialog();
        LocalData localData = new LocalData();
        Map<String, String> map = new HashMap<>();
        map.put("lang", localData.getlang(this));
        map.put("user_id", localData.getId(this));
        map.put("name", binding.name.getText().toString().trim());
        map.put("mobile", binding.mobile.getText().toString());
        map.put("state", localData.getstateid(this));
        map.put("district", localData.getdistrictid(this));
        map.put("tehsil", localData.gettehsil(this));
        map.put("description", binding.story.getText().toString().trim());
        // The bitmap comes from the drawable that setImageURI put into farmerimage, not from
        // rereading imageUri.
        map.put("image", imageUri == null ? "" : getStringImage(((BitmapDrawable) binding.farmerimage.getDrawable()).getBitmap()));
        String url = new Serverlurl().addstory;
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // A new queue is built on every submit; clearing its cache and calling
        // setShouldCache(false) keep the reply from being served from cache.
        requestQueue.getCache().clear();
        Log.e("url", url);
        // new JSONObject(map) makes every field a JSON string, the Base64 image included.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("add story", response.toString());
                // optBoolean gives false when "status" is missing, so such a reply counts as a
                // failure and its "msg" is shown, or an empty string if that key is missing too.
                if (response.optBoolean("status")) {
                    Toast.makeText(Write_Story_Activity.this, getResources().getString(R.string.story_submitted), Toast.LENGTH_SHORT).show();
                    // Set before finish(), so the flag is already true when this screen closes.
                    Pro_Farmer_Activity.Need_To_Api_Refreshed = true;
                    finish();
                } else {
                    Toast.makeText(Write_Story_Activity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(Write_Story_Activity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30000 ms first timeout, one retry and a backoff multiplier of 1.0 give the retry 30000
        // + 30000 × 1.0 = 60000 ms, so a silent server reaches the error toast after about 90 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 70. Base64.DEFAULT wraps its output with line breaks, and these end up
        // inside the "image" string.
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }
}
