/*
 * Gives typed access to the views of R.layout.layout_cell_stock that carry an id, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. All factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, which lets
 * the library pick the concrete subclass. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The final view fields are set once, by a subclass
 * constructor that has already found the views.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.layout_cell_stock: the views of that layout that have an id.
 */
public abstract class LayoutCellStockBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivItem;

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
  public final TextView tvPublish;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvViewCif;

  /**
   * The subclass must pass the views in this exact order. A view of the wrong class fails on the
   * subclass's cast before this runs. _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected LayoutCellStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain,
      ImageView ivItem,
      TextView tvHighestBid,
      TextView tvLive,
      TextView tvLocation,
      TextView tvName,
      TextView tvOfferedPrice,
      TextView tvPublish,
      TextView tvQuantity,
      TextView tvViewCif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivItem = ivItem;
    this.tvHighestBid = tvHighestBid;
    this.tvLive = tvLive;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOfferedPrice = tvOfferedPrice;
    this.tvPublish = tvPublish;
    this.tvQuantity = tvQuantity;
    this.tvViewCif = tvViewCif;
  }

  /**
   * attachToRoot true adds the inflated layout to root. With false, root only lends layout params
   * to the layout's root view, and the caller adds it later.
   */
  @NonNull
  public static LayoutCellStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument form, but with a caller-chosen binding component.
   */
  @Deprecated
  @NonNull
  public static LayoutCellStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCellStockBinding>inflateInternal(inflater, R.layout.layout_cell_stock, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_* attributes of the layout's root view stay unresolved until
   * it is added to one.
   */
  @NonNull
  public static LayoutCellStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellStockBinding>inflateInternal(inflater, R.layout.layout_cell_stock, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_cell_stock rather than inflating a new one.
   */
  public static LayoutCellStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library's bind returns.
    return (LayoutCellStockBinding)bind(component, view, R.layout.layout_cell_stock);
  }
}
