/*
 * Declares the nine views of the item_tutorial layout, two frame layouts, one image view and six
 * text views, as fields, and provides the static factories that inflate the layout or attach to an
 * existing view. ItemTutorialBindingImpl supplies the concrete constructor call that locates the
 * views and fills these fields.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPerson;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Parameters are taken in alphabetical field order, which differs from the index order the
   * subclass uses to find views, so each argument must be matched by name rather than by position
   * in the layout.
   */
  protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPerson, FrameLayout flTime, AppCompatImageView ivVideo,
      AppCompatTextView tvDesc, AppCompatTextView tvLikeNum, AppCompatTextView tvStatus,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPerson = flPerson;
    this.flTime = flTime;
    this.ivVideo = ivVideo;
    this.tvDesc = tvDesc;
    this.tvLikeNum = tvLikeNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null; the deprecated overload
    // passes it on with the layout id item_tutorial.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach false, giving a detached root.
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, null, false, component);
  }

  public static ItemTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view whose hierarchy came from item_tutorial; the base lookup uses the layout id
    // to pick the binding class.
    return (ItemTutorialBinding)bind(component, view, R.layout.item_tutorial);
  }
}
