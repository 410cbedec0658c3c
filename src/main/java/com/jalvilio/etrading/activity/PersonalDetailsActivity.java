/*
 * Shows and edits the signed-in user's personal details, using one of two forms chosen by the
 * stored user type. The farmer form is used for Kisan, which is also the default when no type is
 * stored, and the trader form for any other type. On creation it reads the auth token and user
 * type from preferences, picks the form, then fetches the saved details and fills both forms from
 * them. Submitting validates the visible form and posts a request built from that form's fields.
 * On success it marks the profile completed, fetches the details again, and closes once the user
 * dismisses the confirmation.
 */
package com.jalvilio.etrading.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityPersonalDetailsBinding;
import com.jalvilio.etrading.fragments.ProfileFragment;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.jalvilio.etrading.utils.DialogUtils;
import com.jalvilio.etrading.utils.Helper;
import com.jalvilio.etrading.utils.PrefManager;
import com.jalvilio.etrading.webservices.ApiClient;
import com.jalvilio.etrading.webservices.ApiInterface;
import com.jalvilio.etrading.webservices.responsebean.CommonResponseBean;
import com.jalvilio.etrading.webservices.responsebean.UserDetailBean;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPersonalDetailsBinding binding;
    private PrefManager prefManager;
    /**
     * Sent unchanged as the first argument of both the fetch and update calls; it is empty when no
     * token is stored.
     */
    private String authToken;
    /**
     * Compared with Kisan, ignoring case, to pick the form, its validation and the request fields.
     */
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_details);
        Helper.changeStatusBarColor(this, 0);
        // Runs before getPersonalDetail, because the fetch needs authToken and the form choice
        // needs userType.
        init();
        setToolbarTitle();
        getPersonalDetail();
        setListeners();
    }

    private void setToolbarTitle() {
        binding.tbFarmerReg.ivBack.setVisibility(View.VISIBLE);
        binding.tbFarmerReg.tvTitle.setText(getResources().getString(R.string.personal_details));
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        userType = prefManager.getPreference("typeOfUser", "Kisan");
        if (userType.equalsIgnoreCase("Kisan")) {
            binding.llTrader.setVisibility(View.GONE);
            binding.llFarmmer.setVisibility(View.VISIBLE);
        } else {
            binding.llFarmmer.setVisibility(View.GONE);
            binding.llTrader.setVisibility(View.VISIBLE);
        }

    }

    private void setListeners() {
        binding.tbFarmerReg.ivBack.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_submit:
                // Only the visible form is validated, though both forms hold fetched values.
                if (userType.equalsIgnoreCase("Kisan")) {
                    if (isFarmerValid()) {
                        updatePersonal();
                    }
                } else {
                    if (isTraderValid()) {
                        updatePersonal();
                    }
                }
                break;

        }
    }

    /**
     * Checks the fields top to bottom and stops at the first problem, so only one message shows at
     * a time. For example, a filled name with a blank village flags the village. The cell number
     * must be non-blank and, after trimming, at least 10 characters long.
     */
    private boolean isFarmerValid() {
        if (binding.etFarmerName.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etFarmerName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_name));
            return false;
        } else if (binding.etVillage.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etVillage.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_village));
            return false;
        } else if (binding.etTehsil.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etTehsil.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_tehsil));
            return false;
        } else if (binding.etDistrict.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etDistrict.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_district));
            return false;
        } else if (binding.etCellNumber.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etCellNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_cell_number));
            return false;
        } else if (binding.etCellNumber.getText().toString().trim().length() < 10) {
            clearFocus();
            binding.etCellNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_cell_number));
            return false;
        }
        return true;
    }

    /**
     * Clears focus from every farmer field before the failing field requests it.
     */
    private void clearFocus() {
        binding.etFarmerName.clearFocus();
        binding.etVillage.clearFocus();
        binding.etTehsil.clearFocus();
        binding.etDistrict.clearFocus();
        binding.etCellNumber.clearFocus();
    }

    /**
     * Follows the same first-failure rule as the farmer check. The contact person is checked last,
     * so a short number is reported before a missing contact person.
     */
    private boolean isTraderValid() {
        if (binding.etFirmName.getText().toString().trim().isEmpty()) {
            traderclearFocus();
            binding.etFirmName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_firm_name));
            return false;
        } else if (binding.etAddress.getText().toString().trim().isEmpty()) {
            traderclearFocus();
            binding.etAddress.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_address));
            return false;
        } else if (binding.etMobileNumber.getText().toString().trim().isEmpty()) {
            traderclearFocus();
            binding.etMobileNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_contact_number));
            return false;
        } else if (binding.etMobileNumber.getText().toString().trim().length() < 10) {
            traderclearFocus();
            binding.etMobileNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_contact_number));
            return false;
        } else if (binding.etContactPerson.getText().toString().trim().isEmpty()) {
            traderclearFocus();
            binding.etContactPerson.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_contact_personName));
            return false;
        }
        return true;
    }

    private void traderclearFocus() {
        binding.etFirmName.clearFocus();
        binding.etAddress.clearFocus();
        binding.etMobileNumber.clearFocus();
        binding.etContactPerson.clearFocus();
    }

    /**
     * Fetches details with the stored token and the section name Personal. Only a 200 with
     * non-null data fills the fields. A 401 shows the server message in a one-button alert whose
     * OK logs the user out, and other statuses show the message in a snackbar.
     */
    private void  getPersonalDetail() {
        if (Helper.isInternetOn(this)) {
            final KProgressHUD dialog = DialogUtils.getCustomDialog(this);
            if (dialog != null) {
                dialog.show();
            }
            Call<UserDetailBean> call = ApiClient.getClient().create(ApiInterface.class).getUserDetail(authToken, "Personal");
            call.enqueue(new Callback<UserDetailBean>() {
                @Override
                public void onResponse(Call<UserDetailBean> call, Response<UserDetailBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            UserDetailBean bean = response.body();
                            if (bean.getStatus() == 200) {
                                if (bean.getData() != null) {
                                    setDetail(bean.getData());
                                }
                            } else if (bean.getStatus() == 401) {
                                DialogUtils.showAlertDialogWithSingleButton(PersonalDetailsActivity.this, bean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(PersonalDetailsActivity.this);
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), bean.getUserMessage());
                            }
                        }
                    } catch (Exception e) {
                        // A missing body or any other exception is printed and leaves the fields
                        // unchanged.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UserDetailBean> call, Throwable t) {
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
     * Fills both forms from the same fields, whichever form is visible: name goes to the farmer
     * name and firm name, address to district and address, and phone to both number fields. Null
     * or empty values leave the existing text in place.
     */
    private void setDetail(UserDetailBean.DataBean data) {
        if (data.getName()!=null && !data.getName().isEmpty()) {
            binding.etFarmerName.setText(data.getName());
            binding.etFirmName.setText(data.getName());
            // The name is saved before the profile fragment is refreshed below.
            prefManager.savePreference("userName",data.getName());
        }

        if (data.getTown() != null && !data.getTown().isEmpty()) {
            binding.etVillage.setText(data.getTown());
        }

        if (data.getTahsil() != null && !data.getTahsil().isEmpty()) {
            binding.etTehsil.setText(data.getTahsil());
        }

        if (data.getAddress() != null && !data.getAddress().isEmpty()) {
            binding.etDistrict.setText(data.getAddress());
            binding.etAddress.setText(data.getAddress());
        }

        if (data.getPhone() != null && !data.getPhone().isEmpty()) {
            binding.etCellNumber.setText(data.getPhone());
            binding.etMobileNumber.setText(data.getPhone());
        }

        if (data.getContactPerson() != null && !data.getContactPerson().isEmpty()) {
            binding.etContactPerson.setText(data.getContactPerson());
        }
        // Calls the fragment's static instance on every successful fetch, even when no field was
        // set.
        ProfileFragment.getInstance().setDetail();
    }

    private void updatePersonal() {
        if (Helper.isInternetOn(this)) {
            final KProgressHUD dialog = DialogUtils.getCustomDialog(this);
            if (dialog != null) {
                dialog.show();

            }
            // The body is built only after validation has passed for the current user type.
            JsonObject json = createUpdateRequest();
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class).updatePersonalDetail(authToken, json);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, retrofit2.Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getStatus() == 200) {
                                // Sets the same preference key that the OTP screen fills from the
                                // server reply.
                                prefManager.savePreference("isProfileCompleted",true);
                                // Fetches again so the fields and the saved name reflect what the
                                // server stored. This call shows its own progress dialog while the
                                // confirmation alert is open.
                                getPersonalDetail();
                                DialogUtils.showAlertDialogWithSingleButton(PersonalDetailsActivity.this, commonResponseBean.getUserMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // The screen closes only when the user presses the alert's
                                        // button.
                                        finish();
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getUserMessage());
                            }
                        }
                    } catch (Exception e) {
                        // A missing body or any other exception is printed, and the screen stays
                        // open.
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

    /**
     * Builds the body from the visible form. For Kisan it sends name, phone, town from the village
     * field, tahsil, and address from the district field: five keys. For other types it sends name
     * from the firm name, phone from the mobile field, and address. contactPerson is added only
     * when the type equals Trader, ignoring case, which makes four keys.
     */
    private JsonObject createUpdateRequest() {
        JsonObject json = new JsonObject();

        if (userType.equalsIgnoreCase("Kisan")) {
            json.addProperty("name", binding.etFarmerName.getText().toString().trim());
        } else {
            json.addProperty("name", binding.etFirmName.getText().toString().trim());
        }

        if (userType.equalsIgnoreCase("Kisan")) {
            json.addProperty("phone", binding.etCellNumber.getText().toString().trim());
        } else {
            json.addProperty("phone", binding.etMobileNumber.getText().toString().trim());
        }

        if (userType.equalsIgnoreCase("Kisan")) {
            json.addProperty("town", binding.etVillage.getText().toString().trim());
        }

        if (userType.equalsIgnoreCase("Kisan")) {
            json.addProperty("tahsil", binding.etTehsil.getText().toString().trim());
        }

        if (userType.equalsIgnoreCase("Kisan")) {
            json.addProperty("address", binding.etDistrict.getText().toString().trim());
        } else {
            json.addProperty("address", binding.etAddress.getText().toString().trim());
        }

        if (userType.equalsIgnoreCase("Trader")) {
            json.addProperty("contactPerson", binding.etContactPerson.getText().toString().trim());
        }

        return json;
    }

}
