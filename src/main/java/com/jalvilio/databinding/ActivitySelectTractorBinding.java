/*
 * Holds the tractor picker screen's scroll picker and its brand, model, horsepower and price text
 * views as final fields, filled once by a subclass constructor. Each inflate or bind overload ends
 * in the library's inflateInternal or bind with R.layout.activity_select_tractor. The overloads
 * that take no component add DataBindingUtil's default.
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

import com.jalvilio.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Binding for R.layout.activity_select_tractor: the views of that layout that have an id.
 */
public abstract class ActivitySelectTractorBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandname;

  @NonNull
  public final TextView hpname;

  @NonNull
  public final TextView modelname;

  /**
   * A DiscreteScrollView from the yarolegovich discretescrollview library.
   */
  @NonNull
  public final DiscreteScrollView picker;

  @NonNull
  public final TextView price;

  /**
   * The views arrive in alphabetical parameter order: brandname, hpname, modelname, picker, price.
   * This is not the order in which the layout lists them.
   */
  protected ActivitySelectTractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandname,
      TextView hpname,
      TextView modelname,
      DiscreteScrollView picker,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandname = brandname;
    this.hpname = hpname;
    this.modelname = modelname;
    this.picker = picker;
    this.price = price;
  }

  @NonNull
  public static ActivitySelectTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<ActivitySelectTractorBinding>inflateInternal(inflater, R.layout.activity_select_tractor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated tree stands alone.
    return ViewDataBinding.<ActivitySelectTractorBinding>inflateInternal(inflater, R.layout.activity_select_tractor, null, false, component);
  }

  public static ActivitySelectTractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTractorBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for a view from R.layout.activity_select_tractor.
    return (ActivitySelectTractorBinding)bind(component, view, R.layout.activity_select_tractor);
  }
}
