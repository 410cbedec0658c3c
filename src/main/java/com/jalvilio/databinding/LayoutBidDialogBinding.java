/*
 * Gives typed handles to the submit card, quote input and submit label of the bid dialog layout.
 * All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_bid_dialog, which creates the concrete subclass. That subclass finds the views
 * and passes them to the protected constructor, after which the fields never change.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilio.R;

/**
 * Binding for R.layout.layout_bid_dialog: the views of that layout that have an id.
 */
public abstract class LayoutBidDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final EditText etQuote;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view parameters follow the alphabetical order of the fields, not their order in the
   * layout. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected LayoutBidDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubmit,
      EditText etQuote,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubmit = cvSubmit;
    this.etQuote = etQuote;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static LayoutBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutBidDialogBinding>inflateInternal(inflater, R.layout.layout_bid_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBidDialogBinding>inflateInternal(inflater, R.layout.layout_bid_dialog, null, false, component);
  }

  public static LayoutBidDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBidDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated layout_bid_dialog. A root from another
    // layout has a different binding class, and the cast then throws ClassCastException.
    return (LayoutBidDialogBinding)bind(component, view, R.layout.layout_bid_dialog);
  }
}
