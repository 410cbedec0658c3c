/*
 * Shows a title-less thank-you message that closes on its single button.
 */
package com.jalvilio.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.jalvilio.R;

/**
 * Thanks the user after the rating has been sent; OK only closes it.
 */
public class ThankyouDialog extends Dialog implements
        View.OnClickListener {

    public Context c;
    public Button ok;

    public ThankyouDialog(Context a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android accepts window features only before content is set, so this must come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.thankyou_dialog);
        ok = (Button) findViewById(R.id.ok);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
