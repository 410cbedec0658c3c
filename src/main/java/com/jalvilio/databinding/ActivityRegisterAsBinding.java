/*
 * Exposes the two CardViews, the back image and the login text of the activity_register_as screen
 * as typed fields. Every inflate and bind overload passes this layout's id to ViewDataBinding,
 * which builds the concrete subclass that fills these four final fields in its constructor. The
 * fields can be used immediately, for example to attach click listeners to the cards.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_register_as: the views of that layout that have an id.
 */
public abstract class ActivityRegisterAsBinding extends ViewDataBinding {
  /**
   * Comes from slot 2, the view with R.id.cv_farmer in ActivityRegisterAsBindingImpl's table.
   */
  @NonNull
  public final CardView cvFarmer;

  @NonNull
  public final CardView cvTrader;

  /**
   * Slot 1 holds the view with R.id.iv_back; the field takes the camel-case form of that id.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Slot 4 holds the view with R.id.tv_login, the last id in the table.
   */
  @NonNull
  public final TextView tvLogin;

  /**
   * The parameters are alphabetical (cvFarmer, cvTrader, ivBack, tvLogin), so the subclass passes
   * slots 2, 3, 1 and 4 in that order.
   */
  protected ActivityRegisterAsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFarmer,
      CardView cvTrader,
      ImageView ivBack,
      TextView tvLogin) {
    // The parent stores the root and component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFarmer = cvFarmer;
    this.cvTrader = cvTrader;
    this.ivBack = ivBack;
    this.tvLogin = tvLogin;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the new tree or only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityRegisterAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only activity_register_as can be inflated through these
    // overloads.
    return ViewDataBinding.<ActivityRegisterAsBinding>inflateInternal(inflater, R.layout.activity_register_as, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places getRoot on screen.
   */
  @NonNull
  public static ActivityRegisterAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterAsBinding>inflateInternal(inflater, R.layout.activity_register_as, null, false, component);
  }

  /**
   * Binds a tree that was already inflated; the cast assumes it came from activity_register_as.
   */
  public static ActivityRegisterAsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterAsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterAsBinding)bind(component, view, R.layout.activity_register_as);
  }
}
