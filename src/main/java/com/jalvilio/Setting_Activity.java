/*
 * Shows the settings screen, whose back control closes it and whose change-password control opens
 * ChangePassword_Activity; the layout comes through data binding, and ViewPump wraps the context
 * before attach so inflated views pass through its interceptors.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.databinding.ActivitySettingBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Settings: the way to change my password.
 */
public class Setting_Activity extends BaseActivity {
    ActivitySettingBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapping happens here, before any view is inflated, because ViewPump can only
        // intercept inflation in a context it wraps.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Setting_Activity.this, ChangePassword_Activity.class));
            }
        });
    }
}
