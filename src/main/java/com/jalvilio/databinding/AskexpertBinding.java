/*
 * Gives typed access to the ask-an-expert screen: two buttons, an attachment image and its name
 * label, a back image and a question input, all stored once by the protected constructor. The
 * static inflate methods create the binding for R.layout.askexpert, and bind wraps an already
 * inflated root. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.askexpert: the views of that layout that have an id.
 */
public abstract class AskexpertBinding extends ViewDataBinding {
  @NonNull
  public final Button attach;

  @NonNull
  public final ImageView attachimage;

  @NonNull
  public final TextView attachname;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final EditText question;

  @NonNull
  public final Button submit;

  /**
   * Views arrive in field-name order. For example, attach comes first, and the concrete class
   * takes it from slot 3.
   */
  protected AskexpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attach,
      ImageView attachimage,
      TextView attachname,
      ImageView nback,
      EditText question,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.attachimage = attachimage;
    this.attachname = attachname;
    this.nback = nback;
    this.question = question;
    this.submit = submit;
  }

  @NonNull
  public static AskexpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskexpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskexpertBinding>inflateInternal(inflater, R.layout.askexpert, root, attachToRoot, component);
  }

  @NonNull
  public static AskexpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskexpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AskexpertBinding>inflateInternal(inflater, R.layout.askexpert, null, false, component);
  }

  public static AskexpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskexpertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, and view must be the root of an inflated
    // R.layout.askexpert for the cast to hold.
    return (AskexpertBinding)bind(component, view, R.layout.askexpert);
  }
}
