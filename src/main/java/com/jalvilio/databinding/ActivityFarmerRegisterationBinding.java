/*
 * Gives typed access to the farmer registration form. It holds ten EditText fields, the CardView
 * cvSubmit and the binding tbFarmerReg of an included toolbar layout. Static factories inflate
 * activity_farmer_registeration or bind an inflated view of it, always ending in inflateInternal
 * or bind with that layout id. The fields are final, are set once from constructor arguments, and
 * hold no values or listeners of their own.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_farmer_registeration: the views of that layout that have an id.
 */
public abstract class ActivityFarmerRegisterationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final EditText etAadhar;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCellNumber;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etFarmerName;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etPancard;

  @NonNull
  public final EditText etTehsil;

  @NonNull
  public final EditText etVillage;

  /**
   * A nested binding, not a View; the included toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding tbFarmerReg;

  /**
   * Parameters run alphabetically, so cvSubmit is first and tbFarmerReg last. The subclass's casts
   * must follow this exact order.
   */
  protected ActivityFarmerRegisterationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubmit,
      EditText etAadhar,
      EditText etAccountNo,
      EditText etBankName,
      EditText etCellNumber,
      EditText etDistrict,
      EditText etFarmerName,
      EditText etIfscCode,
      EditText etPancard,
      EditText etTehsil,
      EditText etVillage,
      LayoutToolbarBinding tbFarmerReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubmit = cvSubmit;
    this.etAadhar = etAadhar;
    this.etAccountNo = etAccountNo;
    this.etBankName = etBankName;
    this.etCellNumber = etCellNumber;
    this.etDistrict = etDistrict;
    this.etFarmerName = etFarmerName;
    this.etIfscCode = etIfscCode;
    this.etPancard = etPancard;
    this.etTehsil = etTehsil;
    this.etVillage = etVillage;
    this.tbFarmerReg = tbFarmerReg;
  }

  @NonNull
  public static ActivityFarmerRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmerRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmerRegisterationBinding>inflateInternal(inflater, R.layout.activity_farmer_registeration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmerRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmerRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout attributes on the root are not turned into LayoutParams until
    // the caller adds it to a parent.
    return ViewDataBinding.<ActivityFarmerRegisterationBinding>inflateInternal(inflater, R.layout.activity_farmer_registeration, null, false, component);
  }

  public static ActivityFarmerRegisterationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmerRegisterationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view of this layout and casts it to this type.
    return (ActivityFarmerRegisterationBinding)bind(component, view, R.layout.activity_farmer_registeration);
  }
}
