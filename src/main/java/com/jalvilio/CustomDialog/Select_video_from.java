/*
 * Asks where a video comes from and reports the choice once through the listener's attachfrom
 * before closing.
 */
package com.jalvilio.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.R;

/**
 * Offers camera or file; passes "videocamera" or "videofile" to the listener through attachfrom.
 */
public class Select_video_from extends Dialog implements
        View.OnClickListener {

    public Context c;
    TextView record, file;
    private GetDistanceListener mCallback;

    public Select_video_from(Context a, GetDistanceListener callback) {
        super(a);
        this.c = a;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_video_from);
        record = (TextView) findViewById(R.id.record);
        file = (TextView) findViewById(R.id.file);
        record.setOnClickListener(this);
        file.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click on any other view reports nothing.
        switch (v.getId()) {
            case R.id.record:
                mCallback.attachfrom("videocamera");
                break;
            case R.id.file:
                mCallback.attachfrom("videofile");
                break;
            default:
                break;
        }
        // The dialog closes after every click, whether or not a choice was reported.
        dismiss();
    }

}
