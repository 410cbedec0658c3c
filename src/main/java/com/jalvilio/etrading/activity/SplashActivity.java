/*
 * Shows the splash layout for three seconds, then routes on saved state. If a preference named
 * "authToken" exists it opens EMainActivity, otherwise RegisterAsActivity. In both cases it
 * finishes itself, so back does not return to the splash.
 */
package com.jalvilio.etrading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalvilio.R;
import com.jalvilio.databinding.ActivitySplashBinding;
import com.jalvilio.etrading.utils.PrefManager;

public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;
    private PrefManager prefManager;
    private Handler handler;
    private Runnable callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        init();
        startMainActivity();
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // in onCreate, so the callback runs on the UI thread.
        handler = new Handler();
    }

    private void startMainActivity() {
        callback = new Runnable() {
            @Override
            public void run() {
                if(prefManager.isPreferenceExists("authToken")) {
                    Intent intent = new Intent(SplashActivity.this, EMainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    Intent intent = new Intent(SplashActivity.this, RegisterAsActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        };
        // The delay is in milliseconds, so 3000 gives the three-second splash.
        handler.postDelayed(callback, 3000);
    }
}
