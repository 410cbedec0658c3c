/*
 * Holds typed references to the 18 views with ids in the fragment_rent__in__tractor layout, with
 * the same names and types as FragmentRentInImplementBinding but inflated from a different layout
 * id. The static factories inflate R.layout.fragment_rent__in__tractor through
 * ViewDataBinding.inflateInternal, or wrap a view that is already inflated through bind. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once in the constructor.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_rent__in__tractor: the views of that layout that have an id.
 */
public abstract class FragmentRentInTractorBinding extends ViewDataBinding {
  /**
   * area, mycurrentlocation and name are editable. duration, expectedprice, the date and time
   * fields, ordervalue and tractorname are plain TextView references.
   */
  @NonNull
  public final EditText area;

  @NonNull
  public final Button cancel;

  /**
   * crop and the three select spinners only expose the Spinner views. This binding sets no adapter
   * or selection on them.
   */
  @NonNull
  public final Spinner crop;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView expectedprice;

  @NonNull
  public final TextView fromdate;

  @NonNull
  public final TextView fromtime;

  @NonNull
  public final EditText mycurrentlocation;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView ordervalue;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner selectdistrict;

  @NonNull
  public final Spinner selectstate;

  @NonNull
  public final Spinner selecttehsil;

  @NonNull
  public final Button selecttractor;

  @NonNull
  public final TextView todate;

  @NonNull
  public final TextView totime;

  @NonNull
  public final TextView tractorname;

  /**
   * Views are expected in alphabetical parameter order, area through tractorname. Because many
   * parameters share a type, a subclass that passes two of them in the wrong positions still
   * compiles but fills the wrong fields.
   */
  protected FragmentRentInTractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText area,
      Button cancel,
      Spinner crop,
      TextView duration,
      TextView expectedprice,
      TextView fromdate,
      TextView fromtime,
      EditText mycurrentlocation,
      EditText name,
      TextView ordervalue,
      Button save,
      Spinner selectdistrict,
      Spinner selectstate,
      Spinner selecttehsil,
      Button selecttractor,
      TextView todate,
      TextView totime,
      TextView tractorname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.cancel = cancel;
    this.crop = crop;
    this.duration = duration;
    this.expectedprice = expectedprice;
    this.fromdate = fromdate;
    this.fromtime = fromtime;
    this.mycurrentlocation = mycurrentlocation;
    this.name = name;
    this.ordervalue = ordervalue;
    this.save = save;
    this.selectdistrict = selectdistrict;
    this.selectstate = selectstate;
    this.selecttehsil = selecttehsil;
    this.selecttractor = selecttractor;
    this.todate = todate;
    this.totime = totime;
    this.tractorname = tractorname;
  }

  @NonNull
  public static FragmentRentInTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentInTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params. attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<FragmentRentInTractorBinding>inflateInternal(inflater, R.layout.fragment_rent__in__tractor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentInTractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRentInTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, and the caller adds the root to a container.
    return ViewDataBinding.<FragmentRentInTractorBinding>inflateInternal(inflater, R.layout.fragment_rent__in__tractor, null, false, component);
  }

  public static FragmentRentInTractorBinding bind(@NonNull View view) {
    // Uses the default component to resolve the binding of an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentInTractorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_rent__in__tractor selects the binding, so the view must have been
    // inflated from that layout.
    return (FragmentRentInTractorBinding)bind(component, view, R.layout.fragment_rent__in__tractor);
  }
}
