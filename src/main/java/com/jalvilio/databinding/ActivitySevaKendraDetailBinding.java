package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_seva_kendra_detail: the views of that layout that have an id.
 */
public abstract class ActivitySevaKendraDetailBinding extends ViewDataBinding {
  protected ActivitySevaKendraDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySevaKendraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySevaKendraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySevaKendraDetailBinding>inflateInternal(inflater, R.layout.activity_seva_kendra_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySevaKendraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySevaKendraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySevaKendraDetailBinding>inflateInternal(inflater, R.layout.activity_seva_kendra_detail, null, false, component);
  }

  public static ActivitySevaKendraDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySevaKendraDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySevaKendraDetailBinding)bind(component, view, R.layout.activity_seva_kendra_detail);
  }
}
