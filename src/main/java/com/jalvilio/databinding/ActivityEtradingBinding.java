/*
 * Exposes the back ImageView and the starttrading CardView of the e-trading layout as final
 * fields, and supplies the inflate and bind factories for that layout. The inflate overloads all
 * end in inflateInternal with R.layout.activity_etrading, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view that is
 * already inflated.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_etrading: the views of that layout that have an id.
 */
public abstract class ActivityEtradingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nback;

  /**
   * Typed as androidx.cardview's CardView, so the layout's view at this id must be that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final CardView starttrading;

  protected ActivityEtradingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nback,
      CardView starttrading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nback = nback;
    this.starttrading = starttrading;
  }

  @NonNull
  public static ActivityEtradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtradingBinding>inflateInternal(inflater, R.layout.activity_etrading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtradingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEtradingBinding>inflateInternal(inflater, R.layout.activity_etrading, null, false, component);
  }

  public static ActivityEtradingBinding bind(@NonNull View view) {
    // Use this when the view already exists; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtradingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEtradingBinding)bind(component, view, R.layout.activity_etrading);
  }
}
