/*
 * Holds typed, final references to the crops list layout's views that have ids: an ImageView, two
 * TextViews and a RecyclerView. It also supplies the static factories. inflate builds a new tree
 * from R.layout.activity_crops, and bind wraps a root of that layout that already exists. Both
 * hand the layout id to the binding library and return the result as this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_crops: the views of that layout that have an id.
 */
public abstract class ActivityCropsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass can call this, passing views it found in the tree in this parameter order.
   */
  protected ActivityCropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nback,
      TextView nodatafound,
      RecyclerView recyclerview,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nback = nback;
    this.nodatafound = nodatafound;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @NonNull
  public static ActivityCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component convenience form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCropsBinding>inflateInternal(inflater, R.layout.activity_crops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree.
    return ViewDataBinding.<ActivityCropsBinding>inflateInternal(inflater, R.layout.activity_crops, null, false, component);
  }

  public static ActivityCropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the subclass registered for this layout id.
    return (ActivityCropsBinding)bind(component, view, R.layout.activity_crops);
  }
}
