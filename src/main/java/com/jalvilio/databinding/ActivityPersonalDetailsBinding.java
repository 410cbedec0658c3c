/*
 * Exposes the id'd views of R.layout.activity_personal_details and the binding of an included
 * toolbar layout as final fields. There are ten EditTexts, two LinearLayouts, a CardView and a
 * LayoutToolbarBinding. The static inflate methods create the tree from that layout id, and the
 * bind methods wrap an existing one. Both go through ViewDataBinding helpers. The subclass
 * constructor supplies every field once, including the nested binding, which the subclass then
 * drives along with its own state.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_personal_details: the views of that layout that have an id.
 */
public abstract class ActivityPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCellNumber;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etFarmerName;

  @NonNull
  public final EditText etFirmName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etTehsil;

  @NonNull
  public final EditText etVillage;

  @NonNull
  public final LinearLayout llFarmmer;

  @NonNull
  public final LinearLayout llTrader;

  /**
   * This field holds a nested binding, not a View. The implementation forwards invalidation,
   * pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutToolbarBinding tbFarmerReg;

  /**
   * Parameters come in alphabetical field order, and ten of them are EditText. A subclass that
   * passes two in the wrong positions still compiles but fills the wrong fields.
   */
  protected ActivityPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubmit,
      EditText etAddress,
      EditText etCellNumber,
      EditText etContactPerson,
      EditText etDistrict,
      EditText etFarmerName,
      EditText etFirmName,
      EditText etMobileNumber,
      EditText etTehsil,
      EditText etVillage,
      LinearLayout llFarmmer,
      LinearLayout llTrader,
      LayoutToolbarBinding tbFarmerReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubmit = cvSubmit;
    this.etAddress = etAddress;
    this.etCellNumber = etCellNumber;
    this.etContactPerson = etContactPerson;
    this.etDistrict = etDistrict;
    this.etFarmerName = etFarmerName;
    this.etFirmName = etFirmName;
    this.etMobileNumber = etMobileNumber;
    this.etTehsil = etTehsil;
    this.etVillage = etVillage;
    this.llFarmmer = llFarmmer;
    this.llTrader = llTrader;
    // Assigned last, but still inside this constructor, so the subclass can use it as soon as
    // super returns.
    this.tbFarmerReg = tbFarmerReg;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the view is attached to root
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id, including its toolbar include, and returns the binding the helper
    // builds.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always produces a detached tree, because the parent is null.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, null, false, component);
  }

  public static ActivityPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper matches the view against this layout id, and the result is cast to this binding
    // type.
    return (ActivityPersonalDetailsBinding)bind(component, view, R.layout.activity_personal_details);
  }
}
