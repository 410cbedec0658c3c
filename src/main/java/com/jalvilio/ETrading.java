/*
 * Shows the e-trading landing screen with a back button and a start button. Start checks only
 * whether an e-trading auth token is stored in the module's preferences and opens the market or
 * the registration screen accordingly; this screen stays on the back stack.
 */
package com.jalvilio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.databinding.ActivityEtradingBinding;
import com.jalvilio.etrading.activity.EMainActivity;
import com.jalvilio.etrading.activity.RegisterAsActivity;
import com.jalvilio.etrading.utils.PrefManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * E-trading landing screen of the home services row. It routes as the e-trading module's own
 * splash does: to the market when an e-trading session is stored, else to the screen where the user
 * registers as farmer or trader or goes on to log in.
 */
public class ETrading extends BaseActivity {
    ActivityEtradingBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {

        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_etrading);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back behaves like the system back key.
                ETrading.this.onBackPressed();
            }
        });

        binding.starttrading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only whether the key exists is checked, not whether the token is still accepted.
                if (PrefManager.getInstance(ETrading.this).isPreferenceExists("authToken")) {
                    startActivity(new Intent(ETrading.this, EMainActivity.class));
                } else {
                    startActivity(new Intent(ETrading.this, RegisterAsActivity.class));
                }
            }
        });
    }
}
