/*
 * Exposes the identified parts of the fragment_ledger layout: a TabLayout, a ViewPager2 and the
 * included toolbar. It also provides the static ways to inflate or bind that layout. tbLedger is
 * itself a binding, LayoutToolbarBinding, so the toolbar's own views are reached through it rather
 * than as plain views. The non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass R.layout.fragment_ledger to the
 * library.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_ledger: the views of that layout that have an id.
 */
public abstract class FragmentLedgerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding tbLedger;

  @NonNull
  public final TabLayout tlLedger;

  @NonNull
  public final ViewPager2 viewPagerLedger;

  /**
   * The views arrive already looked up by the concrete subclass and are stored once. The fields
   * are final, so a binding never points at a different view later.
   */
  protected FragmentLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding tbLedger,
      TabLayout tlLedger,
      ViewPager2 viewPagerLedger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLedger = tbLedger;
    this.tlLedger = tlLedger;
    this.viewPagerLedger = viewPagerLedger;
  }

  @NonNull
  public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLedgerBinding>inflateInternal(inflater, R.layout.fragment_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns an unattached view whose layout
    // parameters are not set from a container.
    return ViewDataBinding.<FragmentLedgerBinding>inflateInternal(inflater, R.layout.fragment_ledger, null, false, component);
  }

  public static FragmentLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLedgerBinding)bind(component, view, R.layout.fragment_ledger);
  }
}
