/*
 * Exposes the ImageView and RecyclerView of the fragment_approved layout as final fields and
 * supplies static ways to get a binding for it. Each inflate or bind overload without a component
 * argument substitutes DataBindingUtil.getDefaultComponent() and calls the matching deprecated
 * overload. That overload hands the layout id to ViewDataBinding's inflateInternal or bind, and
 * the resulting object is built by a subclass such as FragmentApprovedBindingImpl, which passes in
 * the looked-up views.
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
 * Binding for R.layout.fragment_approved: the views of that layout that have an id.
 */
public abstract class FragmentApprovedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvApproved;

  /**
   * The two views are stored once here. Both fields are declared non-null and final.
   */
  protected FragmentApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData,
      RecyclerView rvApproved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rvApproved = rvApproved;
  }

  /**
   * If attachToRoot is true, the inflated tree becomes a child of root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovedBinding>inflateInternal(inflater, R.layout.fragment_approved, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not yet in any
   * container.
   */
  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovedBinding>inflateInternal(inflater, R.layout.fragment_approved, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_approved. The base result is cast to
   * FragmentApprovedBinding.
   */
  public static FragmentApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApprovedBinding)bind(component, view, R.layout.fragment_approved);
  }
}
