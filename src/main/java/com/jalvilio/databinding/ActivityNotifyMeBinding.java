/*
 * Exposes the six id'd views of R.layout.activity_notify_me as final fields: four EditText inputs,
 * an ImageView and a Button. The static inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. A
 * subclass hands in the views once at construction, and nothing reassigns them afterwards.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_notify_me: the views of that layout that have an id.
 */
public abstract class ActivityNotifyMeBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final EditText mobilenumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button submit;

  /**
   * Parameters come in alphabetical field order, not layout order. Four share the EditText type,
   * so a subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected ActivityNotifyMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email,
      EditText mobilenumber,
      EditText name,
      ImageView nback,
      EditText remark,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.mobilenumber = mobilenumber;
    this.name = name;
    this.nback = nback;
    this.remark = remark;
    this.submit = submit;
  }

  @NonNull
  public static ActivityNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. If attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding object the helper builds for R.layout.activity_notify_me.
    return ViewDataBinding.<ActivityNotifyMeBinding>inflateInternal(inflater, R.layout.activity_notify_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifyMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityNotifyMeBinding>inflateInternal(inflater, R.layout.activity_notify_me, null, false, component);
  }

  public static ActivityNotifyMeBinding bind(@NonNull View view) {
    // Requires a view inflated from this layout. The default component is substituted when none is
    // given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifyMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotifyMeBinding)bind(component, view, R.layout.activity_notify_me);
  }
}
