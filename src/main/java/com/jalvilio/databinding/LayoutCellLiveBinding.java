/*
 * Gives typed access to the views of R.layout.layout_cell_live that carry an id, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * library then picks the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once, by a subclass
 * constructor after it has found the views.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.layout_cell_live: the views of that layout that have an id.
 */
public abstract class LayoutCellLiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvHighestBid;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferedPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvUnpublish;

  /**
   * The subclass must pass the views in exactly this parameter order. A view of the wrong class
   * fails on the subclass's cast before it reaches here. _localFieldCount is how many observed
   * fields the subclass tracks.
   */
  protected LayoutCellLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain,
      ImageView ivItem,
      LinearLayout llBottom,
      TextView tvApproved,
      TextView tvHighestBid,
      TextView tvLive,
      TextView tvLocation,
      TextView tvName,
      TextView tvOfferedPrice,
      TextView tvQuantity,
      TextView tvUnpublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivItem = ivItem;
    this.llBottom = llBottom;
    this.tvApproved = tvApproved;
    this.tvHighestBid = tvHighestBid;
    this.tvLive = tvLive;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOfferedPrice = tvOfferedPrice;
    this.tvQuantity = tvQuantity;
    this.tvUnpublish = tvUnpublish;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params for the layout's root view, and the caller adds the view itself.
   */
  @NonNull
  public static LayoutCellLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but lets the caller pick the binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static LayoutCellLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCellLiveBinding>inflateInternal(inflater, R.layout.layout_cell_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root view have no parent
   * params to resolve against until the view is added somewhere.
   */
  @NonNull
  public static LayoutCellLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellLiveBinding>inflateInternal(inflater, R.layout.layout_cell_live, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_cell_live instead of inflating a new one.
   */
  public static LayoutCellLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (LayoutCellLiveBinding)bind(component, view, R.layout.layout_cell_live);
  }
}
