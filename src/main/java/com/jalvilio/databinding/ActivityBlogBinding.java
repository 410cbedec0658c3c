/*
 * Holds the two id-bearing views of R.layout.activity_blog: a back image and a RecyclerView. The
 * inflate overloads lead to ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads lead to ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_blog: the views of that layout that have an id.
 */
public abstract class ActivityBlogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nback;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Fields are assigned in parameter order nback, recycler, so a subclass must pass its views in
   * that order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nback,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nback = nback;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // to the root.
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, null, false, component);
  }

  public static ActivityBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.activity_blog, because the binding
    // looked up is the one for that layout id.
    return (ActivityBlogBinding)bind(component, view, R.layout.activity_blog);
  }
}
