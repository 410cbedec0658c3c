/*
 * Holds the identified views of fragment_market: an ImageView, two RecyclerViews and the included
 * toolbar binding. It also offers static ways to inflate that layout or bind a view already made
 * from it. tbMarket is a LayoutToolbarBinding, so the toolbar's views are read through that nested
 * binding. The overloads without a component pass DataBindingUtil's default one to deprecated
 * overloads, which call the library with R.layout.fragment_market.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_market: the views of that layout that have an id.
 */
public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvCommodities;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final LayoutToolbarBinding tbMarket;

  /**
   * Parameter order is alphabetical by field name and does not follow slot order. The subclass
   * passes bindings[3] first, for ivNoData, and bindings[1] last, for tbMarket.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData,
      RecyclerView rvCommodities,
      RecyclerView rvMarket,
      LayoutToolbarBinding tbMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rvCommodities = rvCommodities;
    this.rvMarket = rvMarket;
    this.tbMarket = tbMarket;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies the layout parameters. With attachToRoot true, the new
    // view is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
