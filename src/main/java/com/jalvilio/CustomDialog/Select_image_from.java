/*
 * Offers camera or file as the source of an image and reports the choice through
 * GetDistanceListener.attachfrom. The camera view sends "imgcamera" and the file view sends
 * "imgfile". The field named record holds the camera view. The dialog closes after any click.
 */
package com.jalvilio.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.R;

public class Select_image_from extends Dialog implements
        View.OnClickListener {

    public Context c;
    public Dialog d;
    TextView record, file;
    private GetDistanceListener mCallback;

    public Select_image_from(Context a, GetDistanceListener callback) {
        super(a);
        this.c = a;
        mCallback=callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_image_from);
        record = (TextView) findViewById(R.id.camera);

        file = (TextView) findViewById(R.id.file);



        record.setOnClickListener(this);
        file.setOnClickListener(this);




    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera:

                // Logs each camera tap under the "clicked" tag before the callback runs.
                Log.e("clicked","Clicked");
                mCallback.attachfrom("imgcamera");
                dismiss();
                break;
            case R.id.file:
                mCallback.attachfrom("imgfile");
                dismiss();
                break;

            default:
                break;
        }
        // Reached after every case, so the dialog closes even for a view the switch does not
        // handle.
        dismiss();
    }

}
