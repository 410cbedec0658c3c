/*
 * Holds the four views of the filter-result layout that have an id as final fields: a Button, the
 * back ImageView, a TextView and a RecyclerView. Static factories inflate that layout or bind an
 * inflated view of it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and all inflation ends in inflateInternal with
 * R.layout.activity_filter_result.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_filter_result: the views of that layout that have an id.
 */
public abstract class ActivityFilterResultBinding extends ViewDataBinding {
  @NonNull
  public final Button getmore;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The subclass must pass views in this parameter order (getmore, nback, nodatafound,
   * recyclerview), which is alphabetical rather than slot order.
   */
  protected ActivityFilterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getmore,
      ImageView nback,
      TextView nodatafound,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getmore = getmore;
    this.nback = nback;
    this.nodatafound = nodatafound;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new layout is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterResultBinding>inflateInternal(inflater, R.layout.activity_filter_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterResultBinding>inflateInternal(inflater, R.layout.activity_filter_result, null, false, component);
  }

  public static ActivityFilterResultBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterResultBinding)bind(component, view, R.layout.activity_filter_result);
  }
}
