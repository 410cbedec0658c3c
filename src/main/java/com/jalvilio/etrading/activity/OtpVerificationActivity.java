/*
 * Verifies a one-time code texted to the phone number passed in the launching intent. On creation
 * it reads the number, wires the back, resend and submit buttons, and starts a 30-second
 * countdown. The resend button appears only when the countdown ends; a successful resend hides it
 * again and restarts the countdown. Submitting checks the entered code and posts the phone and
 * code to the verification endpoint. On a 200 status it stores the returned session and profile
 * fields in preferences, opens the main screen, and closes both this screen and the login screen.
 */
package com.jalvilio.etrading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityOtpVerificationBinding;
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

public class OtpVerificationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOtpVerificationBinding binding;
    /**
     * Taken from the intent's mobileNumber extra and sent as phone in both the resend and verify
     * requests; it stays null if the extra is absent.
     */
    private String mobileNo;
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the steps below, since each of them reads or wires views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification);
        // The number is read before any button is wired, so every request sees it.
        getDataFromIntent();
        init();
        setListeners();
        showCounter();
    }

    private void getDataFromIntent() {
        mobileNo = getIntent().getStringExtra("mobileNumber");
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.cvResend.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
    }

    private void showCounter() {
        binding.tvCounter.setVisibility(View.VISIBLE);
        // Runs for 30000 ms and ticks every 1000 ms. Each tick rewrites the label, and onFinish
        // swaps the label for the resend button.
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 29500 ms becomes 29 seconds, which
                // shows as 00 : 29.
                binding.tvCounter.setText(getDurationString((int) millisUntilFinished / 1000));

            }

            public void onFinish() {
                binding.cvResend.setVisibility(View.VISIBLE);
                binding.tvCounter.setText("00:00");
                binding.tvCounter.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Splits seconds into minutes within the hour and the seconds left over. For example, 75 gives
     * 75 % 3600 / 60 = 1 minute and 15 seconds, so it shows 01 : 15. Hours are dropped, so 3661
     * also shows 01 : 01.
     */
    public String getDurationString(int seconds) {
        int minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        return twoDigitString(minutes) + " : " + twoDigitString(seconds);
    }

    /**
     * Pads values 0 to 9 with a leading zero: 0 gives 00, 7 gives 07 and 12 stays 12. Values of
     * 100 or more keep all their digits.
     */
    private String twoDigitString(int number) {
        if (number == 0) {
            return "00";
        }
        if (number / 10 == 0) {
            return "0" + number;
        }

        return String.valueOf(number);
    }

    @Override
    public void onClick(View view) {
        // All three buttons share this listener and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_resend:
                resendOtp();
                break;
            case R.id.cv_submit:
                if (isValid()) {
                    verifyOtp();
                }
                break;
        }
    }

    /**
     * Rejects a code that is blank or only spaces, and any code shorter than 5 characters. On
     * failure it focuses the pin field and shows a snackbar. No upper length limit is applied
     * here.
     */
    private boolean isValid() {
        if (binding.txtPinEntry.getText().toString().trim().isEmpty()) {
            binding.txtPinEntry.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_otp));
            return false;
        } else if (binding.txtPinEntry.getText().toString().length() < 5) {
            binding.txtPinEntry.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_otp));
            return false;
        }
        return true;
    }

    /**
     * Asks the server to text a new OTP to the number, through the login call that sent the first
     * one, and starts the countdown again.
     */
    private void resendOtp() {
        // When offline, only a snackbar is shown and no request or progress dialog is created.
        if (Helper.isInternetOn(this)) {
            final KProgressHUD dialog = DialogUtils.getCustomDialog(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject json = new JsonObject();
            // The Basic auth header is the fixed user:password pair, Base64-encoded with NO_WRAP
            // so no line break ends up inside the header value.
            String authHeader = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            // Only the phone is sent, with no user type, unlike the registration request.
            json.addProperty("phone", mobileNo);
            ApiClient.getClient().create(ApiInterface.class).userLogin(authHeader, json).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Both an HTTP success and a body status of 200 are needed. The resend button
                    // is hidden again before the countdown restarts.
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        binding.cvResend.setVisibility(View.GONE);
                        showCounter();
                    } else {
                        // If the HTTP call succeeds but the body has another status, the server's
                        // message is shown; an HTTP error shows the generic retry text instead.
                        Helper.showSnackBar(binding.getRoot(), response.isSuccessful() ? response.body().getUserMessage() : getString(R.string.msg_please_try_later));
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private void verifyOtp() {
        if (Helper.isInternetOn(this)) {
            final KProgressHUD dialog = DialogUtils.getCustomDialog(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject json = new JsonObject();
            String base = "API_USER" + ":" + "API_PASSWORD";
            String authHeader = "Basic " + new String(Base64.encode(base.getBytes(), Base64.NO_WRAP));
            json.addProperty("phone", mobileNo);
            // The entered code is trimmed before sending, matching the blank check in isValid.
            json.addProperty("otp", binding.txtPinEntry.getText().toString().trim());
            Call<OtpVerificationBean> call = ApiClient.getClient().create(ApiInterface.class).otpVerification(authHeader, json);
            call.enqueue(new Callback<OtpVerificationBean>() {
                @Override
                public void onResponse(Call<OtpVerificationBean> call, retrofit2.Response<OtpVerificationBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-success HTTP reply only dismisses the dialog and shows nothing.
                        if (response.isSuccessful()) {
                            OtpVerificationBean otpVerificationBean = response.body();
                            if (otpVerificationBean.getStatus() == 200) {
                                // Preferences are written before the main screen is started.
                                saveDataInPrefernece(otpVerificationBean.getData());
                                startActivity(new Intent(OtpVerificationActivity.this, EMainActivity.class));
                                // This screen closes first, so it closes even when no LoginActivity
                                // instance exists (the exception is then caught below).
                                finish();
                                LoginActivity.getInstance().finish();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), otpVerificationBean.getUserMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in handling the reply, including a missing body, is
                        // printed, and the screen stays as it is.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<OtpVerificationBean> call, Throwable t) {
                    if (dialog != null) {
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
     * Stores the verified session under the keys other screens read; for example,
     * PersonalDetailsActivity loads authToken and typeOfUser. The two completion flags are saved
     * as booleans.
     */
    private void saveDataInPrefernece(OtpVerificationBean.DataBean data) {
        prefManager.savePreference("authToken",data.getToken());
        prefManager.savePreference("userId",data.get_id());
        prefManager.savePreference("userName",data.getName());
        prefManager.savePreference("profileImageUrl",data.getAvatar());
        prefManager.savePreference("typeOfUser",data.getUserType());
        prefManager.savePreference("userMobileNumber",data.getPhone());
        prefManager.savePreference("isProfileCompleted",data.isProfileCompleted());
        prefManager.savePreference("isKycCompleted",data.isKYCCompleted());
    }
}
