/*
 * Holds typed, non-null references to the seven views of the edit-profile layout that have an id.
 * These are a back ImageView, a CircleImageView, three TextViews, a TabLayout and a FrameLayout
 * container. Static factories inflate that layout or bind an existing view of it. The fields are
 * final and are set once by the constructor, which subclasses call with views they have already
 * looked up.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_edit_profile: the views of that layout that have an id.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ImageView nback;

  /**
   * Typed as the library's CircleImageView, so the layout's view at this id must be that class or
   * a subclass for the subclass cast to succeed.
   */
  @NonNull
  public final CircleImageView profileimage;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tehsil;

  @NonNull
  public final TextView username;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass each view in
   * exactly this order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView mobile,
      ImageView nback,
      CircleImageView profileimage,
      TabLayout tabs,
      TextView tehsil,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mobile = mobile;
    this.nback = nback;
    this.profileimage = profileimage;
    this.tabs = tabs;
    this.tehsil = tehsil;
    this.username = username;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_edit_profile; the result is
    // cast to this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
