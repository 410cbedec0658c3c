/*
 * Edits an existing rental tractor listing in a dialog. It fills a form from the TractorModel
 * passed in its arguments, lets the user change the fields, condition stars and photo, then posts
 * the whole record back to the server. onCreateView builds the year list before setData runs,
 * because setData looks up the stored year in that list. The condition field is shared state:
 * setData and the five star rows write it, and validation and submit read it. The photo comes from
 * the camera or a document picker, and submit encodes whatever bitmap the image view shows at that
 * moment.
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
import androidx.fragment.app.DialogFragment;

import com.jalvilio.CustomDialog.ProgressDialog;
import com.jalvilio.CustomDialog.Select_image_from;
import com.jalvilio.GetterSetter.Rental.TractorModel;
import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.Interfaces.NeedToRefresh;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;
import com.jalvilio.URL.NetworkUtils;
import com.jalvilio.URL.Serverlurl;
import com.jalvilio.databinding.FragmentEditTractorBinding;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Rentout_EditTractor extends DialogFragment {
    FragmentEditTractorBinding binding;
    /**
     * Holds one of the five condition labels; empty means none is chosen yet, and checkValidation
     * rejects that state.
     */
    String condition = "";
    /**
     * Spinner items: index 0 is a placeholder prompt and the later indexes hold year strings, so a
     * selected position maps straight to a year.
     */
    List<String> yearlist = new ArrayList<>();
    ProgressDialog pd;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final String TAG = Rentout_EditTractor.class.getSimpleName();
    /**
     * Set by captureImage to the file the camera should write, or by onActivityResult to the
     * picked document; it decides which image onActivityResult shows after a camera result.
     */
    Uri fileUri = null;
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Distinct from the camera request code 100, so onActivityResult can tell the two results
     * apart.
     */
    private static final int SELECT_IMAGE = 1002;
    public static final String IMAGE_DIRECTORY_NAME = "Android File Upload";
    /**
     * The camera target file behind fileUri, kept in a field by getOutputMediaFileUri.
     */
    File fileurl;
    TractorModel model;
    /**
     * Parent screen to notify after a successful save; it is taken from the arguments and is not
     * null-checked before use.
     */
    NeedToRefresh callback;

    Uri selectedimageuri;
    /**
     * Receives the choice made in the Select_image_from dialog opened by the add-image button.
     */
    GetDistanceListener listener = new GetDistanceListener() {
        // No work is needed here for image selection.
        public void onsuccess(String lat) {
        }

        // Any value other than "imgcamera" (compared ignoring case) is treated as a gallery
        // request.
        public void attachfrom(String camera) {
            Log.e("attachfrom", camera);
            if (camera.equalsIgnoreCase("imgcamera")) {
                Rentout_EditTractor.this.captureImage();
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                Rentout_EditTractor.this.startActivityForResult(Intent.createChooser(intent, Rentout_EditTractor.this.getString(R.string.select_image)), SELECT_IMAGE);
            } else {
                // CATEGORY_OPENABLE limits results to documents that can be opened as a stream,
                // which setImageURI needs later.
                Intent intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent2.addCategory(Intent.CATEGORY_OPENABLE);
                intent2.setType("image/*");
                Rentout_EditTractor.this.startActivityForResult(intent2, SELECT_IMAGE);
            }
        }
    };

    /**
     * Only MEDIA_TYPE_IMAGE yields a file; other types, or a directory that cannot be
     * created, give null.
     */
    private static File getOutputMediaFile(int type) {
        // The folder ends up as "Jalvilio Uploads/Android File Upload" under external storage.
        File file = new File(SaveImage(), IMAGE_DIRECTORY_NAME);
        if (!file.exists() && !file.mkdirs()) {
            Log.d(TAG, "Oops! Failed create Android File Upload directory");
            return null;
        } else if (type == MEDIA_TYPE_IMAGE) {
            // The name is IMG_ plus a yyyyMMdd_HHmmss timestamp plus .jpg, so two captures in the
            // same second map to the same file name.
            return new File(file.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
        } else {
            return null;
        }
    }

    /**
     * Returns the path of the "Jalvilio Uploads" folder on external storage, creating it if
     * needed; the mkdirs result is not checked.
     */
    public static String SaveImage() {
        File imagesFolder = new File(Environment.getExternalStorageDirectory(), "Jalvilio Uploads");
        if (!imagesFolder.exists()) {
            imagesFolder.mkdirs();
        }
        Log.e("path", imagesFolder.getAbsolutePath());
        return imagesFolder.getAbsolutePath();
    }

    /**
     * The arguments must hold a TractorModel under "model" and a NeedToRefresh under "listener".
     * makeyearspinner has to run before setData so the year can be found in yearlist.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_edit_tractor, viewGroup, false);
        pd = new ProgressDialog(getActivity());
        makeyearspinner();
        // If no model is passed the form stays empty, but submit still reads model.getId(), so
        // saving needs a model.
        model = (TractorModel) getArguments().getSerializable("model");
        // The Parcelable stored as "listener" is cast to NeedToRefresh; an object that does not
        // implement it makes this cast throw.
        this.callback =(NeedToRefresh) getArguments().getParcelable("listener");
        if (model != null) {
            setData(model);
        }
        onclicks();
        return binding.getRoot();
    }

    public void setData(TractorModel tractorModel) {
        // starIndex stays 0 for "Very Poor", and any unrecognised condition gets -1, which falls
        // into the default branch and lights all five stars.
        int starIndex = 0;
        condition = tractorModel.getTractor_condition();
        // map the stored condition to the number of highlighted stars (index 0..4)
        switch (condition) {
            case "Average":
                starIndex = 2;
                break;
            case "Excellent":
                starIndex = 4;
                break;
            case "Good":
                starIndex = 3;
                break;
            case "Poor":
                starIndex = 1;
                break;
            case "Very Poor":
                break;
            default:
                starIndex = -1;
                break;
        }
        // Each case lights stars from the first up to starIndex, so 2 ("Average") lights very
        // poor, poor and average and leaves good and excellent plain.
        switch (starIndex) {
            case 0:
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                break;
            case 1:
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                break;
            case 2:
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                break;
            case 3:
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                break;
            case 4:
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                break;
            default:
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                break;
        }
        // Text fields are filled straight from the model's string getters.
        binding.hp.setText(tractorModel.getTractor_hp());
        binding.brand.setText(tractorModel.getTractor_brand());
        binding.model.setText(tractorModel.getTractor_model());
        binding.runhours.setText(tractorModel.getHours_run());
        binding.ownership.setText(tractorModel.getOwnership());
        binding.rateperhour.setText(tractorModel.getHiring_price());
        binding.tractorimage.setVisibility(View.VISIBLE);
        // indexOf finds the year string among the spinner items; for example, with a current year
        // Y the stored year Y-1 sits at index 2, after the placeholder and Y.
        binding.tractormfg.setSelection(yearlist.indexOf(tractorModel.getManufacturing_year()));
        // The placeholder drawable shows while Picasso loads the remote image asynchronously.
        Picasso.get().load(tractorModel.getImage()).placeholder(R.drawable.agriboloicon).into(binding.tractorimage);
    }

    /**
     * Wires every click handler. Each star row sets condition to its label and uses the same fill
     * pattern as setData, so loading a model and tapping its row look the same.
     */
    public void onclicks() {
        // Very Poor lights only the first star.
        binding.verypoor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                condition = "Very Poor";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
            }
        });
        binding.poor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                condition = "Poor";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
            }
        });
        binding.average.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                condition = "Average";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
            }
        });
        binding.good.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                condition = "Good";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star));
            }
        });
        binding.excellent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                condition = "Excellent";
                binding.verypoorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.poorstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.averagestar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.goodstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
                binding.excellentstar.setImageDrawable(getResources().getDrawable(R.mipmap.star_selected));
            }
        });
        // Save runs validation first, then checks connectivity, and only then sends the request; a
        // failed check leaves the form as it is.
        binding.save.setOnClickListener(new View.OnClickListener() {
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
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // Opens the source chooser; its answer comes back through listener.attachfrom.
        binding.addimage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                new Select_image_from(getActivity(), listener).show();
            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first failure, so only one error is shown
     * at a time. Text fields get an inline error and focus; the spinner, condition and image get a
     * toast instead.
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
            Toast.makeText(getActivity(), getResources().getString(R.string.select_manufacting_year), Toast.LENGTH_SHORT).show();
            return false;
        } else if (binding.runhours.getText().toString().isEmpty()) {
            binding.runhours.setError(getResources().getString(R.string.please_enter_hourruns));
            binding.runhours.requestFocus();
            return false;
        } else if (this.condition.isEmpty()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.select_tractor_condition), Toast.LENGTH_SHORT).show();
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
        } else if (((BitmapDrawable) binding.tractorimage.getDrawable()).getBitmap() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.please_add_tractor_image), Toast.LENGTH_SHORT).show();

            return false;
        } else {
            return true;
        }
    }


    /**
     * Builds the placeholder plus the fifteen most recent years, newest first, and attaches them
     * to the spinner through CustomAdapter.
     */
    public void makeyearspinner() {
        yearlist.add(getResources().getString(R.string.tractor_mfg_input));
        // If the current year is Y, the list becomes placeholder, Y, Y-1, ... Y-14 (16 entries).
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 15; i++) {
            yearlist.add("" + year);
            year--;
        }
        binding.tractormfg.setAdapter(new CustomAdapter(getActivity(), R.layout.custom_spinner_items, R.id.textView, yearlist));
    }


    /**
     * Shows the placeholder entry (position 0) in gray and real years in black, both in the closed
     * spinner and in its drop-down.
     */
    public class CustomAdapter extends ArrayAdapter {
        public CustomAdapter(Context context, int resource, int textViewResourceId, List objects) {
            super(context, resource, textViewResourceId, objects);
        }

        public int getCount() {
            return super.getCount();
        }

        /**
         * The layout item must contain a TextView with id textView, because the color is set on
         * that view.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView tv = (TextView) v.findViewById(R.id.textView);
            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.gray));
            } else {
                tv.setTextColor(Color.BLACK);
            }
            return v;
        }

        /**
         * The drop-down rows also get 5dp padding and 16sp text.
         */
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = super.getDropDownView(position, convertView, parent);
            // Converts 5dp to pixels with rounding: at density 2.0 this gives (int)(10 + 0.5) = 10
            // px, and at 1.5 it gives (int)(7.5 + 0.5) = 8 px.
            int px = (int) ((5.0f * getResources().getDisplayMetrics().density) + 0.5f);
            v.setPadding(px, px, px, px);
            TextView tv = (TextView) v.findViewById(R.id.textView);
            tv.setTextSize(16.0f);
            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.gray));
            } else {
                tv.setTextColor(Color.BLACK);
            }
            return v;
        }
    }

    /**
     * Shows the progress dialog, builds the full tractor record from the form and posts it as
     * JSON. The dialog is hidden in both the success and error listeners.
     */
    public void submit() {
        pd.showDialog();
        // Encodes the bitmap shown in the view, not the file at fileUri, so the image sent is a
        // fresh JPEG of what is displayed.
        String encodedImage = getStringImage(((BitmapDrawable) binding.tractorimage.getDrawable()).getBitmap());
        String serverurl = new Serverlurl().edit_tractor;
        Map<String, String> params = new HashMap<>();
        params.put("lang", new LocalData().getlang(getActivity()));
        params.put("user_id", new LocalData().getId(getActivity()));
        // model must be non-null here; its id names the record being edited on the server.
        params.put("tractor_id", model.getId());
        params.put("tractor_brand", binding.brand.getText().toString());
        params.put("tractor_hp", binding.hp.getText().toString());
        params.put("tractor_model", binding.model.getText().toString());
        // Validation has already ensured a position of 1 or more, so the placeholder text is never
        // sent as a year.
        params.put("manufacturing_year", yearlist.get(binding.tractormfg.getSelectedItemPosition()));
        params.put("hours_run", binding.runhours.getText().toString());
        params.put("tractor_condition", condition);
        params.put("ownership", binding.ownership.getText().toString());
        params.put("image", encodedImage);
        params.put("hiring_price", binding.rateperhour.getText().toString());
        // A new request queue is created on each save and its cache is cleared before use.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.getCache().clear();
        Log.e("url", serverurl);
        Log.e("param", params.toString());
        // The params map is sent as a JSON object body.
        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, serverurl, new JSONObject(params), new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.wtf("place order Cart list : ", response.toString());
                // optBoolean gives false when "status" is missing, so a reply without it is
                // treated as a failure and its message is shown.
                if (response.optBoolean("status")) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.tractor_edit_successfully), Toast.LENGTH_SHORT).show();
                    // The parent is told to refresh before the dialog closes, so it can reload the
                    // edited listing.
                    callback.needToRefresh();
                    dismiss();
                    return;
                }
                // optString gives an empty string when "msg" is missing, which shows an empty
                // toast.
                Toast.makeText(getActivity(), response.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            // Network errors, timeouts and server error codes end here; the toast shows the
            // VolleyError text.
            public void onErrorResponse(VolleyError error) {
                if (pd != null) {
                    pd.hideDialog();
                }
                Log.e("error", "" + error);
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30-second timeout with one retry and a multiplier of 1.0: Volley adds the timeout
        // times the multiplier on retry, so the second attempt waits up to 60 seconds.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Turning caching off for this request, together with clearing the queue cache, keeps
        // Volley from reusing an earlier reply.
        jsonObjReq.setShouldCache(false);
        requestQueue.add(jsonObjReq);
    }

    /**
     * Cancelled or failed results, and other request codes, are ignored, so the previous image
     * stays in place.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera writes to the EXTRA_OUTPUT uri, so the image is read from fileUri set in
        // captureImage rather than from the returned intent.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            binding.tractorimage.setImageURI(fileUri);
            binding.tractorimage.setVisibility(View.VISIBLE);
        } else if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            // For a picked document the returned uri replaces fileUri, so fileUri always points at
            // the image last shown.
            fileUri = data.getData();
            binding.tractorimage.setImageURI(data.getData());
            binding.tractorimage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 70 into memory and returns it as Base64 text for
     * the JSON body.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        // Base64.DEFAULT inserts line breaks every 76 characters; the server must accept that form.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Prepares a target file and starts the camera with it. If no file can be made, nothing is
     * started and the user sees no message.
     */
    private void captureImage() {
        Log.e("called", "Called");
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        // A null uri means getOutputMediaFile could not create the folder.
        if (fileUri == null) {
            return;
        }
        // Lets the camera app access the FileProvider uri.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Tells the camera where to write the full-size picture.
        i.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(i, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Creates the target file object (it does not create the file itself) and wraps it in a
     * content uri that the camera app can use.
     */
    public Uri getOutputMediaFileUri(int type) {
        fileurl = getOutputMediaFile(type);
        if (fileurl == null) {
            return null;
        }
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie under one of its configured paths; otherwise getUriForFile throws.
        return FileProvider.getUriForFile(getActivity(), "com.jalvilio.fileprovider", this.fileurl);
    }


}
