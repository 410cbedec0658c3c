/*
 * Provides the LinearLayout and ImageView of the fragment_crop_detail_overview layout as final
 * fields, plus static inflate and bind helpers. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which give the
 * layout id to ViewDataBinding's inflateInternal or bind. A subclass such as
 * FragmentCropDetailOverviewBindingImpl builds the instance. The constructor's parameter order
 * (details, then imageView) differs from the slot order used there.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_crop_detail_overview: the views of that layout that have an id.
 */
public abstract class FragmentCropDetailOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView imageView;

  /**
   * Parameters come in the order details, imageView. Callers must match that order, not the order
   * the views were found in.
   */
  protected FragmentCropDetailOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout details,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.imageView = imageView;
  }

  /**
   * A true attachToRoot makes the layout a child of root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentCropDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropDetailOverviewBinding>inflateInternal(inflater, R.layout.fragment_crop_detail_overview, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the returned root is detached and must be placed by the caller.
   */
  @NonNull
  public static FragmentCropDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCropDetailOverviewBinding>inflateInternal(inflater, R.layout.fragment_crop_detail_overview, null, false, component);
  }

  /**
   * Applies to a view inflated from fragment_crop_detail_overview. The base result is cast to this
   * type.
   */
  public static FragmentCropDetailOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropDetailOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropDetailOverviewBinding)bind(component, view, R.layout.fragment_crop_detail_overview);
  }
}
