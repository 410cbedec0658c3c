/*
 * Gives typed access to the back image of R.layout.privacypolicy, with static factories that
 * inflate that layout or wrap an existing view of it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.privacypolicy, so the
 * library chooses the concrete subclass. The component defaults to
 * DataBindingUtil.getDefaultComponent() when not given.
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

import com.jalvilio.R;

/**
 * Binding for R.layout.privacypolicy: the views of that layout that have an id.
 */
public abstract class PrivacypolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nback;

  /**
   * The subclass casts the view before passing it.
   */
  protected PrivacypolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nback = nback;
  }

  /**
   * With attachToRoot false the caller attaches the view, and root only lends layout params.
   */
  @NonNull
  public static PrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacypolicyBinding>inflateInternal(inflater, R.layout.privacypolicy, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout_* attributes stay unresolved for now.
   */
  @NonNull
  public static PrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacypolicyBinding>inflateInternal(inflater, R.layout.privacypolicy, null, false, component);
  }

  /**
   * Wraps an already inflated privacypolicy view.
   */
  public static PrivacypolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacypolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding the library returns.
    return (PrivacypolicyBinding)bind(component, view, R.layout.privacypolicy);
  }
}
