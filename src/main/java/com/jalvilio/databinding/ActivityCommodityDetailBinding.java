/*
 * Exposes the commodity detail layout's views that have ids as final typed fields: a CardView,
 * three ImageViews, a RecyclerView and seven TextViews. The static factories either inflate
 * R.layout.activity_commodity_detail or wrap an existing root of it. Every path ends in one of two
 * base class calls keyed by that layout id, and the result is returned as this type. Overloads
 * without a component argument supply DataBindingUtil's default component first.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_commodity_detail: the views of that layout that have an id.
 */
public abstract class ActivityCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommodities;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvBids;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSort;

  /**
   * Parameters arrive in the same order the fields are declared, and each is stored unchanged.
   */
  protected ActivityCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDownload,
      ImageView ivBack,
      ImageView ivCommodities,
      ImageView ivSort,
      RecyclerView rvBids,
      TextView tvCommodityName,
      TextView tvDate,
      TextView tvLive,
      TextView tvLocation,
      TextView tvPrice,
      TextView tvQuantity,
      TextView tvSort) {
    // The local field count passed on sizes the base class's observer table; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDownload = cvDownload;
    this.ivBack = ivBack;
    this.ivCommodities = ivCommodities;
    this.ivSort = ivSort;
    this.rvBids = rvBids;
    this.tvCommodityName = tvCommodityName;
    this.tvDate = tvDate;
    this.tvLive = tvLive;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityCommodityDetailBinding>inflateInternal(inflater, R.layout.activity_commodity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a tree with no parent and default layout parameters.
    return ViewDataBinding.<ActivityCommodityDetailBinding>inflateInternal(inflater, R.layout.activity_commodity_detail, null, false, component);
  }

  public static ActivityCommodityDetailBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the subclass registered for this layout id.
    return (ActivityCommodityDetailBinding)bind(component, view, R.layout.activity_commodity_detail);
  }
}
