/*
 * An activity that only shows the changepassword layout, inside a ViewPump-wrapped context so that
 * inflation goes through ViewPump.
 */
package com.jalvilio;

import android.content.Context;
import android.os.Bundle;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Changepassword extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.changepassword);
    }
}
