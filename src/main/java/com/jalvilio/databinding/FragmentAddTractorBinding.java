/*
 * Gives typed, final handles to the 22 id'd views of R.layout.fragment_add_tractor. Besides the
 * Buttons addimage, cancel and save, the ImageViews close and tractorimage, the Spinner tractormfg
 * and the EditTexts brand, hp, model, ownership, rateperhour and runhours, it holds five
 * LinearLayouts: verypoor, poor, average, good and excellent. Each of these has an ImageView of
 * the same name plus star. All inflate and bind overloads pass R.layout.fragment_add_tractor to
 * ViewDataBinding, which builds FragmentAddTractorBindingImpl to find these views and hand them to
 * the constructor.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_add_tractor: the views of that layout that have an id.
 */
public abstract class FragmentAddTractorBinding extends ViewDataBinding {
  @NonNull
  public final Button addimage;

  @NonNull
  public final LinearLayout average;

  @NonNull
  public final ImageView averagestar;

  @NonNull
  public final EditText brand;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout excellent;

  @NonNull
  public final ImageView excellentstar;

  @NonNull
  public final LinearLayout good;

  @NonNull
  public final ImageView goodstar;

  @NonNull
  public final EditText hp;

  @NonNull
  public final EditText model;

  @NonNull
  public final EditText ownership;

  @NonNull
  public final LinearLayout poor;

  @NonNull
  public final ImageView poorstar;

  @NonNull
  public final EditText rateperhour;

  @NonNull
  public final EditText runhours;

  @NonNull
  public final Button save;

  @NonNull
  public final ImageView tractorimage;

  @NonNull
  public final Spinner tractormfg;

  @NonNull
  public final LinearLayout verypoor;

  @NonNull
  public final ImageView verypoorstar;

  /**
   * Twenty-two views arrive in alphabetical order of field name. Because there are five
   * LinearLayouts, seven ImageViews and six EditTexts, a misplaced argument of the same type would
   * compile and silently bind the wrong view.
   */
  protected FragmentAddTractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addimage,
      LinearLayout average,
      ImageView averagestar,
      EditText brand,
      Button cancel,
      ImageView close,
      LinearLayout excellent,
      ImageView excellentstar,
      LinearLayout good,
      ImageView goodstar,
      EditText hp,
      EditText model,
      EditText ownership,
      LinearLayout poor,
      ImageView poorstar,
      EditText rateperhour,
      EditText runhours,
      Button save,
      ImageView tractorimage,
      Spinner tractormfg,
      LinearLayout verypoor,
      ImageView verypoorstar) {
    // Registers the root and local field count with ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addimage = addimage;
    this.average = average;
    this.averagestar = averagestar;
    this.brand = brand;
    this.cancel = cancel;
    this.close = close;
    this.excellent = excellent;
    this.excellentstar = excellentstar;
    this.good = good;
    this.goodstar = goodstar;
    this.hp = hp;
    this.model = model;
    this.ownership = ownership;
    this.poor = poor;
    this.poorstar = poorstar;
    this.rateperhour = rateperhour;
    this.runhours = runhours;
    this.save = save;
    this.tractorimage = tractorimage;
    this.tractormfg = tractormfg;
    this.verypoor = verypoor;
    this.verypoorstar = verypoorstar;
  }

  @NonNull
  public static FragmentAddTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params, and with attachToRoot true the inflated layout is also
    // added to it.
    return ViewDataBinding.<FragmentAddTractorBinding>inflateInternal(inflater, R.layout.fragment_add_tractor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentAddTractorBinding>inflateInternal(inflater, R.layout.fragment_add_tractor, null, false, component);
  }

  public static FragmentAddTractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTractorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and this cast narrows the
    // result.
    return (FragmentAddTractorBinding)bind(component, view, R.layout.fragment_add_tractor);
  }
}
