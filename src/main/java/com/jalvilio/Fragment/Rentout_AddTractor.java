/*
 * Runs a form for putting a tractor up for rent: typed specs, a manufacturing year picked from a
 * spinner, a one-to-five condition rating from star buttons, and a photo from the camera or a
 * picker. The Select_image_from dialog reports the user's choice to listener.attachfrom. That
 * method checks permissions and then starts the camera through captureImage or opens a picker, and
 * onActivityResult shows the picture in tractorimage and keeps its URI in fileUri. Save runs
 * checkValidation and then submit, which turns the displayed bitmap into Base64 JPEG text and
 * posts it with every field as one JSON object through Volley. The click handlers share state
 * through condition, fileUri and yearlist, and they rely on onCreateView having set binding and
 * marshMallowPermission first.
 */
package com.jalvilio.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.CustomDialog.Select_image_from;
import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.MarshMallowPermission;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.FragmentAddTractorBinding;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Rentout_AddTractor extends Fragment {

    /**
     * Set in onCreateView; every handler reaches the views through it, so none may run before the
     * view is created.
     */
    FragmentAddTractorBinding binding;
    /**
     * Shown when submit starts and hidden in both the success and the error callback.
     */
    ProgressDialog pd;
    private static final String TAG = Rentout_AddTractor.class.getSimpleName();
    /**
     * Lets onActivityResult tell a camera result from a picker result, which uses SELECT_IMAGE.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public static final String IMAGE_DIRECTORY_NAME = "Android File Upload";
    /**
     * The only type getOutputMediaFile accepts; any other value makes it return null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    private static final int SELECT_IMAGE = 1002;
    /**
     * The file behind the latest camera URI; each getOutputMediaFileUri call overwrites it.
     */
    File fileurl;
    Uri selectedimageuri;
    /**
     * Empty until a rating button is pressed, then one of five labels sent as tractor_condition;
     * checkValidation rejects it while empty and cancel clears it.
     */
    String condition = "";
    /**
     * Row 0 is the prompt and rows 1 to 15 are years, and submit indexes it directly with the
     * spinner position, so it must stay in step with the adapter.
     */
    List<String> yearlist = new ArrayList<>();
    MarshMallowPermission marshMallowPermission;
    /**
     * Holds either the camera output URI or the picked content URI; null means no image is
     * attached.
     */
    Uri fileUri = null;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array means the request was interrupted, and then nothing happens.
        if (grantResults.length > 0) {
            // Continues the camera-then-storage chain after a grant; a denial ends it.
            if (requestCode == 3) {
                // Reads the permission state again instead of grantResults, so the camera opens
                // only if storage access is really held now.
                if (marshMallowPermission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                    captureImage();
                }
            } else {
                // For other request codes the camera permission must now be held, and storage is
                // asked for next if missing, so capture waits until both are granted.
                if (marshMallowPermission.checkPermissionForCamera()) {
                    if (marshMallowPermission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                        captureImage();
                    } else {
                        marshMallowPermission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                    }
                }
            }

        }
    }

    /**
     * Builds the path SaveImage()/Android File Upload/IMG_yyyyMMdd_HHmmss.jpg but does not create
     * the file itself. Two captures within the same second get the same name.
     */
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(SaveImage(),
                IMAGE_DIRECTORY_NAME);
        // Checks exists first because mkdirs also returns false for a folder that is already
        // there, and that case must not return null.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(TAG, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Returns the "Jalvilio Uploads" folder at the external storage root, creating it when absent.
     * The mkdirs result is not checked here, so a failure shows up as getOutputMediaFile returning
     * null.
     */
    public static String SaveImage() {
        File f = new File(Environment.getExternalStorageDirectory(), "Jalvilio Uploads");
        if (!f.exists()) {
            f.mkdirs();
        }
        Log.e("path", f.getAbsolutePath());
        return f.getAbsolutePath();
    }

    /**
     * Asks a camera app to write the full-size photo straight into fileUri, and returns without
     * launching when no output file could be prepared.
     */
    private void captureImage() {
        Log.e("called", "Called");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Must be stored before launch, because onActivityResult reads the picture back from this
        // field and not from the result intent.
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        if (fileUri == null) {
            return;
        }
        // Lets the receiving camera app open the content URI it was given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Wraps the prepared file in a content URI through FileProvider with the authority
     * "com.jalvilio.fileprovider". getUriForFile throws IllegalArgumentException when the file
     * lies outside the paths configured for that provider.
     */
    public Uri getOutputMediaFileUri(int type) {
        fileurl = getOutputMediaFile(type);
        if (fileurl == null) {
            return null;
        }
        return FileProvider.getUriForFile(getActivity(), "com.jalvilio" +
                ".fileprovider", fileurl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding has to exist before onclicks and makeyearspinner touch the views;
        // marshMallowPermission is only read later, inside listeners.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_tractor, container, false);
        pd = new ProgressDialog(getActivity());
        onclicks();
        makeyearspinner();
        marshMallowPermission = new MarshMallowPermission(getActivity());
        return binding.getRoot();
    }

    public void onclicks() {
        // Each rating button sets condition and lights its own star plus every lower one, leaving
        // higher ones plain; for example "average" lights the first three stars and sets condition
        // to "average".
        binding.verypoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                condition = "very poor";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
            }
        });
        binding.poor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                condition = "poor";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
            }
        });
        binding.average.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                condition = "average";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
            }
        });
        binding.good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                condition = "good";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
            }
        });
        binding.excellent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                condition = "excellent";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star_selected));
            }
        });
        // Validation runs before the connectivity check, and only if both pass is the request
        // sent; otherwise the form stays as it is.
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    if (NetworkUtils.isNetworkConnected(getActivity())) {
                        submit();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.nointernetconnection), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Resets the rating, every text field, the image and the spinner back to the prompt row 0,
        // so checkValidation fails until the form is filled again. Clearing fileUri alone is
        // enough to make the image check fail.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                condition = "";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap
                        .star));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.hp.setText("");
                binding.brand.setText("");
                binding.model.setText("");
                binding.runhours.setText("");
                binding.ownership.setText("");
                binding.rateperhour.setText("");
                fileUri=null;
                binding.tractorimage.setVisibility(View.GONE);
                binding.tractormfg.setSelection(0);
            }
        });

        // The dialog's choice comes back through listener.attachfrom.
        binding.addimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Select_image_from select_image_from = new Select_image_from(getActivity(),
                        listener);
                select_image_from.show();
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Receives the image source chosen in Select_image_from: "imgcamera", matched ignoring case,
     * means the camera, and any other string opens a picker. onsuccess does nothing.
     */
    GetDistanceListener listener = new GetDistanceListener() {
        @Override
        public void attachfrom(String type) {
            Log.e("attachfrom", type);
            if (type.equalsIgnoreCase("imgcamera")) {
                // Checks camera access first and then storage; a missing one is requested, and
                // onRequestPermissionsResult continues from there.
                if (marshMallowPermission.checkPermissionForCamera()) {
                    if (marshMallowPermission.checkPermissionForWRITE_EXTERNAL_STORAGE()) {
                        captureImage();
                    } else {
                        marshMallowPermission.requestPermissionForWRITE_EXTERNAL_STORAGE();
                    }
                } else {
                    marshMallowPermission.requestPermissionForCamera();
                }

            } else {
                // Below KitKat it uses ACTION_GET_CONTENT inside a chooser; from KitKat on it uses
                // ACTION_OPEN_DOCUMENT, and CATEGORY_OPENABLE limits it to items that can be
                // opened as streams.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(
                            Intent.createChooser(intent, getString(R.string.select_image)),
                            SELECT_IMAGE);
                } else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(intent, SELECT_IMAGE);
                }
            }
        }

        @Override
        public void onsuccess(String uri) {

        }
    };

    /**
     * Checks the fields in on-screen order and stops at the first failure, either marking the
     * field with an error and focusing it or showing a toast. It returns true only when every text
     * field is non-empty, a year row past the prompt is chosen, a rating is set and an image is
     * present. Only emptiness is tested, so a single space passes.
     */
    public boolean checkValidation() {
        if (binding.hp.getText().toString().isEmpty()) {
            binding.hp.setError(getResources().getString(R.string.please_enter_hp));
            binding.hp.requestFocus();
            return false;
        } else if (binding.brand.getText().toString().isEmpty()) {
            binding.brand.setError(getResources().getString(R.string.please_enter_brand));
            binding.brand.requestFocus();
            return false;
        } else if (binding.model.getText().toString().isEmpty()) {
            binding.model.setError(getResources().getString(R.string.please_enter_model));
            binding.model.requestFocus();
            return false;
        } else if (binding.tractormfg.getSelectedItemPosition() < 1) {
            Toast.makeText(getActivity(), getResources().getString(R.string
                    .select_manufacting_year), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.runhours.getText().toString().isEmpty()) {
            binding.runhours.setError(getResources().getString(R.string.please_enter_hourruns));
            binding.runhours.requestFocus();
            return false;
        } else if (condition.isEmpty()) {
            Toast.makeText(getActivity(), getResources().getString(R.string
                    .select_tractor_condition), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.ownership.getText().toString().isEmpty()) {
            binding.ownership.setError(getResources().getString(R.string.Enter_tractor_ownership));
            binding.ownership.requestFocus();
            return false;
        } else if (binding.ownership.getText().toString().isEmpty()) {
            binding.ownership.setError(getResources().getString(R.string.Enter_tractor_ownership));
            binding.ownership.requestFocus();
            return false;
        } else if (binding.rateperhour.getText().toString().isEmpty()) {
            binding.rateperhour.setError(getResources().getString(R.string.Enter_price));
            binding.rateperhour.requestFocus();
            return false;
        } else if (fileUri== null || binding.tractorimage.getDrawable() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.please_add_tractor_image), Toast.LENGTH_SHORT).show();
            return false;

        } else {
            return true;
        }
    }

    /**
     * Fills yearlist with the prompt and then 15 years counting down from the current one: if the
     * clock reads year Y, rows 1 to 15 hold Y, Y-1, and so on down to Y-14.
     */
    public void makeyearspinner() {
        yearlist.add(getResources().getString(R.string.tractor_mfg_input));
        int max = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 15; i++) {
            yearlist.add(max + "");
            --max;
        }
        CustomAdapter customAdapter=new CustomAdapter(getActivity(), R.layout.custom_spinner_items,
                R.id.textView, yearlist);
        binding.tractormfg.setAdapter(customAdapter);
    }

    /**
     * Posts every form field as strings in one JSON object, with lang and user_id taken from
     * LocalData. The year is looked up in yearlist at the spinner position, so position 3 sends
     * Y-2.
     */
    public void submit() {
        pd.showDialog();
        // The upload is taken from the bitmap the ImageView is showing, not from the file or URI,
        // so an image must already be displayed and its drawable must be a BitmapDrawable, as
        // checkValidation makes sure.
        Bitmap bitmap = ((BitmapDrawable) binding.tractorimage.getDrawable()).getBitmap();
        String image = getStringImage(bitmap);
        String url = new Serverlurl().add_tractor;
        Map<String, String> map = new HashMap<>();
        map.put("lang", new LocalData().getlang(getActivity()));
        map.put("user_id", new LocalData().getId(getActivity()));
        map.put("tractor_brand", binding.brand.getText().toString());
        map.put("tractor_hp", binding.hp.getText().toString());
        map.put("tractor_model", binding.model.getText().toString());
        map.put("manufacturing_year", yearlist.get(binding.tractormfg.getSelectedItemPosition()));
        map.put("hours_run", binding.runhours.getText().toString());
        map.put("tractor_condition", condition);
        map.put("ownership", binding.ownership.getText().toString());
        map.put("image", image);
        map.put("hiring_price", binding.rateperhour.getText().toString());

        // A new queue is made for each submit. The cache is cleared and caching is turned off for
        // the request, so no stored response is ever reused for it.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        Log.e("url", url);
        Log.e("param", map.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                // The screen may have closed while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                Log.wtf("place order Cart list : ", response.toString());
                // The server's status field decides the outcome; a missing status reads as false
                // through optBoolean, and a missing msg gives an empty toast.
                if (response.optBoolean("status")) {
                    Toast.makeText(getActivity(), getResources().getString(R.string
                            .tractor_added_successfully), Toast.LENGTH_SHORT).show();
                    // On success the screen closes through the activity's back handling.
                    getActivity().onBackPressed();
                } else {
                    Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", "" + error);
                if (getActivity() != null) {
                    // Guarded because the fragment may be detached when the error arrives; the
                    // toast shows the VolleyError's string form.
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Sets a 30 s timeout and one retry. With multiplier 1.0 the retry's timeout grows by
        // 30000 × 1.0 to 60 s, so an unresponsive server can keep the dialog up about 90 s before
        // the error callback.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Spinner adapter that greys row 0, the prompt, and draws other rows in black, both in the
     * closed spinner and in the dropdown. Every row layout it inflates must contain R.id.textView.
     */
    public class CustomAdapter extends ArrayAdapter {

        public CustomAdapter(Context context, int resource, int textViewResourceId, List objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            // Delegates unchanged, so the prompt row counts as a selectable item; that is why
            // checkValidation tests the position.
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = super.getView(position, convertView, parent);
            TextView mTextView = (TextView) mView.findViewById(R.id.textView);

            if (position == 0) {
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            } else {
                mTextView.setTextColor(Color.BLACK);
            }
            return mView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View mView = super.getDropDownView(position, convertView, parent);
            // 5dp converted to pixels
            int padding = (int) (getResources().getDisplayMetrics().density * 5.0f + 0.5f);
            mView.setPadding(padding, padding, padding, padding);
            TextView mTextView = (TextView) mView.findViewById(R.id.textView);
            // The size is taken in scaled pixels, the default unit of setTextSize.
            mTextView.setTextSize(16);

            if (position == 0) {
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            } else {
                mTextView.setTextColor(Color.BLACK);
            }
            return mView;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the camera the image is read back from fileUri set in captureImage, since
        // EXTRA_OUTPUT was given. A cancelled capture leaves fileUri pointing at no picture, and
        // the image view as it was.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // setImageURI decodes the picture into the drawable that submit later reads as a
            // BitmapDrawable.
            binding.tractorimage.setImageURI(fileUri);
            binding.tractorimage.setVisibility(View.VISIBLE);

        } else if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            // The picked content URI is kept so that checkValidation sees a non-null fileUri, just
            // as after a camera capture.
            fileUri = data.getData();
            binding.tractorimage.setImageURI(data.getData());
            binding.tractorimage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 70 and Base64-encodes it with DEFAULT flags, which
     * break the text into lines. The text is about 4/3 the size of the JPEG bytes; for example,
     * 300000 bytes become roughly 400000 characters plus line breaks.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }
}
