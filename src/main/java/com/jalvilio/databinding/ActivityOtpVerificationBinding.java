/*
 * Exposes the five id'd views of R.layout.activity_otp_verification as final fields: two
 * CardViews, an ImageView, a TextView and an EditText. Static factories inflate that layout or
 * bind an already inflated tree, passing the layout id to ViewDataBinding helpers. A subclass
 * constructor provides all the views in a single call, and they stay fixed from then on.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_otp_verification: the views of that layout that have an id.
 */
public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvResend;

  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final EditText txtPinEntry;

  /**
   * cvResend and cvSubmit share the CardView type, so passing them in the wrong order compiles and
   * swaps the fields.
   */
  protected ActivityOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvResend,
      CardView cvSubmit,
      ImageView ivBack,
      TextView tvCounter,
      EditText txtPinEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvResend = cvResend;
    this.cvSubmit = cvSubmit;
    this.ivBack = ivBack;
    this.tvCounter = tvCounter;
    this.txtPinEntry = txtPinEntry;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root is used for layout params even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the helper builds after inflating this layout id.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller receives a detached root view.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, null, false, component);
  }

  public static ActivityOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by matching it to this layout id, then casts the result.
    return (ActivityOtpVerificationBinding)bind(component, view, R.layout.activity_otp_verification);
  }
}
