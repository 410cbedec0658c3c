/*
 * Registers a phone number under the user type passed in the launching intent. The type sets the
 * toolbar title (farmer for Kisan, trader otherwise) and is sent with the number to the
 * registration endpoint. When the number passes the local checks and the server answers with
 * status 200, the OTP screen opens with the trimmed number as its mobileNumber extra. This screen
 * is not finished, so pressing back returns to it.
 */
package com.jalvilio.etrading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityRegisterBinding;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRegisterBinding binding;
    /**
     * Read from the typeOfUser extra. It must be present, since setToolbarTitle calls
     * equalsIgnoreCase on it.
     */
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        Helper.changeStatusBarColor(this, 0);
        // Runs before setToolbarTitle, which depends on userType.
        getDataFromIntent();
        init();
        setToolbarTitle();
        setListeners();
    }

    private void getDataFromIntent() {
        userType = getIntent().getStringExtra("typeOfUser");
    }

    private void init() {
        binding.etMobile.requestFocus();
    }

    private void setToolbarTitle() {
        binding.tbRegisteration.ivBack.setVisibility(View.VISIBLE);
        if (userType.equalsIgnoreCase("Kisan")) {
            binding.tbRegisteration.tvTitle.setText(getResources().getString(R.string.farmer_registeration));
        } else {
            binding.tbRegisteration.tvTitle.setText(getResources().getString(R.string.trader_registeration));
        }
    }

    private void setListeners() {
        binding.tbRegisteration.ivBack.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.cv_submit:
                if (isValid()) {
                    userLogin();
                }
                break;
        }
    }


    /**
     * The blank check trims the text, while the length check counts the untrimmed text. Fewer than
     * 10 characters is rejected, and only the first failing check shows a message.
     */
    private boolean isValid() {
        if (binding.etMobile.getText().toString().trim().isEmpty()) {
            binding.etMobile.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_mobile_no));
            return false;
        } else if (binding.etMobile.getText().toString().length() < 10) {
            binding.etMobile.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_mobile_no));
            return false;
        }

        return true;
    }


    /**
     * Posts the trimmed phone and the user type, with the same Basic auth header the OTP screen
     * builds, to the registration call.
     */
    private void userLogin() {
        if (Helper.isInternetOn(this)) {
            final KProgressHUD dialog = DialogUtils.getCustomDialog(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject json = new JsonObject();
            String base = "API_USER" + ":" + "API_PASSWORD";
            String authHeader = "Basic " + new String(Base64.encode(base.getBytes(), Base64.NO_WRAP));
            json.addProperty("phone", binding.etMobile.getText().toString().trim());
            json.addProperty("userType", userType);
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class).userRegister(authHeader, json);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, retrofit2.Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-success HTTP reply only dismisses the dialog and shows nothing.
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getStatus() == 200) {
                                Intent intent = new Intent(RegisterActivity.this, OtpVerificationActivity.class);
                                // The extra key matches the one OtpVerificationActivity reads, and
                                // it sends the same trimmed number that was registered.
                                intent.putExtra("mobileNumber", binding.etMobile.getText().toString().trim());
                                startActivity(intent);

                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getUserMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
}
