/*
 * Types R.layout.fragment_agri_viewpager2 as a binding with no view fields, because the layout has
 * no id'd views, so only its root is reachable, through ViewDataBinding. The inflate overloads
 * create the layout, and the bind overloads wrap a view already inflated from it. Each path ends
 * in ViewDataBinding with this layout id, which constructs FragmentAgriViewpager2BindingImpl.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_agri_viewpager2: the views of that layout that have an id.
 */
public abstract class FragmentAgriViewpager2Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected FragmentAgriViewpager2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAgriViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgriViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params, and with attachToRoot true the layout is also added
    // to it.
    return ViewDataBinding.<FragmentAgriViewpager2Binding>inflateInternal(inflater, R.layout.fragment_agri_viewpager2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgriViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgriViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets a detached root.
    return ViewDataBinding.<FragmentAgriViewpager2Binding>inflateInternal(inflater, R.layout.fragment_agri_viewpager2, null, false, component);
  }

  public static FragmentAgriViewpager2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgriViewpager2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgriViewpager2Binding)bind(component, view, R.layout.fragment_agri_viewpager2);
  }
}
