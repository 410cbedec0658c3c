/*
 * Single-method callback with no arguments, run for a dialog's positive action.
 */
package com.jalvilio.etrading.interfaces;

public interface OnDialogClickListener {

  void onPositiveClick();
}
