/*
 * Displays the fixed privacy policy layout and wires the back arrow to the normal Back action; it
 * loads nothing at run time.
 */
package com.jalvilio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.databinding.PrivacypolicyBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The privacy policy (static text).
 */
public class PrivacyPolicy extends BaseActivity {
    PrivacypolicyBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped with ViewPump so that library's view inflation interceptors also
        // apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.privacypolicy);
        binding.nback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
