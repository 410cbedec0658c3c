/*
 * Exposes the story screen's call button, date, farmer image and name, location, back and share
 * images, and story text as typed fields of activity_pro_farmer__story. The inflate overloads and
 * the bind overloads all pass that fixed layout id to ViewDataBinding, which creates the concrete
 * subclass. That subclass assigns all eight final fields once in its constructor, so they can be
 * read as soon as inflate or bind returns.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_pro_farmer__story: the views of that layout that have an id.
 */
public abstract class ActivityProFarmerStoryBinding extends ViewDataBinding {
  /**
   * Filled from slot 8 of the array mapped by ActivityProFarmerStoryBindingImpl, the last id in
   * its table.
   */
  @NonNull
  public final Button call;

  /**
   * Comes from slot 6; date, location and story are all plain TextViews, told apart only by field
   * name.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView farmerimage;

  @NonNull
  public final TextView farmername;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView story;

  /**
   * Parameters are in alphabetical order, while the slots follow the layout's id table, so call
   * gets slot 8 and nback gets slot 1; a subclass must keep this pairing.
   */
  protected ActivityProFarmerStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button call,
      TextView date,
      ImageView farmerimage,
      TextView farmername,
      TextView location,
      ImageView nback,
      ImageView share,
      TextView story) {
    // The parent records the root view and component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.date = date;
    this.farmerimage = farmerimage;
    this.farmername = farmername;
    this.location = location;
    this.nback = nback;
    this.share = share;
    this.story = story;
  }

  /**
   * Passes the default component. attachToRoot decides whether the new tree is added to root or
   * whether root only lends layout parameters.
   */
  @NonNull
  public static ActivityProFarmerStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProFarmerStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so only activity_pro_farmer__story can come out of these
    // overloads.
    return ViewDataBinding.<ActivityProFarmerStoryBinding>inflateInternal(inflater, R.layout.activity_pro_farmer__story, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot in the view
   * hierarchy.
   */
  @NonNull
  public static ActivityProFarmerStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProFarmerStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProFarmerStoryBinding>inflateInternal(inflater, R.layout.activity_pro_farmer__story, null, false, component);
  }

  /**
   * For a view tree that already exists; the cast assumes the tree was inflated from
   * activity_pro_farmer__story.
   */
  public static ActivityProFarmerStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProFarmerStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProFarmerStoryBinding)bind(component, view, R.layout.activity_pro_farmer__story);
  }
}
