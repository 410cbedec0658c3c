/*
 * Holds typed references to the views with ids in the fragment_profile layout: three cards, the
 * profile image, two text views and the included toolbar binding. The static factories create or
 * attach the binding. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_profile, either under a given parent or detached. bind wraps a view that is
 * already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All fields are final and are set once in the constructor,
 * which a concrete subclass must call with every view resolved.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_profile: the views of that layout that have an id.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvKycDetails;

  @NonNull
  public final CardView cvPersonalDetails;

  @NonNull
  public final CardView cvUserWallet;

  @NonNull
  public final ImageView ivProfile;

  /**
   * This is the nested binding for the included toolbar layout, so it exposes that layout's views
   * and not a single View.
   */
  @NonNull
  public final LayoutToolbarBinding tbProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The parameters are in alphabetical field order, cvKycDetails first and tvPhone last. A
   * subclass must pass each view in this position, whatever its place in the layout.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvKycDetails,
      CardView cvPersonalDetails,
      CardView cvUserWallet,
      ImageView ivProfile,
      LayoutToolbarBinding tbProfile,
      TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvKycDetails = cvKycDetails;
    this.cvPersonalDetails = cvPersonalDetails;
    this.cvUserWallet = cvUserWallet;
    this.ivProfile = ivProfile;
    this.tbProfile = tbProfile;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged; the three-argument overload supplies the
   * default component here.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Resolves the binding for a view already inflated from fragment_profile, using the default
   * component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
