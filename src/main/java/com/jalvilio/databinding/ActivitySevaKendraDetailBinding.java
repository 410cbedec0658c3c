/*
 * Holds the seva kendra detail screen's ten views as final fields: name, owner, address, mobile,
 * launch date and stock text; a map image and back image; and call and direction buttons. A
 * subclass constructor assigns them once. Every inflate and bind overload ends in the library with
 * R.layout.activity_seva_kendra_detail, and those without a component use DataBindingUtil's
 * default.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_seva_kendra_detail: the views of that layout that have an id.
 */
public abstract class ActivitySevaKendraDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * call and direction are Buttons, while the other text fields are plain TextViews.
   */
  @NonNull
  public final Button call;

  @NonNull
  public final Button direction;

  @NonNull
  public final TextView launchdate;

  @NonNull
  public final ImageView mapimage;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView stock;

  /**
   * The ten views arrive in alphabetical parameter order, which need not match their order in the
   * layout. A subclass must pass them in exactly this order, or the casts will pair the wrong
   * views.
   */
  protected ActivitySevaKendraDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      Button call,
      Button direction,
      TextView launchdate,
      ImageView mapimage,
      TextView mobile,
      TextView name,
      ImageView nback,
      TextView owner,
      TextView stock) {
    // _localFieldCount goes to the base class unchanged, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.call = call;
    this.direction = direction;
    this.launchdate = launchdate;
    this.mapimage = mapimage;
    this.mobile = mobile;
    this.name = name;
    this.nback = nback;
    this.owner = owner;
    this.stock = stock;
  }

  @NonNull
  public static ActivitySevaKendraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySevaKendraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the detail layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivitySevaKendraDetailBinding>inflateInternal(inflater, R.layout.activity_seva_kendra_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySevaKendraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySevaKendraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned tree gets no container layout parameters.
    return ViewDataBinding.<ActivitySevaKendraDetailBinding>inflateInternal(inflater, R.layout.activity_seva_kendra_detail, null, false, component);
  }

  public static ActivitySevaKendraDetailBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySevaKendraDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the detail layout and casts the library's result to this
    // type.
    return (ActivitySevaKendraDetailBinding)bind(component, view, R.layout.activity_seva_kendra_detail);
  }
}
