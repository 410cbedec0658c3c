/*
 * Trader registration form screen. onCreate colours the status bar through Helper, shows the
 * toolbar's back arrow and title, and registers this activity as click listener for back and
 * submit. isValid checks the fields in a fixed order and stops at the first failure: firm name,
 * address, cell number, contact person, then the GST number only when rbYes is checked. On a
 * failure it clears focus from all fields, focuses the failing one and shows a snackbar.
 */
package com.jalvilio.etrading.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalvilio.R;
import com.jalvilio.databinding.ActivityTraderRegisterationBinding;
import com.jalvilio.etrading.utils.Helper;

public class TraderRegisterationActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityTraderRegisterationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trader_registeration);

        Helper.changeStatusBarColor(TraderRegisterationActivity.this, 0);

        setToolbarTitle();
        setListeners();
    }

    private void setToolbarTitle() {
        // tbTraderReg is an included toolbar layout. Its back icon is made visible here and
        // answered in onClick through R.id.iv_back.
        binding.tbTraderReg.ivBack.setVisibility(View.VISIBLE);
        binding.tbTraderReg.tvTitle.setText(getResources().getString(R.string.trader_registeration));
    }

    private void setListeners() {

        binding.tbTraderReg.ivBack.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Returns true only when every check passes. Each branch returns false at the first failing
     * field, so only one message shows at a time.
     */
    private boolean isValid() {
        if (binding.etFirmName.getText().toString().trim().isEmpty()) {
            clearFocus();

            binding.etFirmName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_firm_name));

            return false;
        } else if (binding.etAddress.getText().toString().trim().isEmpty()) {
            clearFocus();

            binding.etAddress.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_address));

            return false;
        } else if (binding.etCellNumber.getText().toString().trim().isEmpty()) {
            clearFocus();

            binding.etCellNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_contact_number));

            return false;
        } else if (binding.etCellNumber.getText().toString().trim().length() < 10) {
            clearFocus();

            binding.etCellNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_contact_number));

            return false;
        } else if (binding.etContactPerson.getText().toString().trim().isEmpty()) {
            clearFocus();

            binding.etContactPerson.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_contact_personName));

            return false;
        } else if (binding.rbYes.isChecked() && binding.etGstNo.getText().toString().trim().isEmpty()) {
            clearFocus();

            binding.etGstNo.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_gst_number));

            return false;
        } else if (binding.rbYes.isChecked() && (binding.etGstNo.getText().toString().trim().length() < 15 || !Helper.isValidGst(binding.etGstNo.getText().toString().trim()))) {
            clearFocus();

            binding.etGstNo.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_gst_number));

            return false;
        }
        return true;
    }

    /**
     * Clearing all five fields first means the following requestFocus leaves focus only on the
     * failing field.
     */
    private void clearFocus() {
        binding.etFirmName.clearFocus();

        binding.etAddress.clearFocus();

        binding.etCellNumber.clearFocus();

        binding.etContactPerson.clearFocus();

        binding.etGstNo.clearFocus();
    }
}
