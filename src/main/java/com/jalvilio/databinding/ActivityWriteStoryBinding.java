/*
 * Exposes the story-writing screen's views as final fields: two images, three text inputs, a text
 * view and two buttons. Subclasses pass the views to the protected constructor already cast from
 * the mapped array. The static inflate methods create the binding for
 * R.layout.activity_write__story_, and bind attaches it to an existing view tree. The overloads
 * without a component use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_write__story_: the views of that layout that have an id.
 */
public abstract class ActivityWriteStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView farmerimage;

  @NonNull
  public final TextView location;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final Button selectimage;

  @NonNull
  public final EditText story;

  @NonNull
  public final Button submit;

  /**
   * Views arrive in field-name order. For example, farmerimage comes first, and the concrete class
   * takes it from slot 2.
   */
  protected ActivityWriteStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView farmerimage,
      TextView location,
      EditText mobile,
      EditText name,
      ImageView nback,
      Button selectimage,
      EditText story,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farmerimage = farmerimage;
    this.location = location;
    this.mobile = mobile;
    this.name = name;
    this.nback = nback;
    this.selectimage = selectimage;
    this.story = story;
    this.submit = submit;
  }

  @NonNull
  public static ActivityWriteStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteStoryBinding>inflateInternal(inflater, R.layout.activity_write__story_, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityWriteStoryBinding>inflateInternal(inflater, R.layout.activity_write__story_, null, false, component);
  }

  public static ActivityWriteStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of R.layout.activity_write__story_, since the layout id
    // selects the binding that is cast here.
    return (ActivityWriteStoryBinding)bind(component, view, R.layout.activity_write__story_);
  }
}
