/*
 * Exposes the views of the trader registration form as public final fields: the submit card, five
 * text inputs, a radio button and the binding of an included toolbar layout. Subclasses pass these
 * to the protected constructor after casting them from the mapped view array. The static inflate
 * and bind methods produce the concrete binding for R.layout.activity_trader_registeration. Each
 * field is assigned once in the constructor and never replaced, so callers can keep the references
 * for as long as the binding lives.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_trader_registeration: the views of that layout that have an id.
 */
public abstract class ActivityTraderRegisterationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCellNumber;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etFirmName;

  @NonNull
  public final EditText etGstNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * This is not a view but the nested binding of the included toolbar. Its own views are reached
   * through it, and the concrete class runs its rebinds together with this binding's.
   */
  @NonNull
  public final LayoutToolbarBinding tbTraderReg;

  protected ActivityTraderRegisterationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubmit,
      EditText etAddress,
      EditText etCellNumber,
      EditText etContactPerson,
      EditText etFirmName,
      EditText etGstNo,
      RadioButton rbYes,
      LayoutToolbarBinding tbTraderReg) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubmit = cvSubmit;
    this.etAddress = etAddress;
    this.etCellNumber = etCellNumber;
    this.etContactPerson = etContactPerson;
    this.etFirmName = etFirmName;
    this.etGstNo = etGstNo;
    this.rbYes = rbYes;
    this.tbTraderReg = tbTraderReg;
  }

  @NonNull
  public static ActivityTraderRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTraderRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTraderRegisterationBinding>inflateInternal(inflater, R.layout.activity_trader_registeration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTraderRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTraderRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must attach the root.
    return ViewDataBinding.<ActivityTraderRegisterationBinding>inflateInternal(inflater, R.layout.activity_trader_registeration, null, false, component);
  }

  public static ActivityTraderRegisterationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTraderRegisterationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and view must be the root of an inflated
    // R.layout.activity_trader_registeration for the cast to hold.
    return (ActivityTraderRegisterationBinding)bind(component, view, R.layout.activity_trader_registeration);
  }
}
