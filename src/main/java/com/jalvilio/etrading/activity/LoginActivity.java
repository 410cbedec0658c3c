/*
 * Collects a mobile number, checks it, and posts it to a login or a registration endpoint; when
 * the server answers with status 200, it opens the OTP verification screen. onClick routes taps:
 * the login card calls userLogin directly, while the farmer and trader cards first ask for
 * confirmation and then call userRegister with "Kisan" or "Trader", whose body starts from
 * createSignup. Every request shares the one progress dialog made in init and reads the number
 * from the text field at the moment it runs. verifyOtp posts the number with an OTP; on status 200
 * it stores the returned profile and replaces this screen with the main one.
 */
package com.jalvilio.etrading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.LocalData.LocalData;
import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityLoginBinding;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.jalvilio.etrading.webservices.responsebean.OtpVerificationBean;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated from activity_login and set in onCreate; every handler reads the mobile number
     * from its etMobile field, so nothing may touch it before setContentView runs.
     */
    private ActivityLoginBinding binding;
    private KProgressHUD dialog;
    /**
     * Holds the most recently created LoginActivity, so getInstance can return it to callers that
     * have no reference of their own.
     */
    private static LoginActivity instance;
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Set before the layout is inflated, so getInstance returns this activity from the start
        // of onCreate onward.
        instance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // init and setListeners both depend on binding, and init creates the dialog before any
        // listener can start a request that shows it.
        init();
        setListeners();
    }

    private void init() {
        binding.etMobile.requestFocus();
        LocalData localData=new LocalData();
       // Prefills the field with the number kept by LocalData, so a returning user can tap
       // straight through.
       binding.etMobile.setText(  localData.getmobile(this));
        prefManager=PrefManager.getInstance(this);
        // Every use of dialog below is guarded by a null check, so requests still run without a
        // progress indicator if none is returned here.
        dialog = DialogUtils.getCustomDialog(this);
    }

    public static LoginActivity getInstance() {
        return instance;
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.cvLogin.setOnClickListener(this);
        binding.cvFarmer.setOnClickListener(this);
        binding.cvTrader.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.cv_login:
                if(isValid()) {
                   userLogin();
                }
                break;

            case R.id.cv_farmer:
                if(isValid()) {

                    // The prompt embeds the trimmed number. Registration runs only from
                    // onPositiveClick, so dismissing the prompt sends nothing.
                    DialogUtils.showAlertDialog(this, getString(R.string.confirm_register_kisan, binding.etMobile.getText().toString().trim()), new OnDialogClickListener() {
                        @Override
                        public void onPositiveClick() {
                            userRegister("Kisan");
                        }
                    });
                }
                break;

            case R.id.cv_trader:
                if(isValid()) {
                    DialogUtils.showAlertDialog(this, getString(R.string.confirm_register_trader, binding.etMobile.getText().toString().trim()), new OnDialogClickListener() {
                        @Override
                        public void onPositiveClick() {
                            userRegister("Trader");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shows a snackbar, focuses the field and returns false on the first rule that fails; login
     * and both registration paths call it first.
     */
    private boolean isValid() {
        if (binding.etMobile.getText().toString().trim().isEmpty()) {
            binding.etMobile.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_mobile_no));
            return false;
        }

        // The length check uses the untrimmed text: "98765" has length 5 and is rejected, while
        // ten digits pass. There is no upper limit.
        if (binding.etMobile.getText().toString().length() <10) {
            binding.etMobile.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_mobile_no));
            return false;
        }
        return true;
    }

    private void userLogin() {
        // When offline, only a snackbar is shown; the dialog is never opened, so nothing needs
        // dismissing.
        if (Helper.isInternetOn(this)) {
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            // Builds an HTTP Basic header from a fixed user:password string. NO_WRAP keeps Base64
            // from inserting line breaks, which would corrupt the header value.
            String basic_auth = "Basic " + new String(Base64.encode("<API_USER>:<API_PASSWORD>".getBytes(), Base64.NO_WRAP));
            jsonObject.addProperty("phone", binding.etMobile.getText().toString().trim());
            // enqueue runs the request in the background; Retrofit on Android delivers the
            // callbacks on the main thread, so the snackbar and dialog calls there touch views
            // safely.
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class).userLogin(basic_auth, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean responseBean = response.body();
                            // Success is judged by the status field in the body, not the HTTP
                            // code. On 200 the dialog is left open for openOtpVerification to
                            // dismiss.
                            if (responseBean.getStatus()==200) {
                                openOtpVerification();
                            } else {
                                if(dialog !=null)
                                {
                                    dialog.dismiss();
                                }
                                Helper.showSnackBar(binding.getRoot(), responseBean.getUserMessage());
                            }
                        } else {
                            if(dialog !=null)
                            {
                                dialog.dismiss();
                            }
                            Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                        }
                    } catch (Exception e) {
                        if(dialog !=null)
                        {
                            dialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if(dialog !=null)
                    {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * farmer is the user type sent to the server, "Kisan" or "Trader" from the confirmation
     * prompts; createSignup chooses fields by it.
     */
    private void  userRegister(String farmer) {
        if (Helper.isInternetOn(this)) {
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject =createSignup(farmer);
            String basic_auth = "Basic "+ new String(Base64.encode("<API_USER>:<API_PASSWORD>".getBytes(), Base64.NO_WRAP));
            // Gson's addProperty replaces an existing key, so this overwrites the phone that
            // createSignup already set, with the same trimmed text.
            jsonObject.addProperty("phone",binding.etMobile.getText().toString().trim());
            jsonObject.addProperty("userType",farmer);
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class).userRegister(basic_auth,jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                   if (response.isSuccessful()) {
                       CommonResponseBean commonResponseBean = response.body();
                       // The same status-200 rule as login: the dialog stays open until
                       // openOtpVerification closes it, and any other status shows the server's
                       // userMessage.
                       if (commonResponseBean.getStatus()==200) {
                           openOtpVerification();
                       }else{
                           if(dialog !=null)
                           {
                               dialog.dismiss();
                           }
                           Helper.showSnackBar(binding.getRoot(), commonResponseBean.getUserMessage());
                       }
                   } else {
                       if(dialog !=null)
                       {
                           dialog.dismiss();
                       }
                       Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                   }

                    } catch (Exception e) {
                        if(dialog !=null)
                        {
                            dialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if(dialog !=null)
                    {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }

    /**
     * Builds the registration body by type. For "Kisan" it holds name, phone, town "", tahsil from
     * LocalData and address "". For any other value it holds name, phone and address "".
     */
    private JsonObject createSignup(String farmer) {
        JsonObject jsonObject=new JsonObject();

        if(farmer.equalsIgnoreCase("Kisan")){
            LocalData localData = new LocalData();
            String userName=localData.getusername(this);
            jsonObject.addProperty("name",userName);
        }else{
            LocalData localData = new LocalData();
            String userName=localData.getusername(this);
            jsonObject.addProperty("name",userName);
        }

        if(farmer.equalsIgnoreCase("Kisan")){
            jsonObject.addProperty("phone",binding.etMobile.getText().toString().trim());
        }else{
            jsonObject.addProperty("phone",binding.etMobile.getText().toString().trim());
        }

        if(farmer.equalsIgnoreCase("Kisan")){
            jsonObject.addProperty("town","");
        }

        if(farmer.equalsIgnoreCase("Kisan")){
            LocalData localData = new LocalData();
            String tehName=localData.gettehsilname(this);

            jsonObject.addProperty("tahsil",tehName);
        }

        if(farmer.equalsIgnoreCase("Kisan")){
            jsonObject.addProperty("address","");
        }else{
            jsonObject.addProperty("address","");
        }

        // Only a type equal to "Trader", ignoring case, gets contactPerson; any other non-Kisan
        // value has no such key.
        if(farmer.equalsIgnoreCase("Trader")){
            jsonObject.addProperty("contactPerson","");
        }

        return  jsonObject;
    }

    /**
     * The OTP the server sent by SMS is typed in on the verification screen, which then logs in.
     */
    private void openOtpVerification() {
        // Closes the dialog left open by the successful login or registration callback before
        // leaving this screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent(LoginActivity.this, OtpVerificationActivity.class);
        // The next screen receives the number under the "mobileNumber" extra key.
        intent.putExtra("mobileNumber", binding.etMobile.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * Unlike the other requests, this one never shows the dialog, though its callbacks dismiss it
     * if it is open.
     */
    private void verifyOtp() {
        if (Helper.isInternetOn(this)) {

            JsonObject jsonObject = new JsonObject();
            String basic_auth = "Basic "+ new String(Base64.encode("<API_USER>:<API_PASSWORD>".getBytes(), Base64.NO_WRAP));

            jsonObject.addProperty("phone", binding.etMobile.getText().toString().trim());
            jsonObject.addProperty("otp", "12345");
            Call<OtpVerificationBean> call = ApiClient.getClient().create(ApiInterface.class).otpVerification(basic_auth,jsonObject);
            call.enqueue(new Callback<OtpVerificationBean>() {
                @Override
                public void onResponse(Call<OtpVerificationBean> call, Response<OtpVerificationBean> response) {
                    try {
                        if(dialog !=null)
                        {
                            dialog.dismiss();
                        }
                        // An unsuccessful HTTP response falls through with the dialog already
                        // dismissed and no message.
                        if (response.isSuccessful()) {
                            OtpVerificationBean responseBean = response.body();
                            if (responseBean.getStatus()==200) {

                                // Session data is written before the main screen starts; finish
                                // then removes the login screen from the back stack.
                                saveDataInPrefernece(responseBean.getData());
                                startActivity(new Intent(LoginActivity.this, EMainActivity.class));
                                finish();
                            }else{
                                Helper.showSnackBar(binding.getRoot(),responseBean.getUserMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<OtpVerificationBean> call, Throwable t) {
                    if(dialog !=null)
                    {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }
    /**
     * Copies each field of the verification result into PrefManager under fixed keys; renaming a
     * key changes where that value is stored.
     */
    private void saveDataInPrefernece(OtpVerificationBean.DataBean data) {

        prefManager.savePreference("authToken",data.getToken());
        prefManager.savePreference("userId",data.get_id());
        prefManager.savePreference("userName",data.getName());
        prefManager.savePreference("profileImageUrl",data.getAvatar());
        prefManager.savePreference("typeOfUser",data.getUserType());
        prefManager.savePreference("userMobileNumber",data.getPhone());
        // Both flags come from boolean getters, unlike the string values above.
        prefManager.savePreference("isProfileCompleted",data.isProfileCompleted());
        prefManager.savePreference("isKycCompleted",data.isKYCCompleted());
    }

}
