/*
 * Exposes the views of the mandi layout as typed fields: two LinearLayouts, a back ImageView, a
 * TextView, six Spinners, a search Button and a RecyclerView. It also provides inflate and bind to
 * create an instance. The class name drops the trailing underscore of R.layout.activity_mandi_,
 * which every entry point uses. ViewDataBinding returns the concrete subclass, which fills each
 * field once.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_mandi_: the views of that layout that have an id.
 */
public abstract class ActivityMandiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cropwise;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView searchby;

  @NonNull
  public final Spinner selectcrop;

  /**
   * selectcrop and selectcrop1 are distinct Spinners with separate ids; the same holds for the
   * other field pairs with a 1 suffix.
   */
  @NonNull
  public final Spinner selectcrop1;

  @NonNull
  public final Spinner selectdistrict;

  @NonNull
  public final Spinner selectdistrict1;

  @NonNull
  public final Spinner selectstate;

  @NonNull
  public final Spinner selectstate1;

  @NonNull
  public final LinearLayout statewise;

  /**
   * Parameters arrive in alphabetical field-name order, so cropwise is first and statewise last.
   * The subclass maps array slots to these positions, and both must change together.
   */
  protected ActivityMandiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cropwise,
      ImageView nback,
      RecyclerView recyclerview,
      Button search,
      TextView searchby,
      Spinner selectcrop,
      Spinner selectcrop1,
      Spinner selectdistrict,
      Spinner selectdistrict1,
      Spinner selectstate,
      Spinner selectstate1,
      LinearLayout statewise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropwise = cropwise;
    this.nback = nback;
    this.recyclerview = recyclerview;
    this.search = search;
    this.searchby = searchby;
    this.selectcrop = selectcrop;
    this.selectcrop1 = selectcrop1;
    this.selectdistrict = selectdistrict;
    this.selectdistrict1 = selectdistrict1;
    this.selectstate = selectstate;
    this.selectstate1 = selectstate1;
    this.statewise = statewise;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityMandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMandiBinding>inflateInternal(inflater, R.layout.activity_mandi_, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout params on the layout's top view stay unapplied until it is placed
   * in a container.
   */
  @NonNull
  public static ActivityMandiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMandiBinding>inflateInternal(inflater, R.layout.activity_mandi_, null, false, component);
  }

  /**
   * Requires the top view of a tree inflated from activity_mandi_.
   */
  public static ActivityMandiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMandiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMandiBinding)bind(component, view, R.layout.activity_mandi_);
  }
}
