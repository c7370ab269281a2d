/*
 * Exposes the five views of one item_selected_songs row, two image views and three text views, as
 * final fields, and builds that binding either from a fresh inflation of the layout or from an
 * existing root view. Calls without an explicit component go through
 * DataBindingUtil.getDefaultComponent(), which may return null if none was installed, and then
 * reach the same deprecated worker overloads.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemSelectedSongsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatTextView tvLoveNum;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order fixes which located view lands in which field, so a subclass must pass them as
   * iv, ivLove, tvLoveNum, tvSubTitle, tvTitle.
   */
  protected ItemSelectedSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, AppCompatImageView ivLove, AppCompatTextView tvLoveNum,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivLove = ivLove;
    this.tvLoveNum = tvLoveNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectedSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedSongsBinding>inflateInternal(inflater, R.layout.item_selected_songs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree whose root layout params are not
    // resolved against any parent; callers add it to a container themselves.
    return ViewDataBinding.<ItemSelectedSongsBinding>inflateInternal(inflater, R.layout.item_selected_songs, null, false, component);
  }

  public static ItemSelectedSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class to build; the returned object is
    // cast back to this type.
    return (ItemSelectedSongsBinding)bind(component, view, R.layout.item_selected_songs);
  }
}
