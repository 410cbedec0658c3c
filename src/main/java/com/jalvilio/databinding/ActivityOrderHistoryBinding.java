/*
 * Exposes the three id'd views of the order-history layout as final fields: a back ImageView, a
 * TextView and a RecyclerView. Callers obtain an instance by inflating
 * R.layout.activity_order_history_ or by binding an existing tree through the static methods. Each
 * route reaches a ViewDataBinding helper with that layout id. The subclass supplies the views
 * once.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_order_history_: the views of that layout that have an id.
 */
public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The subclass passes each view in the order of these parameters, and each is stored without
   * further checks.
   */
  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nback,
      TextView nodatafound,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nback = nback;
    this.nodatafound = nodatafound;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the helper, which inflates this fixed
    // layout.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history_, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is an unparented tree.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history_, null, false, component);
  }

  public static ActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper receives this layout id alongside the view, and the result is cast to this
    // binding type.
    return (ActivityOrderHistoryBinding)bind(component, view, R.layout.activity_order_history_);
  }
}
