/*
 * Holds typed references to the views with ids in the fragment_profilequestion layout: three text
 * views, a button and a RecyclerView. The static factories inflate the layout through
 * ViewDataBinding.inflateInternal, or wrap a view that is already inflated through bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * component overloads. The fields are final and are assigned only in the constructor, so they are
 * fixed for the life of the binding.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_profilequestion: the views of that layout that have an id.
 */
public abstract class FragmentProfilequestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView credits;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView refcode;

  @NonNull
  public final Button refer;

  /**
   * A subclass must pass the views in this alphabetical order, credits through refer, regardless
   * of their order in the layout.
   */
  protected FragmentProfilequestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView credits,
      TextView nodatafound,
      RecyclerView recyclerview,
      TextView refcode,
      Button refer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credits = credits;
    this.nodatafound = nodatafound;
    this.recyclerview = recyclerview;
    this.refcode = refcode;
    this.refer = refer;
  }

  @NonNull
  public static FragmentProfilequestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. When attachToRoot is true, the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilequestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilequestionBinding>inflateInternal(inflater, R.layout.fragment_profilequestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilequestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilequestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation here has no parent, so the caller owns adding the returned root to a container.
    return ViewDataBinding.<FragmentProfilequestionBinding>inflateInternal(inflater, R.layout.fragment_profilequestion, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_profilequestion, because
   * R.layout.fragment_profilequestion is the layout id passed on.
   */
  public static FragmentProfilequestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilequestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfilequestionBinding)bind(component, view, R.layout.fragment_profilequestion);
  }
}
