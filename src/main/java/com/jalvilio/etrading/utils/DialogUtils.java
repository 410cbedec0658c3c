/*
 * Builds and shows the e-trading dialogs. getCustomDialog only configures a spinning HUD that Back
 * cannot close; the caller must show and dismiss it. The two public message methods both go
 * through showDialog. showDialog inflates layout_alert_dialog, sets up the buttons and records the
 * dialog in openDialogs before showing it. Each button removes its own dialog from that list, and
 * dismissAll closes whatever is still recorded, so the list holds only dialogs that no button has
 * closed yet.
 */
package com.jalvilio.etrading.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.jalvilio.R;
import com.jalvilio.databinding.LayoutAlertDialogBinding;
import com.jalvilio.etrading.interfaces.OnDialogClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * The e-trading dialogs: the progress HUD and the message dialogs (yes/no or a single OK), which
 * are remembered until dismissAll closes them.
 */
public class DialogUtils {

    /**
     * Shared by every activity: a dialog stays here from showDialog until one of its buttons is
     * pressed or dismissAll runs.
     */
    private static final List<Dialog> openDialogs = new ArrayList<>();

    /**
     * Returned unshown; setCancellable(false) means Back does not close it, so the caller must
     * dismiss it itself.
     */
    public static KProgressHUD getCustomDialog(Activity activity) {
        return KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(activity.getString(R.string.loading))
                .setCancellable(false);
    }

    public static void showAlertDialog(Activity activity, String message, OnDialogClickListener listener) {
        showDialog(activity, message, listener, true);
    }

    public static void showAlertDialogWithSingleButton(Activity activity, String message, OnDialogClickListener listener) {
        showDialog(activity, message, listener, false);
    }

    /**
     * Dialogs that are already closed are only dropped from the list, not dismissed again;
     * afterwards the list is always empty.
     */
    public static void dismissAll() {
        for (Dialog dialog : openDialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        openDialogs.clear();
    }

    /**
     * The confirming button closes the dialog and then calls the listener; the "No" button only
     * closes it.
     */
    private static void showDialog(Activity activity, String message, final OnDialogClickListener listener, boolean withNoButton) {
        // A null or finishing activity shows nothing and the listener is never called, since a
        // window cannot be shown for a screen that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Inflated with no parent; the dialog becomes its parent in setContentView below.
        LayoutAlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_alert_dialog, null, false);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Not cancelable: Back and outside taps do nothing, so only the two buttons close it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // Transparent window background, so only the layout's own drawing shows rather than
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding.tvMessage.setText(message);
        // true gives Yes and No, false a single OK; in both cases tvYes is the confirming button
        // that calls the listener.
        if (withNoButton) {
            binding.tvNo.setVisibility(View.VISIBLE);
            binding.tvYes.setText(activity.getString(R.string.answer_yes));
        } else {
            binding.tvNo.setVisibility(View.GONE);
            binding.tvYes.setText(activity.getString(R.string.ok));
        }
        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openDialogs.remove(dialog);
            }
        });
        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed and unlisted before the listener runs, so a listener that opens
                // another dialog or calls dismissAll no longer meets this one.
                dialog.dismiss();
                openDialogs.remove(dialog);
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
        // Listed before show() so that dismissAll reaches it from the moment it is on screen.
        openDialogs.add(dialog);
        dialog.show();
    }
}
