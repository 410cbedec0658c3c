/*
 * Gives typed access to the id-bearing views of R.layout.layout_toolbar and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the library
 * chooses the concrete subclass. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The final fields are filled once by a subclass
 * constructor.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.layout_toolbar: the views of that layout that have an id.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * The LinearLayout with id toolbar, which is a child view; the layout's root is held separately
   * by the subclass.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Views must arrive in this parameter order; the subclass casts each one, so a wrong view class
   * fails there.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivLogout,
      RelativeLayout rlInfo,
      LinearLayout toolbar,
      TextView tvMobile,
      TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
    this.rlInfo = rlInfo;
    this.toolbar = toolbar;
    this.tvMobile = tvMobile;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller attaches the view.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view's layout_* attributes cannot resolve until it is added to one.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  /**
   * Wraps an already inflated layout_toolbar view instead of inflating again.
   */
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the library's bind.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
