/*
 * Gives typed access to the image and six text views of the dialog_my_collect_song layout, created
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate overload funnels into inflateInternal and every bind overload into the base bind, each
 * with the same layout id. The shorter overloads only fill in DataBindingUtil's default component.
 * The view fields are final and set once in the constructor, so a binding keeps referring to the
 * same tree.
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

public abstract class DialogMyCollectSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCancelCollect;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * The _localFieldCount passed on tells the base class how many observable fields it may
   * register. The views come already resolved from the inflated tree.
   */
  protected DialogMyCollectSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPic, AppCompatTextView tvCancel, AppCompatTextView tvCancelCollect,
      AppCompatTextView tvDownload, AppCompatTextView tvShare, AppCompatTextView tvSinger,
      AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvCancel = tvCancel;
    this.tvCancelCollect = tvCancelCollect;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static DialogMyCollectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyCollectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyCollectSongBinding>inflateInternal(inflater, R.layout.dialog_my_collect_song, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyCollectSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyCollectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag produce a detached root, so the root gets no layout params
    // from a parent here.
    return ViewDataBinding.<DialogMyCollectSongBinding>inflateInternal(inflater, R.layout.dialog_my_collect_song, null, false, component);
  }

  public static DialogMyCollectSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyCollectSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_my_collect_song.
    return (DialogMyCollectSongBinding)bind(component, view, R.layout.dialog_my_collect_song);
  }
}
