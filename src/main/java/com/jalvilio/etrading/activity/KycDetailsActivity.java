/*
 * Shows and submits a user's KYC form: on start it loads the saved details from the server into
 * the form, and on submit it validates the form and uploads it as a multipart request. The stored
 * user type picks which section is shown, which validator runs and which parts are sent, so init
 * must run before anything reads userType or authToken. Images pass through two library screens, a
 * picker and then a cropper. imageType is set on tap and read back when the crop result arrives,
 * and it decides which path and File field receive the cropped image. The validators read those
 * path fields and the upload reads the File fields. Answers with status 200 close the screen after
 * a dialog, and status 401 leads to logout.
 */
package com.jalvilio.etrading.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityKycDetailsBinding;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.ApiRequestUrl;
import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.jalvilio.etrading.webservices.responsebean.UserDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Receives clicks for its own toolbar, submit and image views; the same listener instance is set
 * on all six in setListeners.
 */
public class KycDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set first in onCreate; every other method reaches the views through it, so nothing may run
     * before setContentView.
     */
    private ActivityKycDetailsBinding binding;
    private PrefManager prefManager;
    /**
     * Both come from preferences in init; authToken goes into both API calls, and userType is
     * compared with "Kisan" in init, onClick and updateKycDetails.
     */
    private String authToken, userType;
    /**
     * Static, so one logger at BASIC level is shared by every instance of this screen and is
     * attached to okHttpClient below.
     */
    private static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    /**
     * Shared client with 40 second connect and read timeouts; only getClient in this class uses
     * it, so only the KYC upload gets these settings.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder().addNetworkInterceptor(interceptor).connectTimeout(40, TimeUnit.SECONDS).readTimeout(40, TimeUnit.SECONDS).build();

    private String profileImageUrl;
    /**
     * Path of the cropped cheque image, null until one is picked in this session; isFarmerValid
     * requires it to be non-empty.
     */
    private String checkImagePath;
    /**
     * File built from checkImagePath; updateKycDetails reads this, not the path, when building the
     * upload part.
     */
    private File checkImageFile;
    /**
     * Same pairing as the cheque fields, for the PAN card image (imageType 2).
     */
    private String panImagePath;
    private File panImageFile;
    /**
     * Same pairing for the Aadhar image (imageType 3).
     */
    private String aadharImagePath;
    private File aadharImageFile;
    /**
     * Same pairing for the GST image (imageType 4); only traders who chose Yes need it.
     */
    private String gstImagePath;
    private File gstImageFile;
    // 1 = cheque, 2 = PAN card, 3 = Aadhar, 4 = GST image being picked
    int imageType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, because init already toggles views in the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_details);
        Helper.changeStatusBarColor(this, 0);

        // init reads authToken and userType, so it must run before getKycDetail; otherwise the
        // request would go out with a null token.
        init();
        setToolbarTitle();
        // Only enqueues the request; the form is filled later by setDetail when the answer arrives
        // on the main thread.
        getKycDetail();
        setListeners();
    }

    private void setToolbarTitle() {
        binding.tbFarmerReg.ivBack.setVisibility(View.VISIBLE);
        binding.tbFarmerReg.tvTitle.setText(getResources().getString(R.string.kyc_details));
    }

    /**
     * Loads the session values, shows the section for the user type and asks for runtime
     * permissions twice, in two separate requests.
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        // Falls back to "" when no token is stored; that empty token is then sent as is.
        authToken = prefManager.getPreference("authToken", "");
        // Defaults to "Kisan" when unset, so a missing preference shows the farmer section.
        userType = prefManager.getPreference("typeOfUser", "Kisan");

        // equalsIgnoreCase, so "kisan" also counts; every other value, including an empty one,
        // shows the trader section.
        if (userType.equalsIgnoreCase("Kisan")) {
            binding.llTrader.setVisibility(View.GONE);
            binding.llFarmer.setVisibility(View.VISIBLE);
        } else {
            binding.llFarmer.setVisibility(View.GONE);
            binding.llTrader.setVisibility(View.VISIBLE);
        }

        // SDK_INT greater than LOLLIPOP means API 22 and above; on API 21 and below this first
        // request is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            String per[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA};
            Log.e("PDate", "" + new Date().toString());
            // Asks only when at least one of the four permissions is missing, using request code
            // 101.
            if (!EasyPermissions.hasPermissions(this, per)) {
                EasyPermissions.requestPermissions(this, "All permissions are required in oder to run this application", 101, per);
            }
        }
        // This second request is sent every time, with code 12 and three permissions. Its answer
        // reaches onRequestPermissionsResult while mCropImageUri is still null, so it goes to the
        // EasyPermissions branch.
        int MULTIPLE_PERMISSIONS = 12;
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ActivityCompat.requestPermissions(this, permissions, MULTIPLE_PERMISSIONS);
    }

    /**
     * Every listener is this activity, so all taps end up in the switch in onClick.
     */
    private void setListeners() {
        binding.tbFarmerReg.ivBack.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
        binding.ivCheck.setOnClickListener(this);
        binding.ivPancard.setOnClickListener(this);
        binding.ivAadhar.setOnClickListener(this);
        binding.ivGst.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids that are not listed here fall through without doing anything.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_submit:
                // Same user-type test as init, so the validator always matches the section on
                // screen.
                if (userType.equalsIgnoreCase("Kisan")) {
                    if (isFarmerValid()) {
                        updateKycDetails();
                    }
                } else {
                    if (isTraderValid()) {
                        updateKycDetails();
                    }
                }
                break;
            case R.id.iv_check:
                // Records which image is being picked before the picker starts; onActivityResult
                // reads it only after the crop finishes, so a later tap on another image
                // overwrites it.
                imageType = 1;
                // The picker's answer comes back to onActivityResult with
                // PICK_IMAGE_CHOOSER_REQUEST_CODE.
                CropImage.startPickImageActivity(this);
                break;
            case R.id.iv_pancard:
                imageType = 2;
                CropImage.startPickImageActivity(this);
                break;
            case R.id.iv_aadhar:
                imageType = 3;
                CropImage.startPickImageActivity(this);
                break;
            case R.id.iv_gst:
                imageType = 4;
                CropImage.startPickImageActivity(this);
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure: bank name, account number,
     * IFSC, cheque image, PAN, PAN image, Aadhar, Aadhar image. Each failure clears focus, focuses
     * one field and shows a snackbar.
     */
    private boolean isFarmerValid() {
        // Values are trimmed, so a field holding only spaces counts as empty.
        if (binding.etBankName.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etBankName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_bank_name));
            return false;

        } else if (binding.etAccountNo.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etAccountNo.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_bank_account_number));
            return false;

        } else if (binding.etAccountNo.getText().toString().trim().length() < 9) {
            clearFocus();
            binding.etAccountNo.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_bank_account));
            return false;

        } else if (binding.etAccountNo.getText().toString().trim().length() < 9) {
            clearFocus();
            binding.etAccountNo.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_bank_account));
            return false;

        } else if (binding.etIfscCode.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etIfscCode.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_ifsc_code));
            return false;

        } else if (binding.etIfscCode.getText().toString().trim().length() < 11) {
            clearFocus();
            binding.etIfscCode.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_ifsc_code));
            return false;

        } else if (checkImagePath == null || checkImagePath.isEmpty()) {
            clearFocus();
            binding.etPancard.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_upload_your_check_image));
            return false;

        } else if (binding.etPancard.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etPancard.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_pan_card));
            return false;

        } else if (binding.etPancard.getText().toString().trim().length() < 10 || !Helper.isValidPan(binding.etPancard.getText().toString().trim())) {
            clearFocus();
            binding.etPancard.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_pan_number));
            return false;

        } else if (panImagePath == null || panImagePath.isEmpty()) {
            clearFocus();
            binding.etPancard.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_upload_your_pancard_image));
            return false;

        } else if (binding.etAadhar.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etAadhar.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_adhar_number));
            return false;

        } else if (binding.etAadhar.getText().toString().trim().length() < 12) {
            clearFocus();
            binding.etAadhar.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_aadhar_number));
            return false;

        } else if (aadharImagePath == null || aadharImagePath.isEmpty()) {
            clearFocus();
            binding.etAadhar.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_upload_your_aadhar_image));
            return false;
        }
        // Reached only when all eight checks pass.
        return true;
    }

    /**
     * Clears focus on the five farmer fields so that the following requestFocus moves the cursor
     * to the field in error.
     */
    private void clearFocus() {
        binding.etBankName.clearFocus();
        binding.etAccountNo.clearFocus();
        binding.etIfscCode.clearFocus();
        binding.etPancard.clearFocus();
        binding.etAadhar.clearFocus();
    }

    /**
     * When rbYes is not checked, none of the three conditions can hold, so a trader who chose No
     * always passes.
     */
    private boolean isTraderValid() {
        // The GST number and its image are checked only when Yes is selected.
        if (binding.rbYes.isChecked() && binding.etGstNo.getText().toString().trim().isEmpty()) {
            traderClearFocus();
            binding.etGstNo.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_gst_number));
            return false;

        } else if (binding.rbYes.isChecked() && (binding.etGstNo.getText().toString().trim().length() < 15 || !Helper.isValidGst(binding.etGstNo.getText().toString().trim()))) {
            traderClearFocus();
            binding.etGstNo.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_gst_number));
            return false;

        } else if (binding.rbYes.isChecked() && (gstImagePath == null || gstImagePath.isEmpty())) {
            clearFocus();
            binding.etGstNo.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_upload_your_gst_image));
            return false;
        }
        return true;
    }

    private void traderClearFocus() {
        binding.etGstNo.clearFocus();
    }

    /**
     * Handles two steps in turn: the picker answer starts the cropper, and the cropper answer
     * stores the image for the current imageType.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // handle result of pick image chooser
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            // Resolves the chosen camera or gallery image into one Uri.
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // check whether reading the picked image needs the external storage permission
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                // Request code 0; onRequestPermissionsResult does not check the code, and instead
                // relies on mCropImageUri being set here.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }

        // Checked apart from the picker branch, so each request code is handled independently in
        // the same call.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    // Values other than 1 to 4, such as the starting 0, match no case, and the
                    // cropped image is then ignored.
                    switch (imageType) {
                        case 1:
                            // Uses the path part of the result Uri as the file location, for both
                            // the preview and the upload File.
                            checkImagePath = resultUri.getPath();
                            // Shows the cropped image in the tapped view, with the placeholder
                            // while Glide loads it.
                            Glide.with(this).load(checkImagePath).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(binding.ivCheck);
                            checkImageFile = new File(checkImagePath);

                            BitmapFactory.Options dbo = new BitmapFactory.Options();
                            dbo.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // decodeFile returns null for an unreadable file; the compress call
                            // below would then throw into the catch. The path and File are already
                            // set by that point, so validation still passes.
                            Bitmap bitmap = BitmapFactory.decodeFile(checkImagePath, dbo);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 70, baos);
                            break;

                        case 2:
                            // Case 2 repeats case 1 for the PAN card fields and view.
                            panImagePath = resultUri.getPath();
                            Glide.with(this).load(panImagePath).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(binding.ivPancard);
                            panImageFile = new File(panImagePath);

                            BitmapFactory.Options op = new BitmapFactory.Options();
                            op.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap bmp = BitmapFactory.decodeFile(panImagePath, op);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            bmp.compress(Bitmap.CompressFormat.PNG, 70, bos);
                            break;

                        case 3:
                            // Case 3 repeats case 1 for the Aadhar fields and view.
                            aadharImagePath = resultUri.getPath();
                            Glide.with(this).load(aadharImagePath).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(binding.ivAadhar);
                            aadharImageFile = new File(aadharImagePath);

                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap aadharBmp = BitmapFactory.decodeFile(aadharImagePath, opt);
                            ByteArrayOutputStream bArray = new ByteArrayOutputStream();
                            aadharBmp.compress(Bitmap.CompressFormat.PNG, 70, bArray);
                            break;

                        case 4:
                            // Case 4 stores the GST path and File and previews it in the GST view.
                            gstImagePath = resultUri.getPath();
                            Glide.with(this).load(gstImagePath).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(binding.ivGst);
                            gstImageFile = new File(gstImagePath);

                            BitmapFactory.Options o = new BitmapFactory.Options();
                            o.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap gstBmp = BitmapFactory.decodeFile(checkImagePath, o);
                            ByteArrayOutputStream baoss = new ByteArrayOutputStream();
                            gstBmp.compress(Bitmap.CompressFormat.PNG, 70, baoss);
                            break;
                    }
                } catch (Exception e) {

                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Shown only for the library's error result; a cancelled crop leaves every field
                // unchanged.
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Holds the picked Uri while the storage permission request is pending, so the crop can start
     * once it is granted.
     */
    private Uri mCropImageUri;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks only the first result, which is enough for the single-permission request made in
        // onActivityResult. Any other answer goes to EasyPermissions.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    /**
     * Start crop image activity for the given image.
     */
    private void startCropImageActivity(Uri imageUri) {
        // Opens the cropper with multi-touch and guidelines enabled; its answer returns to
        // onActivityResult as CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setMultiTouchEnabled(true)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this);
    }

    /**
     * Fetches the saved KYC data through ApiClient with the "KYC" argument and passes the answer's
     * data to setDetail.
     */
    private void getKycDetail() {
        if (Helper.isInternetOn(this)) {
            // progress dialog
            final KProgressHUD dialog = DialogUtils.getCustomDialog(this);
            // Every show and dismiss of the progress dialog is null-guarded, so the request still
            // runs if no dialog is created.
            if (dialog != null)
                dialog.show();

            Call<UserDetailBean> call = ApiClient.getClient().create(ApiInterface.class).getUserDetail(authToken, "KYC");
            call.enqueue(new Callback<UserDetailBean>() {
                @Override
                public void onResponse(Call<UserDetailBean> call, Response<UserDetailBean> response) {
                    try {
                        // Dismissed before anything else, so the dialog closes even when a later
                        // line throws into the catch.
                        if (dialog != null)
                            dialog.dismiss();

                        // An HTTP error response is dropped silently after the dismiss; the 200
                        // and 401 tests below read the status field in the body, not the HTTP
                        // code.
                        if (response.isSuccessful()) {
                            UserDetailBean bean = response.body();
                            // A null body would throw here; the catch prints the trace and the
                            // form stays empty.
                            if (bean.getStatus() == 200) {
                                if (bean.getData() != null) {
                                    setDetail(bean.getData());
                                }
                            } else if (bean.getStatus() == 401) {
                                // The user is logged out only after tapping the dialog's button.
                                DialogUtils.showAlertDialogWithSingleButton(KycDetailsActivity.this, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(KycDetailsActivity.this);
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), bean.getUserMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UserDetailBean> call, Throwable t) {
                    if (dialog != null)
                        dialog.dismiss();

                    // Covers network errors and unreadable answers with one generic message.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            // With no connection, no request is made and the form stays empty.
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Copies each non-empty value into its field and leaves the layout defaults otherwise. Image
     * URLs go only into the image views and never into the path fields the validators check.
     */
    private void setDetail(UserDetailBean.DataBean data) {
        if (data.getBankName() != null && !data.getBankName().isEmpty()) {
            binding.etBankName.setText(data.getBankName());
        }

        if (data.getAccountNumber() != null && !data.getAccountNumber().isEmpty()) {
            binding.etAccountNo.setText(data.getAccountNumber());
        }

        if (data.getIfscCode() != null && !data.getIfscCode().isEmpty()) {
            binding.etIfscCode.setText(data.getIfscCode());
        }

        if (data.getAccountImage() != null && !data.getAccountImage().isEmpty()) {
            Glide.with(this).load(data.getAccountImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(binding.ivCheck);
        }

        if (data.getPanCard() != null && !data.getPanCard().isEmpty()) {
            binding.etPancard.setText(data.getPanCard());
        }

        if (data.getPanCardImage() != null && !data.getPanCardImage().isEmpty()) {
            Glide.with(this).load(data.getPanCardImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(binding.ivPancard);
        }

        if (data.getAadharNumber() != null && !data.getAadharNumber().isEmpty()) {
            binding.etAadhar.setText(data.getAadharNumber());
        }

        if (data.getAadharImage() != null && !data.getAadharImage().isEmpty()) {
            Glide.with(this).load(data.getAadharImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(binding.ivAadhar);
        }

        // Any non-empty GST number selects Yes; a null or "" number selects No, which turns off
        // the trader checks.
        if (data.getGstNumber() != null && !data.getGstNumber().isEmpty()) {
            binding.etGstNo.setText(data.getGstNumber());
            binding.rbYes.setChecked(true);
            binding.rbNo.setChecked(false);
        } else {
            binding.rbNo.setChecked(true);
            binding.rbYes.setChecked(false);
        }

        // Loaded whether or not a GST number exists, so a GST image can appear while No is
        // selected.
        if (data.getGstImage() != null && !data.getGstImage().isEmpty()) {
            Glide.with(this).load(data.getGstImage()).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(binding.ivGst);
        }
    }

    /**
     * Builds a new Retrofit on every call but reuses the static okHttpClient, so the 40 s timeouts
     * and BASIC logging apply to the KYC upload. getKycDetail uses ApiClient instead. Answers come
     * on the main thread, as ApiClient's do.
     */
    public static Retrofit getClient() {
        // Retrofit requires the base URL path to end in "/", so ApiRequestUrl.BASE_URL must end
        // that way.
        return new Retrofit.Builder()
                .baseUrl(ApiRequestUrl.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Builds the multipart request from the form and enqueues updateKyc. The parts that are filled
     * in depend on userType, and the answer handling follows the same pattern as getKycDetail.
     */
    private void updateKycDetails() {
        if (Helper.isInternetOn(this)) {
            // progress dialog
            final KProgressHUD dialog = DialogUtils.getCustomDialog(this);
            if (dialog != null)
                dialog.show();

            // getClient builds a fresh Retrofit on every submit, but all of them share the static
            // okHttpClient.
            ApiInterface apiInterface = getClient().create(ApiInterface.class);

            RequestBody bankName, accountNo, ifscCode, bankImage, panNo, aadharNo, gstNo;
            MultipartBody.Part accountImage, panImage, aadharImage, gstImage;

            // Values are trimmed the same way the validators trimmed them, so what was checked is
            // what is sent.
            bankName = RequestBody.create(MediaType.parse("text/plain"), binding.etBankName.getText().toString().trim());
            accountNo = RequestBody.create(MediaType.parse("text/plain"), binding.etAccountNo.getText().toString().trim());
            ifscCode = RequestBody.create(MediaType.parse("text/plain"), binding.etIfscCode.getText().toString().trim());
            // Always sent as an empty text part.
            bankImage = RequestBody.create(MediaType.parse("text/plain"), "");
            panNo = RequestBody.create(MediaType.parse("text/plain"), binding.etPancard.getText().toString().trim());
            aadharNo = RequestBody.create(MediaType.parse("text/plain"), binding.etAadhar.getText().toString().trim());
            // Built for both user types, so a farmer also sends whatever etGstNo holds, for
            // example a number that setDetail filled in.
            gstNo = RequestBody.create(MediaType.parse("text/plain"), binding.etGstNo.getText().toString().trim());
            Call<CommonResponseBean> call;
            if (userType.equalsIgnoreCase("Kisan")) {
                // isFarmerValid has already required all three paths, and each path is set
                // together with its File, so these Files are not null here.
                RequestBody reqBankFile = RequestBody.create(MediaType.parse("image/png"), checkImageFile);
                // Each part is named for the server ("accountImage", "panCardImage",
                // "aadharImage") and keeps the cropped file's own name.
                accountImage = MultipartBody.Part.createFormData("accountImage", checkImageFile.getName(), reqBankFile);
                RequestBody reqPanFile = RequestBody.create(MediaType.parse("image/png"), panImageFile);
                panImage = MultipartBody.Part.createFormData("panCardImage", panImageFile.getName(), reqPanFile);
                RequestBody reqAadharFile = RequestBody.create(MediaType.parse("image/png"), aadharImageFile);
                aadharImage = MultipartBody.Part.createFormData("aadharImage", aadharImageFile.getName(), reqAadharFile);
                gstImage = null;
                call = apiInterface.updateKyc(authToken, accountImage, panImage, aadharImage, gstImage, bankName, accountNo, ifscCode, bankImage, panNo, aadharNo, gstNo);
            } else {
                // A trader without GST (No) sends no GST image: Retrofit leaves out the null part.
                gstImage = null;
                // With Yes checked, isTraderValid has required gstImagePath, so gstImageFile was
                // set alongside it.
                if (binding.rbYes.isChecked()) {
                    RequestBody reqGstFile = RequestBody.create(MediaType.parse("image/png"), gstImageFile);
                    gstImage = MultipartBody.Part.createFormData("gstImage", gstImageFile.getName(), reqGstFile);
                }
                // After these nulls, a trader's request carries only the token, gstNo and, if Yes
                // was chosen, the GST image.
                bankName = null;
                accountNo = null;
                ifscCode = null;
                bankImage = null;
                panNo = null;
                accountImage = null;
                panImage = null;
                aadharNo = null;
                aadharImage = null;
                call = apiInterface.updateKyc(authToken, accountImage, panImage, aadharImage, gstImage, bankName, accountNo, ifscCode, bankImage, panNo, aadharNo, gstNo);
            }
            // Callbacks run on the main thread through getClient's executor, so touching views
            // there is allowed.
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();

                        if (response.isSuccessful()) {
                            CommonResponseBean bean = response.body();
                            // isKycCompleted is saved only when the user taps the dialog button,
                            // and the screen closes at the same moment.
                            if (bean.getStatus() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(KycDetailsActivity.this, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        prefManager.savePreference("isKycCompleted", true);
                                        finish();
                                    }
                                });
                            } else if (bean.getStatus() == 401) {
                                DialogUtils.showAlertDialogWithSingleButton(KycDetailsActivity.this, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(KycDetailsActivity.this);
                                    }
                                });
                            } else {
                                // Other body statuses show the server's own message and leave the
                                // form as it is for another try.
                                Helper.showSnackBar(binding.getRoot(), bean.getUserMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (dialog != null)
                        dialog.dismiss();

                    // A timeout after the 40 second limit of okHttpClient also ends up here.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            // With no connection, nothing is sent and the progress dialog is never created.
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }
}
