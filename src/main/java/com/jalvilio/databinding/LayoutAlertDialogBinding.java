/*
 * Exposes the three TextViews with ids in R.layout.layout_alert_dialog, namely message, no and
 * yes, and offers static factories for a binding. Each inflate overload calls
 * ViewDataBinding.inflateInternal with the layout_alert_dialog id. The component-less forms pass
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view that is already inflated.
 * LayoutAlertDialogBindingImpl builds the instance and passes the three views into the protected
 * constructor.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.layout_alert_dialog: the views of that layout that have an id.
 */
public abstract class LayoutAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * The subclass supplies the three TextViews it located. The fields are final and assigned only
   * here, so they refer to the same views for the binding's lifetime.
   */
  protected LayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage,
      TextView tvNo,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the dialog layout to root; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_alert_dialog and returns the binding from its root, cast to this type.
    return ViewDataBinding.<LayoutAlertDialogBinding>inflateInternal(inflater, R.layout.layout_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, which suits a dialog whose view is set
    // separately.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root without parent layout
    // parameters.
    return ViewDataBinding.<LayoutAlertDialogBinding>inflateInternal(inflater, R.layout.layout_alert_dialog, null, false, component);
  }

  public static LayoutAlertDialogBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_alert_dialog.
    return (LayoutAlertDialogBinding)bind(component, view, R.layout.layout_alert_dialog);
  }
}
