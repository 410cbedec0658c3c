/*
 * Exposes the three id-bearing views of R.layout.fragment_rentout_tractor as final fields and
 * offers static factories that return a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the layout.
 * FragmentRentoutTractorBindingImpl creates the instance and passes in the views through the
 * protected constructor.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.fragment_rentout_tractor: the views of that layout that have an id.
 */
public abstract class FragmentRentoutTractorBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addTractor;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Called by the subclass with views it has already found. The fields are final and assigned once
   * here, so they refer to the same views for the binding's whole lifetime.
   */
  protected FragmentRentoutTractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addTractor,
      TextView nodatafound,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTractor = addTractor;
    this.nodatafound = nodatafound;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentRentoutTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root;
    // otherwise root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentoutTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to its root, cast to this type.
    return ViewDataBinding.<FragmentRentoutTractorBinding>inflateInternal(inflater, R.layout.fragment_rentout_tractor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentoutTractorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentoutTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is created detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentRentoutTractorBinding>inflateInternal(inflater, R.layout.fragment_rentout_tractor, null, false, component);
  }

  public static FragmentRentoutTractorBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentoutTractorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_rentout_tractor. The cast
    // relies on that view coming from this layout.
    return (FragmentRentoutTractorBinding)bind(component, view, R.layout.fragment_rentout_tractor);
  }
}
