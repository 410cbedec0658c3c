/*
 * Holds the rent-in screen's back image, title, tab strip and view pager as final fields, which a
 * subclass constructor fills once. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with R.layout.activity_rent_in_. The shorter overloads only add the
 * default binding component from DataBindingUtil.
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
 * Binding for R.layout.activity_rent_in_: the views of that layout that have an id.
 */
public abstract class ActivityRentInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nback;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount goes straight to the base class. The views must already be found when this
   * runs, because the fields are final and are assigned only here.
   */
  protected ActivityRentInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nback,
      TabLayout tabs,
      TextView title,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nback = nback;
    this.tabs = tabs;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityRentInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root
    // still supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityRentInBinding>inflateInternal(inflater, R.layout.activity_rent_in_, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityRentInBinding>inflateInternal(inflater, R.layout.activity_rent_in_, null, false, component);
  }

  public static ActivityRentInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentInBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The layout id tells the
    // library which binding type to build for it.
    return (ActivityRentInBinding)bind(component, view, R.layout.activity_rent_in_);
  }
}
