/*
 * Holds final references to the eight views of the rentout_implement layout (two ImageViews and
 * six TextViews) and provides static factories that inflate that layout or wrap an existing tree
 * of it. Each factory passes R.layout.rentout_implement to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the concrete subclass supplies the views through the protected
 * constructor.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

public abstract class RentoutImplementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView implementtypename;

  @NonNull
  public final TextView implementtypetext;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricetext;

  @NonNull
  public final TextView specificationame;

  @NonNull
  public final TextView specificationtext;

  /**
   * Assigns each view once, with parameters in field-name order; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected RentoutImplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView edit, TextView implementtypename, TextView implementtypetext,
      TextView price, TextView pricetext, TextView specificationame, TextView specificationtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.implementtypename = implementtypename;
    this.implementtypetext = implementtypetext;
    this.price = price;
    this.pricetext = pricetext;
    this.specificationame = specificationame;
    this.specificationtext = specificationtext;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new tree is added to
   * root or only takes its layout parameters.
   */
  @NonNull
  public static RentoutImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentoutImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding already holding the new
    // views.
    return ViewDataBinding.<RentoutImplementBinding>inflateInternal(inflater, R.layout.rentout_implement, root, attachToRoot, component);
  }

  @NonNull
  public static RentoutImplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentoutImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<RentoutImplementBinding>inflateInternal(inflater, R.layout.rentout_implement, null, false, component);
  }

  /**
   * Wraps a tree already inflated from rentout_implement rather than creating one.
   */
  public static RentoutImplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentoutImplementBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned for this layout id to this class.
    return (RentoutImplementBinding)bind(component, view, R.layout.rentout_implement);
  }
}
