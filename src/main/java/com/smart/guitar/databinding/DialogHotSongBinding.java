/*
 * Gives typed references to the views of the dialog_hot_song layout: one image view and six text
 * views. The non-deprecated inflate and bind methods add DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass R.layout.dialog_hot_song to ViewDataBinding, so the
 * returned object is tied to that layout. Nothing beyond view lookup happens here, and the
 * constructor sets the views once.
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

@SuppressWarnings("unchecked")
public abstract class DialogHotSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCreatorUsername;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Seven views follow the three ViewDataBinding arguments. Six of them share the
   * AppCompatTextView type, so a subclass that passes them out of order still compiles but binds
   * the wrong views.
   */
  protected DialogHotSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPic, AppCompatTextView tvCancel, AppCompatTextView tvCreatorUsername,
      AppCompatTextView tvDownload, AppCompatTextView tvShare, AppCompatTextView tvSinger,
      AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvCancel = tvCancel;
    this.tvCreatorUsername = tvCreatorUsername;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static DialogHotSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHotSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHotSongBinding>inflateInternal(inflater, R.layout.dialog_hot_song, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHotSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHotSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<DialogHotSongBinding>inflateInternal(inflater, R.layout.dialog_hot_song, null, false, component);
  }

  public static DialogHotSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_hot_song tree, and the base result is cast
    // to this type.
    return (DialogHotSongBinding)bind(component, view, R.layout.dialog_hot_song);
  }
}
