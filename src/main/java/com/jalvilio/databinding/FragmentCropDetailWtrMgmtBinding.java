/*
 * Exposes three TextViews and a LinearLayout from the fragment_crop_detail_wtr_mgmt layout as
 * final fields and offers static inflate and bind helpers. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass the layout
 * id to ViewDataBinding's inflateInternal or bind. The instance itself is created by a subclass
 * such as FragmentCropDetailWtrMgmtBindingImpl. That subclass must hand over the four views in
 * this constructor's parameter order, which is alphabetical rather than the order the views were
 * found in.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_crop_detail_wtr_mgmt: the views of that layout that have an id.
 */
public abstract class FragmentCropDetailWtrMgmtBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final TextView sowingtime;

  @NonNull
  public final TextView water;

  @NonNull
  public final LinearLayout wtrmanagement;

  /**
   * Four views are passed in parameter order: nodatafound, sowingtime, water, then wtrmanagement.
   * A caller swapping two TextViews would still compile and run, but would wire the wrong fields.
   */
  protected FragmentCropDetailWtrMgmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nodatafound,
      TextView sowingtime,
      TextView water,
      LinearLayout wtrmanagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodatafound = nodatafound;
    this.sowingtime = sowingtime;
    this.water = water;
    this.wtrmanagement = wtrmanagement;
  }

  /**
   * Setting attachToRoot to true adds the layout under root. A false value uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentCropDetailWtrMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropDetailWtrMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropDetailWtrMgmtBinding>inflateInternal(inflater, R.layout.fragment_crop_detail_wtr_mgmt, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentCropDetailWtrMgmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropDetailWtrMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCropDetailWtrMgmtBinding>inflateInternal(inflater, R.layout.fragment_crop_detail_wtr_mgmt, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_crop_detail_wtr_mgmt. The base result is cast to this
   * type.
   */
  public static FragmentCropDetailWtrMgmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropDetailWtrMgmtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropDetailWtrMgmtBinding)bind(component, view, R.layout.fragment_crop_detail_wtr_mgmt);
  }
}
