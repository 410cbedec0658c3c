/*
 * Exposes the lab report layout's id-bearing views as final typed fields: a CardView, a TextView,
 * a WebView, and the included toolbar's binding. It also provides inflate and bind to create an
 * instance. All entry points pass R.layout.activity_lab_report to ViewDataBinding, which returns
 * the concrete subclass that fills the fields once. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_lab_report: the views of that layout that have an id.
 */
public abstract class ActivityLabReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDownload;

  /**
   * Binding of the included toolbar layout rather than a View; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarBinding tbReport;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final WebView webPrivacyPolicy;

  /**
   * Parameters come in alphabetical field-name order, and the subclass maps each array slot to one
   * of them, so changes to the field list must be made in both places.
   */
  protected ActivityLabReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDownload,
      LayoutToolbarBinding tbReport,
      TextView tvDownload,
      WebView webPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDownload = cvDownload;
    this.tbReport = tbReport;
    this.tvDownload = tvDownload;
    this.webPrivacyPolicy = webPrivacyPolicy;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityLabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabReportBinding>inflateInternal(inflater, R.layout.activity_lab_report, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout params declared on the layout's top view are ignored until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityLabReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabReportBinding>inflateInternal(inflater, R.layout.activity_lab_report, null, false, component);
  }

  /**
   * The view must be the top of a tree inflated from activity_lab_report, since the layout id is
   * fixed here.
   */
  public static ActivityLabReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLabReportBinding)bind(component, view, R.layout.activity_lab_report);
  }
}
