/*
 * Lets the user pick a distance of 30, 50, 100 or 200 with radio buttons and returns it as a
 * string through GetDistanceListener.onsuccess. The value passed in is preselected when the dialog
 * opens. Pressing ok reports whichever button is checked, and cancel closes without a callback.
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
import com.jalvilio.R;

public class Select_distance_Dialog extends Dialog implements
        View.OnClickListener {

    public Context c;
    public Dialog d;
    public Button ok, cancel;
    String selected;
    RadioGroup group;

    private GetDistanceListener mCallback;
    RadioButton thirtykm, sixtykm, hundredkm, twohundredkm;

    /**
     * value must not be null, since onCreate calls equalsIgnoreCase on it; a value outside the
     * four options leaves every button unchecked.
     */
    public Select_distance_Dialog(Context a, GetDistanceListener callback, String value) {
        super(a);
        this.c = a;
        mCallback = callback;
        this.selected = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_diatance_dialog);
        ok = (Button) findViewById(R.id.ok);

        cancel = (Button) findViewById(R.id.cancel);

        thirtykm = (RadioButton) findViewById(R.id.thirykm);
        // The sixtykm field is bound to the fiftykm button, which maps to "50" both when
        // preselecting and when reporting.
        sixtykm = (RadioButton) findViewById(R.id.fiftykm);
        hundredkm = (RadioButton) findViewById(R.id.humdredkm);
        twohundredkm = (RadioButton) findViewById(R.id.twohundredkm);
        group = (RadioGroup) findViewById(R.id.radio_group);
        twohundredkm = (RadioButton) findViewById(R.id.twohundredkm);


        // Example: "100" checks the hundredkm button, while "75" matches none, so no button starts
        // checked.
        if (selected.equalsIgnoreCase("30")) {
            thirtykm.setChecked(true);
        } else if (selected.equalsIgnoreCase("50")) {

            sixtykm.setChecked(true);
        } else if (selected.equalsIgnoreCase("100")) {
            hundredkm.setChecked(true);

        } else if (selected.equalsIgnoreCase("200")) {
            twohundredkm.setChecked(true);
        }


        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // Returns -1 when no button is checked, which matches no branch, so ok then closes
                // without calling back.
                int checkedRadioId = group.getCheckedRadioButtonId();
                if (checkedRadioId == R.id.thirykm) {
                    mCallback.onsuccess("30");
                } else if (checkedRadioId == R.id.fiftykm) {
                    mCallback.onsuccess("50");
                } else if (checkedRadioId == R.id.humdredkm) {
                    mCallback.onsuccess("100");
                } else if (checkedRadioId == R.id.twohundredkm) {
                    mCallback.onsuccess("200");
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;

            default:
                break;
        }
        // Runs after the switch, so the dialog closes for any clicked view.
        dismiss();
    }
}
