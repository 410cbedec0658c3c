/*
 * Exposes the views of the fragment_edit_implement layout as final fields: two Buttons, an
 * ImageView, a Spinner and two EditTexts. It also provides static inflate and bind helpers for
 * that layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass creates the instance and supplies the looked-up
 * views through the protected constructor. Since several parameters share a type, only their order
 * decides which view ends up in which field.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_edit_implement: the views of that layout that have an id.
 */
public abstract class FragmentEditImplementBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView implementimage;

  @NonNull
  public final Spinner implementtype;

  @NonNull
  public final EditText rateperhour;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText specification;

  /**
   * Parameters are in alphabetical order: cancel, implementimage, implementtype, rateperhour,
   * save, specification. Swapping the two Buttons or the two EditTexts still compiles, but it
   * would wire save and cancel, or the two inputs, to the wrong fields.
   */
  protected FragmentEditImplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      ImageView implementimage,
      Spinner implementtype,
      EditText rateperhour,
      Button save,
      EditText specification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.implementimage = implementimage;
    this.implementtype = implementtype;
    this.rateperhour = rateperhour;
    this.save = save;
    this.specification = specification;
  }

  /**
   * With attachToRoot true, the inflated form is added under root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentEditImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditImplementBinding>inflateInternal(inflater, R.layout.fragment_edit_implement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root into
   * a container.
   */
  @NonNull
  public static FragmentEditImplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditImplementBinding>inflateInternal(inflater, R.layout.fragment_edit_implement, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_edit_implement. The base bind result is cast
   * to FragmentEditImplementBinding.
   */
  public static FragmentEditImplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditImplementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditImplementBinding)bind(component, view, R.layout.fragment_edit_implement);
  }
}
