/*
 * Exposes the change-password layout's views that have ids as final typed fields: three EditText
 * inputs, an ImageView and a Button. All static inflate and bind overloads funnel into two base
 * class calls keyed by R.layout.activity_change_password, so callers never pick the concrete
 * subclass themselves. The overloads without a component argument fill in DataBindingUtil's
 * default component before delegating.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_change_password: the views of that layout that have an id.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmpassword;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final Button submit;

  /**
   * Only a subclass can call this; it must pass views already found in the inflated tree, in this
   * parameter order.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmpassword,
      ImageView nback,
      EditText newPassword,
      EditText oldPassword,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmpassword = confirmpassword;
    this.nback = nback;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.submit = submit;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, giving a detached view tree that the caller must place itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns the subclass registered for this layout id.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
