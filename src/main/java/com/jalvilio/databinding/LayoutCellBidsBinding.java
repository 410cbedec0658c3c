/*
 * Holds the four text views of one bid row layout: srNo, tvName, tvLocation and tvBid. Inflation
 * and binding go through ViewDataBinding with R.layout.layout_cell_bids, whose concrete subclass
 * finds the views and passes them once to the protected constructor. The fields then stay fixed
 * for the life of the binding.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.layout_cell_bids: the views of that layout that have an id.
 */
public abstract class LayoutCellBidsBinding extends ViewDataBinding {
  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * All four parameters are TextViews in alphabetical order, so swapping two still compiles but
   * puts text into the wrong view.
   */
  protected LayoutCellBidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView srNo,
      TextView tvBid,
      TextView tvLocation,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srNo = srNo;
    this.tvBid = tvBid;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutCellBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the row is added to root.
    return ViewDataBinding.<LayoutCellBidsBinding>inflateInternal(inflater, R.layout.layout_cell_bids, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // the row.
    return ViewDataBinding.<LayoutCellBidsBinding>inflateInternal(inflater, R.layout.layout_cell_bids, null, false, component);
  }

  public static LayoutCellBidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellBidsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. A root from another layout yields another binding
    // class and a ClassCastException.
    return (LayoutCellBidsBinding)bind(component, view, R.layout.layout_cell_bids);
  }
}
