/*
 * Shows the account-type chooser. Tapping the farmer or trader card opens RegisterActivity with a
 * "typeOfUser" extra of "Kisan" or "Trader". The login link opens LoginActivity, and the back icon
 * closes this screen.
 */
package com.jalvilio.etrading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.BaseActivity;
import com.jalvilio.R;
import com.jalvilio.databinding.ActivityRegisterAsBinding;

public class RegisterAsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRegisterAsBinding binding;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_as);

        // init must run before setListeners, so the shared intent already exists when any click
        // reaches onClick.
        init();
        setListeners();
    }

    private void init() {
        // Built once and reused by both card clicks. putExtra overwrites the same key, so the
        // extra holds whichever card was tapped last.
        intent = new Intent(RegisterAsActivity.this, RegisterActivity.class);
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.cvFarmer.setOnClickListener(this);
        binding.cvTrader.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other view id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.cv_farmer:
                intent.putExtra("typeOfUser", "Kisan");
                startActivity(intent);
                break;
            case R.id.cv_trader:
                intent.putExtra("typeOfUser", "Trader");
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                startActivity(new Intent(RegisterAsActivity.this, LoginActivity.class));
                break;
        }
    }
}
