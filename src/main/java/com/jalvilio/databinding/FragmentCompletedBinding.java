/*
 * Holds the ImageView and RecyclerView found in the fragment_completed layout and provides static
 * inflate and bind entry points for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those give the
 * layout id to ViewDataBinding's inflateInternal or bind, and the returned object comes from a
 * subclass such as FragmentCompletedBindingImpl, which passes the looked-up views into the
 * protected constructor.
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
 * Binding for R.layout.fragment_completed: the views of that layout that have an id.
 */
public abstract class FragmentCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvCompleted;

  /**
   * Views arrive already located in the inflated tree. They are assigned once to final fields.
   */
  protected FragmentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData,
      RecyclerView rvCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rvCompleted = rvCompleted;
  }

  /**
   * A true attachToRoot adds the inflated layout under root. A false value uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, root, attachToRoot, component);
  }

  /**
   * The layout is inflated without a parent and is not attached. The caller places the returned
   * root into a container.
   */
  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, null, false, component);
  }

  /**
   * Works on a view inflated from fragment_completed. The result of the base bind call is cast to
   * this type.
   */
  public static FragmentCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompletedBinding)bind(component, view, R.layout.fragment_completed);
  }
}
