/*
 * Holds typed references to the views with ids in the fragment_product layout, and provides static
 * factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_product, either under a parent or
 * detached. The bind overloads wrap a view that is already inflated, and the overloads without a
 * component fill in DataBindingUtil's default component. The fields are final and are set only by
 * the constructor, so a concrete subclass must resolve every view before it calls super.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_product: the views of that layout that have an id.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain View, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding tbProduct;

  @NonNull
  public final TabLayout tlProduct;

  @NonNull
  public final ViewPager2 viewPagerProduct;

  /**
   * The parameters follow the field order, not the order of the views in the layout, so a subclass
   * must pass each resolved view in its matching position.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding tbProduct,
      TabLayout tlProduct,
      ViewPager2 viewPagerProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbProduct = tbProduct;
    this.tlProduct = tlProduct;
    this.viewPagerProduct = viewPagerProduct;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
   * params and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
