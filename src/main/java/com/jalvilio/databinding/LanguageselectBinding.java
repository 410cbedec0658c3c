/*
 * Holds the two Buttons with ids in R.layout.languageselect and offers static ways to get a
 * binding for that layout. All inflate overloads end in ViewDataBinding.inflateInternal with the
 * languageselect id. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view that was already inflated.
 * LanguageselectBindingImpl creates the instance and supplies the two buttons.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.languageselect: the views of that layout that have an id.
 */
public abstract class LanguageselectBinding extends ViewDataBinding {
  @NonNull
  public final Button english;

  @NonNull
  public final Button hindi;

  /**
   * The subclass passes the buttons it found. Both fields are final and set only here.
   */
  protected LanguageselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button english,
      Button hindi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.english = english;
    this.hindi = hindi;
  }

  @NonNull
  public static LanguageselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the layout becomes a child of root;
    // when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates languageselect and returns the binding from its root, cast to this type.
    return ViewDataBinding.<LanguageselectBinding>inflateInternal(inflater, R.layout.languageselect, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<LanguageselectBinding>inflateInternal(inflater, R.layout.languageselect, null, false, component);
  }

  public static LanguageselectBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from languageselect.
    return (LanguageselectBinding)bind(component, view, R.layout.languageselect);
  }
}
