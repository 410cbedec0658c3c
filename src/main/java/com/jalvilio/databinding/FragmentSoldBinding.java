/*
 * Holds the two id-bearing views of R.layout.fragment_sold, an ImageView and a RecyclerView, and
 * provides static ways to obtain a binding. Every inflate path reaches
 * ViewDataBinding.inflateInternal with the fragment_sold layout id. The component-less overloads
 * fill in DataBindingUtil.getDefaultComponent(), and bind wraps an existing view instead.
 * FragmentSoldBindingImpl supplies the instance and its views.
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
 * Binding for R.layout.fragment_sold: the views of that layout that have an id.
 */
public abstract class FragmentSoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvSold;

  /**
   * The subclass passes views it located in the inflated tree. Both fields are final, so
   * reassigning them elsewhere will not compile.
   */
  protected FragmentSoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData,
      RecyclerView rvSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rvSold = rvSold;
  }

  @NonNull
  public static FragmentSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sold and returns the binding set on its root, cast to this type.
    return ViewDataBinding.<FragmentSoldBinding>inflateInternal(inflater, R.layout.fragment_sold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSoldBinding>inflateInternal(inflater, R.layout.fragment_sold, null, false, component);
  }

  public static FragmentSoldBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_sold, this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_sold, so the binding found for it is of this
    // type.
    return (FragmentSoldBinding)bind(component, view, R.layout.fragment_sold);
  }
}
