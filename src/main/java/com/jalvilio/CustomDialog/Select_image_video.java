/*
 * First step of picking an attachment. Four rows (image from gallery, image from camera, video and
 * audio) each open a follow-up source chooser with the same GetDistanceListener, then close this
 * dialog. The follow-up dialog reports the final choice to the listener, so this dialog never
 * calls the listener itself.
 */
package com.jalvilio.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.R;

public class Select_image_video extends Dialog implements
        View.OnClickListener {

    public Context c;
    public Dialog d;
    private GetDistanceListener mCallback;
    LinearLayout pickimage, Pickimagecamera, video, audio;

    public Select_image_video(Context a, GetDistanceListener callback) {
        super(a);
        this.c = a;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_image_video);
        pickimage = (LinearLayout) findViewById(R.id.pickimage);
        Pickimagecamera = (LinearLayout) findViewById(R.id.pickimagecamera);
        video = (LinearLayout) findViewById(R.id.video);
        audio = (LinearLayout) findViewById(R.id.audio);

        pickimage.setOnClickListener(this);
        Pickimagecamera.setOnClickListener(this);
        video.setOnClickListener(this);
        audio.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audio:
                // The follow-up dialog is built on the same context c and is shown before this one
                // is dismissed.
                new Select_audio_from(c, mCallback).show();
                dismiss();
                break;
            // pickimage and pickimagecamera both open Select_image_from, so the choice between
            // camera and file is made in that dialog, not here.
            case R.id.pickimage:
                new Select_image_from(c, mCallback).show();
                dismiss();
                break;
            case R.id.pickimagecamera:
                new Select_image_from(c, mCallback).show();
                dismiss();
                break;

            case R.id.video:
                new Select_video_from(c, mCallback).show();
                dismiss();
                break;


            default:
                break;
        }
        // Runs after every case, so this chooser closes whichever row was tapped.
        dismiss();
    }

}
