/*
 * Wraps a plain Dialog that shows an animated GIF loader while work runs; callers pair showDialog
 * with hideDialog around a request.
 */
package com.jalvilio.CustomDialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.jalvilio.R;
import com.bumptech.glide.Glide;

public class ProgressDialog {

    Dialog dialog;
    Activity activity;

    public ProgressDialog(Activity activity){

        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and outside taps leave it open until hideDialog is
        // called.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress_dialog);
        ImageView imageView = (ImageView)dialog.findViewById(R.id.custom_loading_imageView);
        Glide.with(activity).asGif().load(R.drawable.loader).into(imageView);

    }

    public void showDialog(){
        // A transparent window background means only the loader layout is visible, not the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );


        if (dialog != null) {

            dialog.show();
        }
    }
    public void hideDialog(){

        if(dialog!=null) {
            dialog.dismiss();
        }
    }
}
