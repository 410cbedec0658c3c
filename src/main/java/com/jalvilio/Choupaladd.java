package com.jalvilio;

import android.os.Bundle;

/**
 * This activity only inflates the choupaladd layout. It does not override attachBaseContext.
 */
public class Choupaladd extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choupaladd);
    }
}
