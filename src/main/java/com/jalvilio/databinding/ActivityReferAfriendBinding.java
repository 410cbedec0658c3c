/*
 * Exposes the referral screen's views of activity_refer_afriend as typed fields: four buttons, two
 * images, and the code and credit texts. The inflate and bind overloads all route through
 * ViewDataBinding with this layout's id, and the concrete subclass assigns the eight final fields
 * once in its constructor. After inflate or bind returns, a caller can attach listeners to the
 * buttons or set text on mycredit and myrefcode.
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
 * Binding for R.layout.activity_refer_afriend: the views of that layout that have an id.
 */
public abstract class ActivityReferAfriendBinding extends ViewDataBinding {
  /**
   * Slot 6 of the array mapped in ActivityReferAfriendBindingImpl. Whatsapp, instagram and more
   * take slots 5, 7 and 8.
   */
  @NonNull
  public final Button facebook;

  @NonNull
  public final ImageView gifimage;

  @NonNull
  public final Button instagram;

  @NonNull
  public final Button more;

  /**
   * Slot 4; myrefcode, the other TextView, sits just before it in slot 3.
   */
  @NonNull
  public final TextView mycredit;

  @NonNull
  public final TextView myrefcode;

  /**
   * Slot 1, the first id in the table.
   */
  @NonNull
  public final ImageView nback;

  @NonNull
  public final Button whatsapp;

  /**
   * Parameters are alphabetical, so the subclass passes the slots out of order: facebook gets 6,
   * gifimage 2, and whatsapp 5.
   */
  protected ActivityReferAfriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button facebook,
      ImageView gifimage,
      Button instagram,
      Button more,
      TextView mycredit,
      TextView myrefcode,
      ImageView nback,
      Button whatsapp) {
    // The parent records the root and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebook = facebook;
    this.gifimage = gifimage;
    this.instagram = instagram;
    this.more = more;
    this.mycredit = mycredit;
    this.myrefcode = myrefcode;
    this.nback = nback;
    this.whatsapp = whatsapp;
  }

  /**
   * Default component. With attachToRoot true the tree joins root; with false, root only shapes
   * the layout parameters.
   */
  @NonNull
  public static ActivityReferAfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReferAfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so these overloads always produce an activity_refer_afriend
    // binding.
    return ViewDataBinding.<ActivityReferAfriendBinding>inflateInternal(inflater, R.layout.activity_refer_afriend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityReferAfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReferAfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferAfriendBinding>inflateInternal(inflater, R.layout.activity_refer_afriend, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast assumes it was inflated from
   * activity_refer_afriend.
   */
  public static ActivityReferAfriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferAfriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReferAfriendBinding)bind(component, view, R.layout.activity_refer_afriend);
  }
}
