/*
 * Holds typed, final references to the activity_chopal views that have ids, among them a
 * RecyclerView, an EditText and three ImageViews. It also provides the static factories for the
 * binding. inflate builds a fresh tree from R.layout.activity_chopal, while bind wraps a root of
 * that layout that already exists. Both routes reach the binding library with the layout id and
 * cast the result back to this type.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_chopal: the views of that layout that have an id.
 */
public abstract class ActivityChopalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attach;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView send;

  /**
   * The views are stored only here, after the base class constructor has taken the component and
   * root.
   */
  protected ActivityChopalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attach,
      EditText input,
      ImageView nback,
      TextView nodatafound,
      RecyclerView recyclerview,
      ImageView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.input = input;
    this.nback = nback;
    this.nodatafound = nodatafound;
    this.recyclerview = recyclerview;
    this.send = send;
  }

  @NonNull
  public static ActivityChopalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; it differs from the overload below only in the component it
    // supplies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChopalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChopalBinding>inflateInternal(inflater, R.layout.activity_chopal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChopalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChopalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with root null and attachToRoot false.
    return ViewDataBinding.<ActivityChopalBinding>inflateInternal(inflater, R.layout.activity_chopal, null, false, component);
  }

  public static ActivityChopalBinding bind(@NonNull View view) {
    // Wraps an already inflated root without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChopalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChopalBinding)bind(component, view, R.layout.activity_chopal);
  }
}
