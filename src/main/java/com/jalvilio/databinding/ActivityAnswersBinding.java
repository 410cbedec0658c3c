/*
 * Holds the twelve id-bearing views of R.layout.activity_answers. These are a question header
 * (poster, profile image, location, time, question text, image, audio and video areas), a
 * RecyclerView, and an input row with an EditText and a send image. The static inflate overloads
 * lead to ViewDataBinding.inflateInternal with that layout id, and the bind overloads lead to
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component.
 */
package com.jalvilio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.R;

/**
 * Binding for R.layout.activity_answers: the views of that layout that have an id.
 */
public abstract class ActivityAnswersBinding extends ViewDataBinding {
  @NonNull
  public final TextView audio;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView nback;

  @NonNull
  public final TextView postedby;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout videolayout;

  /**
   * Parameters are in alphabetical order of field name, from audio to videolayout, not in the
   * order the views occur in the layout. A subclass must pass each view in the matching position,
   * and since several are TextView or ImageView, a swap would still compile.
   */
  protected ActivityAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audio,
      ImageView image,
      EditText input,
      TextView location,
      ImageView nback,
      TextView postedby,
      ImageView profile,
      TextView question,
      RecyclerView recycler,
      ImageView send,
      TextView time,
      LinearLayout videolayout) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.image = image;
    this.input = input;
    this.location = location;
    this.nback = nback;
    this.postedby = postedby;
    this.profile = profile;
    this.question = question;
    this.recycler = recycler;
    this.send = send;
    this.time = time;
    this.videolayout = videolayout;
  }

  @NonNull
  public static ActivityAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswersBinding>inflateInternal(inflater, R.layout.activity_answers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // to the root.
    return ViewDataBinding.<ActivityAnswersBinding>inflateInternal(inflater, R.layout.activity_answers, null, false, component);
  }

  public static ActivityAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.activity_answers, because the binding
    // looked up is the one for that layout id.
    return (ActivityAnswersBinding)bind(component, view, R.layout.activity_answers);
  }
}
