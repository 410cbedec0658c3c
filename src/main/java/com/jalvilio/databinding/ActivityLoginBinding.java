/*
 * Gives typed access to the login layout's five id-bearing views: three CardViews, a phone-entry
 * EditText and an ImageView. It also provides inflate and bind to create an instance. Unlike the
 * KYC and lab report bindings there is no included layout, so every field is a plain view. All
 * entry points hand R.layout.activity_login to ViewDataBinding, which returns the concrete
 * subclass that sets the fields once.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_login: the views of that layout that have an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFarmer;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final CardView cvTrader;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  /**
   * Parameters follow alphabetical field-name order, so the three CardViews come first. The
   * subclass picks an array slot for each parameter.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFarmer,
      CardView cvLogin,
      CardView cvTrader,
      EditText etMobile,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFarmer = cvFarmer;
    this.cvLogin = cvLogin;
    this.cvTrader = cvTrader;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params on the layout's top view are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Requires the top view of a tree inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
