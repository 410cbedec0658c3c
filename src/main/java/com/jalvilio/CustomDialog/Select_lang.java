/*
 * Lets the user choose between English and Hindi. The stored language picks the radio button
 * checked at start: "hi_IN" in any letter case checks Hindi, and any other value checks English.
 * Both buttons go through onClick, which always closes the dialog.
 */
package com.jalvilio.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalvilio.Interfaces.GetDistanceListener;
import com.jalvilio.LocalData.LocalData;
import com.jalvilio.R;

/**
 * Language picker: English or Hindi, the stored language checked. OK reports "english" or
 * "hindi" to the callback; Cancel reports nothing.
 */
public class Select_lang extends Dialog implements View.OnClickListener {

    /**
     * Kept so onCreate can read the stored language through LocalData.
     */
    public Context c;
    public Button ok, cancel;
    RadioGroup group;
    RadioButton english, hindi;
    private GetDistanceListener mCallback;

    public Select_lang(Context a, GetDistanceListener callback) {
        super(a);
        this.c = a;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_lang_dialog);
        ok = (Button) findViewById(R.id.ok);
        cancel = (Button) findViewById(R.id.cancel);
        group = (RadioGroup) findViewById(R.id.radio_group);
        english = (RadioButton) findViewById(R.id.english);
        hindi = (RadioButton) findViewById(R.id.hindi);

        // The comparison ignores case, so "HI_IN" also selects Hindi.
        if (new LocalData().getlang(c).equalsIgnoreCase("hi_IN")) {
            hindi.setChecked(true);
        } else {
            english.setChecked(true);
        }

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            // OK reports only when one of the two is checked; onCreate always checks one, so OK
            // normally reports a language.
            if (group.getCheckedRadioButtonId() == R.id.english) {
                mCallback.onsuccess("english");
            } else if (group.getCheckedRadioButtonId() == R.id.hindi) {
                mCallback.onsuccess("hindi");
            }
        }
        // Both OK and Cancel close the dialog, OK only after the callback has run.
        dismiss();
    }
}
