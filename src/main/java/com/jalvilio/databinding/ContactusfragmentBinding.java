/*
 * Gives typed, final handles to the seven id'd views of R.layout.contactusfragment: the EditText
 * etMessage, the Buttons refer and submit, and the TextViews mobilenumber, refcode, username and
 * wallet. The static inflate overloads create the layout, and the bind overloads wrap a view
 * already inflated from it. Both paths end in ViewDataBinding with R.layout.contactusfragment,
 * which constructs ContactusfragmentBindingImpl to find the views and pass them to the
 * constructor.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.contactusfragment: the views of that layout that have an id.
 */
public abstract class ContactusfragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView mobilenumber;

  @NonNull
  public final TextView refcode;

  @NonNull
  public final Button refer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView wallet;

  /**
   * Takes views in alphabetical order of field name; the subclass reorders them from its own slot
   * numbering.
   */
  protected ContactusfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage,
      TextView mobilenumber,
      TextView refcode,
      Button refer,
      Button submit,
      TextView username,
      TextView wallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.mobilenumber = mobilenumber;
    this.refcode = refcode;
    this.refer = refer;
    this.submit = submit;
    this.username = username;
    this.wallet = wallet;
  }

  @NonNull
  public static ContactusfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactusfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactusfragmentBinding>inflateInternal(inflater, R.layout.contactusfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactusfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactusfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<ContactusfragmentBinding>inflateInternal(inflater, R.layout.contactusfragment, null, false, component);
  }

  public static ContactusfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactusfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and this cast
    // then narrows the result.
    return (ContactusfragmentBinding)bind(component, view, R.layout.contactusfragment);
  }
}
