/*
 * Gives typed, final handles to the seven id'd views of R.layout.fragment_add_implement: the
 * Buttons cancel and save, the ImageViews close and implementimage, the Spinner implementtype and
 * the EditTexts rateperhour and specification. Instances come from the inflate overloads, which
 * create the layout, or from bind, which wraps a view already built from it. Both paths pass
 * R.layout.fragment_add_implement to ViewDataBinding, which builds FragmentAddImplementBindingImpl
 * to look up the views.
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
 * Binding for R.layout.fragment_add_implement: the views of that layout that have an id.
 */
public abstract class FragmentAddImplementBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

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
   * Arguments follow alphabetical field order; swapping two arguments of the same type, such as
   * the two ImageViews, would still compile yet bind the wrong view.
   */
  protected FragmentAddImplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      ImageView close,
      ImageView implementimage,
      Spinner implementtype,
      EditText rateperhour,
      Button save,
      EditText specification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.implementimage = implementimage;
    this.implementtype = implementtype;
    this.rateperhour = rateperhour;
    this.save = save;
    this.specification = specification;
  }

  @NonNull
  public static FragmentAddImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddImplementBinding>inflateInternal(inflater, R.layout.fragment_add_implement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddImplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddImplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentAddImplementBinding>inflateInternal(inflater, R.layout.fragment_add_implement, null, false, component);
  }

  public static FragmentAddImplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddImplementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, and the cast then narrows
    // it to this type.
    return (FragmentAddImplementBinding)bind(component, view, R.layout.fragment_add_implement);
  }
}
