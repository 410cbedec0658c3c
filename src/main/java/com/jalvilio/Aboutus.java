/*
 * Shows the about-us screen from a data-bound layout and adds only a back action, with view
 * inflation routed through ViewPump.
 */
package com.jalvilio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.databinding.AboutusBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * About us: who we are and what the app offers (static text).
 */
public class Aboutus extends BaseActivity {
    AboutusBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump must wrap the base context here, before any layout is inflated, so it can
        // intercept view creation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aboutus);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back key.
                onBackPressed();
            }
        });
    }
}
