/*
 * Holds the rental screen's back image and its two cards, rent-in and rent-out, as final fields
 * assigned once by a subclass constructor. All inflate and bind overloads resolve to the library's
 * inflateInternal or bind with R.layout.activity_rental. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_rental: the views of that layout that have an id.
 */
public abstract class ActivityRentalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nback;

  @NonNull
  public final CardView rentin;

  @NonNull
  public final CardView rentout;

  /**
   * The three views are passed in already located, because the final fields can only be set here.
   * _localFieldCount is handed to the base class unchanged.
   */
  protected ActivityRentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nback,
      CardView rentin,
      CardView rentout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nback = nback;
    this.rentin = rentin;
    this.rentout = rentout;
  }

  @NonNull
  public static ActivityRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_rental. The new tree is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityRentalBinding>inflateInternal(inflater, R.layout.activity_rental, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere and has no container
    // layout parameters.
    return ViewDataBinding.<ActivityRentalBinding>inflateInternal(inflater, R.layout.activity_rental, null, false, component);
  }

  public static ActivityRentalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_rental and casts the library's result
    // to this type.
    return (ActivityRentalBinding)bind(component, view, R.layout.activity_rental);
  }
}
