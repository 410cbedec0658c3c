/*
 * Holds typed references to the views of the productinformation layout and offers static factories
 * that either inflate that layout or wrap a view tree already inflated from it. Every factory
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.productinformation, and these produce the concrete subclass that fills the fields.
 * Callers then reach the views through the public final fields instead of looking them up by id.
 * The fields are set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProductinformationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final Button addtocart;

  @NonNull
  public final TextView availability;

  @NonNull
  public final LinearLayout buttonwhenavail;

  @NonNull
  public final LinearLayout buttonwhennotavail;

  @NonNull
  public final Button buynow;

  @NonNull
  public final FloatingActionButton call;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final LinearLayout choosequantity;

  @NonNull
  public final LinearLayout chooseweight;

  @NonNull
  public final TextView count;

  @NonNull
  public final Button informe;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final TextView off;

  @NonNull
  public final TextView outofstock;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productimage;

  @NonNull
  public final RecyclerView relatedproductrecyclerview;

  @NonNull
  public final Spinner select;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final RecyclerView specificationrecyclerview;

  @NonNull
  public final TextView title;

  /**
   * Stores the views handed in by the subclass, one per field, with parameters sorted by field
   * name (uppercase before lowercase, so productName precedes productimage); _localFieldCount goes
   * to ViewDataBinding, and the subclass passes 0 because this layout observes no fields.
   */
  protected ProductinformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbar, Button addtocart, TextView availability,
      LinearLayout buttonwhenavail, LinearLayout buttonwhennotavail, Button buynow,
      FloatingActionButton call, Button cancel, ImageView cart, LinearLayout choosequantity,
      LinearLayout chooseweight, TextView count, Button informe, TextView minus, TextView mrp,
      ImageView nback, TextView nodatafound, TextView off, TextView outofstock, TextView plus,
      TextView productName, ImageView productimage, RecyclerView relatedproductrecyclerview,
      Spinner select, TextView sellingPrice, RecyclerView specificationrecyclerview,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.addtocart = addtocart;
    this.availability = availability;
    this.buttonwhenavail = buttonwhenavail;
    this.buttonwhennotavail = buttonwhennotavail;
    this.buynow = buynow;
    this.call = call;
    this.cancel = cancel;
    this.cart = cart;
    this.choosequantity = choosequantity;
    this.chooseweight = chooseweight;
    this.count = count;
    this.informe = informe;
    this.minus = minus;
    this.mrp = mrp;
    this.nback = nback;
    this.nodatafound = nodatafound;
    this.off = off;
    this.outofstock = outofstock;
    this.plus = plus;
    this.productName = productName;
    this.productimage = productimage;
    this.relatedproductrecyclerview = relatedproductrecyclerview;
    this.select = select;
    this.sellingPrice = sellingPrice;
    this.specificationrecyclerview = specificationrecyclerview;
    this.title = title;
  }

  /**
   * Inflates a fresh tree for the layout under root with DataBindingUtil's default component;
   * attachToRoot true adds the new tree to root, while false lets root only supply layout
   * parameters, the same rule LayoutInflater.inflate follows.
   */
  @NonNull
  public static ProductinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding already mapped to the new
    // views; the type argument fixes the returned type.
    return ViewDataBinding.<ProductinformationBinding>inflateInternal(inflater, R.layout.productinformation, root, attachToRoot, component);
  }

  @NonNull
  public static ProductinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the tree standalone, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ProductinformationBinding>inflateInternal(inflater, R.layout.productinformation, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ProductinformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductinformationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the layout id up and returns the base type, so the cast narrows
    // it to this class; no null check is made here.
    return (ProductinformationBinding)bind(component, view, R.layout.productinformation);
  }
}
