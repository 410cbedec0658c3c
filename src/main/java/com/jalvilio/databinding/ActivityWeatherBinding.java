/*
 * Holds typed references to the weather screen's views: six text views, two images and a
 * RecyclerView, all set once by the protected constructor. The static inflate methods build the
 * binding by inflating R.layout.activity_weather_, and bind wraps a view tree already inflated
 * from that layout. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_weather_: the views of that layout that have an id.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView minmax;

  @NonNull
  public final ImageView nback;

  /**
   * Only the view reference is held here. Its adapter and layout manager are left to the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectlocation;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView temprature;

  @NonNull
  public final ImageView todayweatherimage;

  /**
   * Arguments come in field-name order, not layout order, so subclasses must pass each view in its
   * position. For example, the view with id date comes first.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      TextView location,
      TextView minmax,
      ImageView nback,
      RecyclerView recyclerview,
      TextView selectlocation,
      TextView status,
      TextView temprature,
      ImageView todayweatherimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.location = location;
    this.minmax = minmax;
    this.nback = nback;
    this.recyclerview = recyclerview;
    this.selectlocation = selectlocation;
    this.status = status;
    this.temprature = temprature;
    this.todayweatherimage = todayweatherimage;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps its views, and attachToRoot true adds the
    // result to root.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather_, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved until the caller adds it to
    // a container.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather_, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view through its layout id, so view must be the root of
    // R.layout.activity_weather_.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather_);
  }
}
