/*
 * Shows the farmer registration form under a toolbar whose back icon closes the screen. isValid()
 * checks the ten text fields in a fixed order and stops at the first one that fails. It moves
 * focus to that field and shows a matching snackbar, and returns true only when every check
 * passes.
 */
package com.jalvilio.etrading.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalvilio.R;
import com.jalvilio.databinding.ActivityFarmerRegisterationBinding;
import com.jalvilio.etrading.utils.Helper;

public class FarmerRegisterationActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityFarmerRegisterationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_farmer_registeration);
        // Uses status-bar colour index 0, the same index the main screen uses for its first tab.
        Helper.changeStatusBarColor(FarmerRegisterationActivity.this,0);
        init();
        setToolbarTitle();
        setListeners();
    }

    private void init(){

    }

    private void setToolbarTitle() {
        // The shared toolbar's back icon is shown here, and its title is set to the registration
        // heading.
        binding.tbFarmerReg.ivBack.setVisibility(View.VISIBLE);
        binding.tbFarmerReg.tvTitle.setText(getResources().getString(R.string.farmer_registeration));
    }

    private void setListeners(){
        // Both the back icon and the submit card send their clicks to this activity's onClick.
        binding.tbFarmerReg.ivBack.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon's id is handled; a click from any other registered view matches no
        // case and does nothing.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * All values are trimmed before checking, so input made only of spaces counts as empty. Each
     * failing branch clears focus from every field before focusing the failing one, so only one
     * field holds focus when the snackbar appears.
     */
    private boolean isValid() {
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
        } else if (binding.etBankName.getText().toString().trim().isEmpty()) {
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
        } else if (binding.etIfscCode.getText().toString().trim().length() < 11 || !Helper.isValidIfsc(binding.etIfscCode.getText().toString().trim())) {
            clearFocus();
            binding.etIfscCode.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_ifsc_code));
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
        } else if (binding.etAadhar.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etAadhar.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_adhar_number));
            return false;
        } else if (binding.etAadhar.getText().toString().trim().length() < 12 || !Helper.isValidAdharNo(binding.etAadhar.getText().toString().trim())) {
            clearFocus();
            binding.etAadhar.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_aadhar_number));
            return false;
        } else {
            return true;
        }

    }

    /**
     * Clears focus from all ten form fields so the following requestFocus leaves exactly one field
     * focused.
     */
    private void clearFocus() {
        binding.etFarmerName.clearFocus();
        binding.etVillage.clearFocus();
        binding.etTehsil.clearFocus();
        binding.etDistrict.clearFocus();
        binding.etCellNumber.clearFocus();
        binding.etBankName.clearFocus();
        binding.etAccountNo.clearFocus();
        binding.etIfscCode.clearFocus();
        binding.etPancard.clearFocus();
        binding.etAadhar.clearFocus();
    }
}
