/*
 * Asks the user to confirm before getting directions. The dialog holds a latitude and longitude
 * given at construction. When the direction button is pressed, it passes both strings unchanged to
 * the GetDirectionListener's onsuccess and then closes. Cancel closes it without calling back.
 */
package com.jalvilio.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.jalvilio.Interfaces.GetDirectionListener;
import com.jalvilio.R;

public class Direction_Confirm_Dialog extends Dialog implements
        View.OnClickListener {

    public Context c;
    public Dialog d;
    public Button direction, cancel;

    private GetDirectionListener mCallback;
    String lat,longi;

    /**
     * The coordinates are kept as strings and are not parsed or checked here; the callback
     * receives exactly what was given.
     */
    public Direction_Confirm_Dialog(Context a, GetDirectionListener callback, String latitude, String longtiude) {
        super(a);
        this.c = a;
        mCallback = callback;
        this.lat=latitude;
        this.longi=longtiude;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.direction_dialog);
        direction = (Button) findViewById(R.id.direction);

        cancel = (Button) findViewById(R.id.cancel);


        direction.setOnClickListener(this);

        cancel.setOnClickListener(this);




    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.direction:
                mCallback.onsuccess(lat, longi);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;

            default:
                break;
        }
        // Runs after every branch, so any click routed to this listener closes the dialog.
        dismiss();
    }
}
