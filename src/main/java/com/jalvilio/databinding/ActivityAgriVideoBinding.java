/*
 * Holds the three id-bearing views of R.layout.activity_agri_video: the back button, the tab strip
 * and the pager. The inflate overloads lead to ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads lead to ViewDataBinding.bind. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated ones.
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
import androidx.viewpager.widget.ViewPager;

import com.jalvilio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_agri_video: the views of that layout that have an id.
 */
public abstract class ActivityAgriVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nback;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Fields are assigned in parameter order nback, tabs, viewpager, so a subclass must pass its
   * views in exactly that order.
   */
  protected ActivityAgriVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nback,
      TabLayout tabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nback = nback;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAgriVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgriVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgriVideoBinding>inflateInternal(inflater, R.layout.activity_agri_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgriVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgriVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // to the root.
    return ViewDataBinding.<ActivityAgriVideoBinding>inflateInternal(inflater, R.layout.activity_agri_video, null, false, component);
  }

  public static ActivityAgriVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgriVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.activity_agri_video, because the
    // binding looked up is the one for that layout id.
    return (ActivityAgriVideoBinding)bind(component, view, R.layout.activity_agri_video);
  }
}
