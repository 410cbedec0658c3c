/*
 * Gives typed, final access to the crop detail layout's views that have ids: a TextView, an
 * ImageView, a material TabLayout and a ViewPager. The static factories inflate
 * R.layout.activity_crop_detail or wrap an existing root of it. All of them end in a base class
 * call keyed by that layout id. Overloads without a component argument pass DataBindingUtil's
 * default component to the overload that takes one.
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
import androidx.viewpager.widget.ViewPager;

import com.jalvilio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_crop_detail: the views of that layout that have an id.
 */
public abstract class ActivityCropDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView cropname;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so instances come only from a subclass that has already found these four views in
   * the tree.
   */
  protected ActivityCropDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cropname,
      ImageView nback,
      TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropname = cropname;
    this.nback = nback;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropDetailBinding>inflateInternal(inflater, R.layout.activity_crop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the new tree unattached; the caller adds it to a parent itself.
    return ViewDataBinding.<ActivityCropDetailBinding>inflateInternal(inflater, R.layout.activity_crop_detail, null, false, component);
  }

  public static ActivityCropDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns the subclass registered for
    // R.layout.activity_crop_detail.
    return (ActivityCropDetailBinding)bind(component, view, R.layout.activity_crop_detail);
  }
}
