/*
 * Holds three views of the commodity cell: a CircleImageView from the hdodenhof circleimageview
 * library, a RelativeLayout rlMain and a label. The inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.layout_cell_commodities to the concrete subclass. That subclass
 * finds the views and fills the fields once through the protected constructor.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.layout_cell_commodities: the views of that layout that have an id.
 */
public abstract class LayoutCellCommoditiesBinding extends ViewDataBinding {
  /**
   * Declared as CircleImageView, so the layout's iv_commodities view must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final CircleImageView ivCommodities;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCommodities;

  /**
   * Parameters follow alphabetical field order. Each has a distinct type, so a misplaced argument
   * fails to compile.
   */
  protected LayoutCellCommoditiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCommodities,
      RelativeLayout rlMain,
      TextView tvCommodities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodities = ivCommodities;
    this.rlMain = rlMain;
    this.tvCommodities = tvCommodities;
  }

  @NonNull
  public static LayoutCellCommoditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellCommoditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<LayoutCellCommoditiesBinding>inflateInternal(inflater, R.layout.layout_cell_commodities, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellCommoditiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellCommoditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned view to a container.
    return ViewDataBinding.<LayoutCellCommoditiesBinding>inflateInternal(inflater, R.layout.layout_cell_commodities, null, false, component);
  }

  public static LayoutCellCommoditiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellCommoditiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view roots another layout, since bind then returns that
    // layout's binding class.
    return (LayoutCellCommoditiesBinding)bind(component, view, R.layout.layout_cell_commodities);
  }
}
