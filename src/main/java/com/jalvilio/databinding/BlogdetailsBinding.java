/*
 * Gives typed, final handles to the six views of R.layout.blogdetails that carry an id: the
 * ImageViews call, image and nback and the TextViews date, detail and title. Every inflate and
 * bind overload passes that layout id to ViewDataBinding, which builds the concrete
 * BlogdetailsBindingImpl. That subclass looks the views up and passes them to the protected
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

/**
 * Binding for R.layout.blogdetails: the views of that layout that have an id.
 */
public abstract class BlogdetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * match each argument to the right lookup slot.
   */
  protected BlogdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView call,
      TextView date,
      TextView detail,
      ImageView image,
      ImageView nback,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.date = date;
    this.detail = detail;
    this.image = image;
    this.nback = nback;
    this.title = title;
  }

  @NonNull
  public static BlogdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlogdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogdetailsBinding>inflateInternal(inflater, R.layout.blogdetails, root, attachToRoot, component);
  }

  @NonNull
  public static BlogdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlogdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller adds the root view
    // itself.
    return ViewDataBinding.<BlogdetailsBinding>inflateInternal(inflater, R.layout.blogdetails, null, false, component);
  }

  public static BlogdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.blogdetails; the layout id picks the binding class that the
    // cast expects.
    return (BlogdetailsBinding)bind(component, view, R.layout.blogdetails);
  }
}
