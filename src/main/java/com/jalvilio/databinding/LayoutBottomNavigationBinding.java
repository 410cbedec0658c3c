/*
 * Exposes the bottom navigation layout as four tabs (ledger, market, product and profile), each
 * with a RelativeLayout, an ImageView and a TextView held in public final fields. The static
 * inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.layout_bottom_navigation to the concrete subclass. That subclass locates the twelve
 * views and fills the fields once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.layout_bottom_navigation: the views of that layout that have an id.
 */
public abstract class LayoutBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLedger;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RelativeLayout rlLedger;

  /**
   * The market tab's container. Its name follows the layout id rl_maket, unlike ivMarket and
   * tvMarket, so code reaching this container must use this spelling.
   */
  @NonNull
  public final RelativeLayout rlMaket;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView tvLedger;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProfile;

  /**
   * Takes twelve views grouped by type, then in alphabetical order. Same-typed arguments are
   * interchangeable to the compiler, so swapping two would wire the wrong tab without any error.
   */
  protected LayoutBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLedger,
      ImageView ivMarket,
      ImageView ivProduct,
      ImageView ivProfile,
      RelativeLayout rlLedger,
      RelativeLayout rlMaket,
      RelativeLayout rlProduct,
      RelativeLayout rlProfile,
      TextView tvLedger,
      TextView tvMarket,
      TextView tvProduct,
      TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLedger = ivLedger;
    this.ivMarket = ivMarket;
    this.ivProduct = ivProduct;
    this.ivProfile = ivProfile;
    this.rlLedger = rlLedger;
    this.rlMaket = rlMaket;
    this.rlProduct = rlProduct;
    this.rlProfile = rlProfile;
    this.tvLedger = tvLedger;
    this.tvMarket = tvMarket;
    this.tvProduct = tvProduct;
    this.tvProfile = tvProfile;
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent when attachToRoot is true; otherwise it only supplies layout params
    // for the inflated root.
    return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, null, false, component);
  }

  public static LayoutBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view is the root of some other layout, because bind then
    // returns that layout's binding class.
    return (LayoutBottomNavigationBinding)bind(component, view, R.layout.layout_bottom_navigation);
  }
}
