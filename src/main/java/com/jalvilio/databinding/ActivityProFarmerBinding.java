/*
 * Exposes the filter and back images, the no-data text, the list and the share button of the
 * activity_pro_farmer layout as typed fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The concrete subclass fills the
 * final fields once, inside its constructor, so callers can read them as soon as inflate or bind
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_pro_farmer: the views of that layout that have an id.
 */
public abstract class ActivityProFarmerBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the view array that ActivityProFarmerBindingImpl builds, because
   * R.id.filter is registered there with index 2.
   */
  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button shareyourstory;

  /**
   * Views arrive in alphabetical parameter order, not in layout order, so a subclass must pass
   * each cast view in the matching position or a field gets the wrong widget.
   */
  protected ActivityProFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filter,
      ImageView nback,
      TextView nodatafound,
      RecyclerView recyclerview,
      Button shareyourstory) {
    // The parent must be set up before the fields, since its constructor records the root view
    // that getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.nback = nback;
    this.nodatafound = nodatafound;
    this.recyclerview = recyclerview;
    this.shareyourstory = shareyourstory;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityProFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id fixed, so the returned object is always a
    // binding for activity_pro_farmer.
    return ViewDataBinding.<ActivityProFarmerBinding>inflateInternal(inflater, R.layout.activity_pro_farmer, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false: the tree is detached and the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityProFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProFarmerBinding>inflateInternal(inflater, R.layout.activity_pro_farmer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast below assumes the view came from
   * activity_pro_farmer.
   */
  public static ActivityProFarmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProFarmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProFarmerBinding)bind(component, view, R.layout.activity_pro_farmer);
  }
}
