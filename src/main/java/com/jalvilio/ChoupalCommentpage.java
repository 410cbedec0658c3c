/*
 * A plain Activity, not a BaseActivity, that only shows the choupalcommentpage layout.
 */
package com.jalvilio;

import android.app.Activity;
import android.os.Bundle;

public class ChoupalCommentpage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choupalcommentpage);
    }
}
