/*
 * Keeps final references to the eighteen views of the rentout_tractor layout, two ImageViews and
 * sixteen TextViews, and exposes static factories that inflate the layout or wrap a tree already
 * inflated from it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.rentout_tractor. The concrete subclass fills the fields through the protected
 * constructor, after which they never change.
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

public abstract class RentoutTractorBinding extends ViewDataBinding {
  /**
   * This field keeps the capital O of its view id R.id.Ownershiptext; because uppercase sorts
   * before lowercase, it comes first in the constructor's view parameters.
   */
  @NonNull
  public final TextView Ownershiptext;

  @NonNull
  public final TextView brandname;

  @NonNull
  public final TextView brandtext;

  @NonNull
  public final TextView conditionname;

  @NonNull
  public final TextView conditiontext;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView hourrunsname;

  @NonNull
  public final TextView hoursrunstext;

  @NonNull
  public final TextView hpname;

  @NonNull
  public final TextView hptext;

  @NonNull
  public final TextView mfgname;

  @NonNull
  public final TextView mfgtext;

  @NonNull
  public final TextView modelname;

  @NonNull
  public final TextView modeltext;

  @NonNull
  public final TextView ownershipname;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView ratetext;

  /**
   * Parameters follow field-name order with uppercase first, so Ownershiptext precedes brandname;
   * each is assigned once, and the subclass passes 0 for _localFieldCount because no fields are
   * observed.
   */
  protected RentoutTractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Ownershiptext, TextView brandname, TextView brandtext, TextView conditionname,
      TextView conditiontext, ImageView delete, ImageView edit, TextView hourrunsname,
      TextView hoursrunstext, TextView hpname, TextView hptext, TextView mfgname,
      TextView mfgtext, TextView modelname, TextView modeltext, TextView ownershipname,
      TextView price, TextView ratetext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ownershiptext = Ownershiptext;
    this.brandname = brandname;
    this.brandtext = brandtext;
    this.conditionname = conditionname;
    this.conditiontext = conditiontext;
    this.delete = delete;
    this.edit = edit;
    this.hourrunsname = hourrunsname;
    this.hoursrunstext = hoursrunstext;
    this.hpname = hpname;
    this.hptext = hptext;
    this.mfgname = mfgname;
    this.mfgtext = mfgtext;
    this.modelname = modelname;
    this.modeltext = modeltext;
    this.ownershipname = ownershipname;
    this.price = price;
    this.ratetext = ratetext;
  }

  /**
   * Inflates under root with the default component; attachToRoot true adds the tree to root, while
   * false only uses root for layout parameters.
   */
  @NonNull
  public static RentoutTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentoutTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal built for this layout id, already holding the new
    // views.
    return ViewDataBinding.<RentoutTractorBinding>inflateInternal(inflater, R.layout.rentout_tractor, root, attachToRoot, component);
  }

  @NonNull
  public static RentoutTractorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays standalone until the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentoutTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the inflated root receives no container layout
    // parameters.
    return ViewDataBinding.<RentoutTractorBinding>inflateInternal(inflater, R.layout.rentout_tractor, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from rentout_tractor instead of inflating a new one.
   */
  public static RentoutTractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentoutTractorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this class.
    return (RentoutTractorBinding)bind(component, view, R.layout.rentout_tractor);
  }
}
