/*
 * Exposes the single RecyclerView of the fragment_crop_detail_dieses layout and offers static
 * inflate and bind helpers for that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and go to the deprecated overloads. Those pass the layout
 * id to ViewDataBinding's inflateInternal or bind. The instance returned is created by a subclass
 * such as FragmentCropDetailDiesesBindingImpl, which supplies the list view found in the inflated
 * tree.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_crop_detail_dieses: the views of that layout that have an id.
 */
public abstract class FragmentCropDetailDiesesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The list view is assigned once to a final, non-null field.
   */
  protected FragmentCropDetailDiesesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * With attachToRoot true, the layout is inserted under root. With it false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static FragmentCropDetailDiesesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropDetailDiesesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropDetailDiesesBinding>inflateInternal(inflater, R.layout.fragment_crop_detail_dieses, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false. The returned root still has to
   * be added to a container.
   */
  @NonNull
  public static FragmentCropDetailDiesesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropDetailDiesesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCropDetailDiesesBinding>inflateInternal(inflater, R.layout.fragment_crop_detail_dieses, null, false, component);
  }

  /**
   * Intended for a view inflated from fragment_crop_detail_dieses. The base result is cast to this
   * class.
   */
  public static FragmentCropDetailDiesesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropDetailDiesesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropDetailDiesesBinding)bind(component, view, R.layout.fragment_crop_detail_dieses);
  }
}
