// Stand-in for the KProgressHUD library (not served by any registry): a dialog with a spinning
// ProgressBar and an optional label, built in code.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    /**
     * The library also has PIE_DETERMINATE, ANNULAR_DETERMINATE and BAR_DETERMINATE styles, which
     * this stub lacks.
     */
    public enum Style { SPIN_INDETERMINATE }

    private final Context context;
    private String label;
    private boolean cancellable;
    private Dialog dialog;
    private TextView labelView;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Only the indeterminate spinner exists, so the style needs no further handling. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        if (labelView != null) showLabel();
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        if (dialog != null) dialog.setCancelable(cancellable);
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public KProgressHUD show() {
        if (isShowing()) return this;
        if (dialog == null) dialog = buildDialog();
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (isShowing()) dialog.dismiss();
    }

    private void showLabel() {
        labelView.setText(label);
        labelView.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private Dialog buildDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        box.addView(new ProgressBar(context));
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER);
        labelView.setPadding(0, pad / 2, 0, 0);
        box.addView(labelView);
        showLabel();

        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(box);
        d.setCancelable(cancellable);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return d;
    }
}
