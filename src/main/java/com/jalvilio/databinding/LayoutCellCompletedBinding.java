/*
 * Holds the nine id'd views of the completed cell layout: a card, an image, five text views (name,
 * offered price, quantity, highest bid and location), plus rlDownload and tvDownload. The inflate
 * and bind overloads go through ViewDataBinding with R.layout.layout_cell_completed, and the
 * concrete subclass fills the fields once through the protected constructor. Its field names
 * largely match LayoutCellItemBinding, but the two classes are unrelated types, so code written
 * for one cannot take the other.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.layout_cell_completed: the views of that layout that have an id.
 */
public abstract class LayoutCellCompletedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHighestBid;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferedPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * The nine views are ordered by type, then alphabetically. The six TextViews are interchangeable
   * to the compiler, so their order here must match the subclass call exactly.
   */
  protected LayoutCellCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain,
      ImageView ivItem,
      RelativeLayout rlDownload,
      TextView tvDownload,
      TextView tvHighestBid,
      TextView tvLocation,
      TextView tvName,
      TextView tvOfferedPrice,
      TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivItem = ivItem;
    this.rlDownload = rlDownload;
    this.tvDownload = tvDownload;
    this.tvHighestBid = tvHighestBid;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOfferedPrice = tvOfferedPrice;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static LayoutCellCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the card is added to
    // root.
    return ViewDataBinding.<LayoutCellCompletedBinding>inflateInternal(inflater, R.layout.layout_cell_completed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params, so the caller attaches the result.
    return ViewDataBinding.<LayoutCellCompletedBinding>inflateInternal(inflater, R.layout.layout_cell_completed, null, false, component);
  }

  public static LayoutCellCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when view is the root of some other layout, because
    // bind then returns that layout's binding class.
    return (LayoutCellCompletedBinding)bind(component, view, R.layout.layout_cell_completed);
  }
}
