/*
 * Gives typed access to the cart layout's views that carry an id, and supplies the static ways to
 * get one. Every inflate overload ends in inflateInternal with R.layout.activity_cart. Every bind
 * overload ends in the base class bind with that same layout id. So the binding library picks the
 * concrete object it hands back from the layout id. The constructor is protected and only stores
 * views a subclass has already looked up.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_cart: the views of that layout that have an id.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and set once in the constructor; nothing in this class
   * reassigns or clears them.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final Button placeOrder;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView totalamont;

  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      LinearLayout data,
      ImageView nback,
      TextView nodatafound,
      Button placeOrder,
      RecyclerView recyclerview,
      TextView totalamont) {
    // _localFieldCount tells the base class how many observable fields to track; the cart subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.data = data;
    this.nback = nback;
    this.nodatafound = nodatafound;
    this.placeOrder = placeOrder;
    this.recyclerview = recyclerview;
    this.totalamont = totalamont;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the subclass built for R.layout.activity_cart.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
