/*
 * Gives typed, final access to the TextView and RecyclerView of the fragment_agri_viewpager
 * layout. It also offers static factories that produce a binding for that layout. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which return an instance whose view fields were set once by the
 * protected constructor, as FragmentAgriViewpagerBindingImpl does.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.fragment_agri_viewpager: the views of that layout that have an id.
 */
public abstract class FragmentAgriViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclasses pass views they have already looked up in the inflated tree. The fields are final,
   * so they cannot be swapped after construction.
   */
  protected FragmentAgriViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nodatafound,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodatafound = nodatafound;
    this.recycler = recycler;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAgriViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgriViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgriViewpagerBinding>inflateInternal(inflater, R.layout.fragment_agri_viewpager, root, attachToRoot, component);
  }

  /**
   * No parent is given here, so the layout is inflated detached (root null, attachToRoot false).
   * The caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentAgriViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgriViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgriViewpagerBinding>inflateInternal(inflater, R.layout.fragment_agri_viewpager, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_agri_viewpager. The base result is cast to
   * this type.
   */
  public static FragmentAgriViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgriViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgriViewpagerBinding)bind(component, view, R.layout.fragment_agri_viewpager);
  }
}
