/*
 * Exposes the news detail layout's six id-bearing views: three TextViews, a Button and two
 * ImageViews. It also provides inflate and bind to create an instance. The binding declares no
 * variables, so callers fill title, date, description and the image directly through these fields.
 * Every entry point passes R.layout.activity_news_detail to ViewDataBinding, which returns the
 * concrete subclass that sets the fields once.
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
 * Binding for R.layout.activity_news_detail: the views of that layout that have an id.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button getdetail;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field-name order, date first and title last. The subclass maps
   * array slots onto those positions.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      TextView description,
      Button getdetail,
      ImageView imageview,
      ImageView nback,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.description = description;
    this.getdetail = getdetail;
    this.imageview = imageview;
    this.nback = nback;
    this.title = title;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params on the layout's top view are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  /**
   * Requires the top view of a tree inflated from activity_news_detail.
   */
  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
