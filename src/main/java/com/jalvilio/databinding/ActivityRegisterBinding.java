/*
 * Exposes the submit card, the mobile-number field and the included toolbar of the
 * activity_register layout as typed fields. Each inflate or bind overload passes this layout's id
 * to ViewDataBinding, and the concrete subclass fills the three final fields in its constructor.
 * The toolbar field is a nested LayoutToolbarBinding, so the toolbar's own views are reached
 * through it, not directly here.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_register: the views of that layout that have an id.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubmit;

  /**
   * Text typed here is read with etMobile.getText(); this binding does not validate or store it.
   */
  @NonNull
  public final EditText etMobile;

  /**
   * Binding of the included toolbar layout; its views are fields of LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding tbRegisteration;

  /**
   * Parameters are alphabetical: the card, then the edit field, then the nested toolbar binding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubmit,
      EditText etMobile,
      LayoutToolbarBinding tbRegisteration) {
    // The parent keeps the root and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubmit = cvSubmit;
    this.etMobile = etMobile;
    this.tbRegisteration = tbRegisteration;
  }

  /**
   * Uses the default component; attachToRoot true adds the tree to root, false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_register for both inflate paths.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller must attach getRoot.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps an existing tree; the cast assumes it was inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
