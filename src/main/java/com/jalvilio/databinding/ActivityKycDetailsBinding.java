/*
 * Exposes the id-bearing views of the KYC details layout as typed final fields, and provides the
 * static entry points that create an instance. inflate builds the layout from an inflater; bind
 * attaches to a view tree already inflated from that layout. Every entry point hands off to
 * ViewDataBinding with R.layout.activity_kyc_details, which returns the concrete subclass that
 * fills these fields once. Overloads without a component use DataBindingUtil's default component.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_kyc_details: the views of that layout that have an id.
 */
public abstract class ActivityKycDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final EditText etAadhar;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etGstNo;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etPancard;

  @NonNull
  public final ImageView ivAadhar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGst;

  @NonNull
  public final ImageView ivPancard;

  @NonNull
  public final LinearLayout llFarmer;

  @NonNull
  public final LinearLayout llTrader;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Not a View but the binding of the included toolbar layout, so its views are reached through
   * this object. The concrete subclass registers it as a contained binding, so invalidation and
   * rebinds pass on to it.
   */
  @NonNull
  public final LayoutToolbarBinding tbFarmerReg;

  /**
   * Parameters come in alphabetical field-name order, not layout order. The subclass picks an
   * array slot for each one, so adding or removing a view means changing both constructors in
   * step.
   */
  protected ActivityKycDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubmit,
      EditText etAadhar,
      EditText etAccountNo,
      EditText etBankName,
      EditText etGstNo,
      EditText etIfscCode,
      EditText etPancard,
      ImageView ivAadhar,
      ImageView ivCheck,
      ImageView ivGst,
      ImageView ivPancard,
      LinearLayout llFarmer,
      LinearLayout llTrader,
      RadioButton rbNo,
      RadioButton rbYes,
      LayoutToolbarBinding tbFarmerReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubmit = cvSubmit;
    this.etAadhar = etAadhar;
    this.etAccountNo = etAccountNo;
    this.etBankName = etBankName;
    this.etGstNo = etGstNo;
    this.etIfscCode = etIfscCode;
    this.etPancard = etPancard;
    this.ivAadhar = ivAadhar;
    this.ivCheck = ivCheck;
    this.ivGst = ivGst;
    this.ivPancard = ivPancard;
    this.llFarmer = llFarmer;
    this.llTrader = llTrader;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tbFarmerReg = tbFarmerReg;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the layout's top view.
   */
  @NonNull
  public static ActivityKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKycDetailsBinding>inflateInternal(inflater, R.layout.activity_kyc_details, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout params declared on the layout's top view
   * until it is added to a container.
   */
  @NonNull
  public static ActivityKycDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKycDetailsBinding>inflateInternal(inflater, R.layout.activity_kyc_details, null, false, component);
  }

  /**
   * Expects the top view of a tree inflated from activity_kyc_details, because the layout id is
   * fixed here rather than read from the view.
   */
  public static ActivityKycDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKycDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKycDetailsBinding)bind(component, view, R.layout.activity_kyc_details);
  }
}
