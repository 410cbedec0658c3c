/*
 * Declares the typed handles for the main layout and the static factories that inflate that layout
 * or attach to it. The handles are a ViewPager2 and the binding of an included bottom-navigation
 * layout. Every inflate overload without a component uses DataBindingUtil.getDefaultComponent()
 * and ends in inflateInternal with R.layout.activity_e_main. bind wraps a view that has already
 * been inflated from this layout.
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

/**
 * Binding for R.layout.activity_e_main: the views of that layout that have an id.
 */
public abstract class ActivityEMainBinding extends ViewDataBinding {
  /**
   * This is a child binding for the included layout, not a plain view; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutBottomNavigationBinding bottomNavigation;

  /**
   * A ViewPager2, so the view at this id must be that class for the subclass cast to succeed.
   */
  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityEMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomNavigationBinding bottomNavigation,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityEMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEMainBinding>inflateInternal(inflater, R.layout.activity_e_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityEMainBinding>inflateInternal(inflater, R.layout.activity_e_main, null, false, component);
  }

  public static ActivityEMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view of activity_e_main and casts it to this
    // type.
    return (ActivityEMainBinding)bind(component, view, R.layout.activity_e_main);
  }
}
