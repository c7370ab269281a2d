/*
 * Exposes the four views of a song-list row, two images and two text views, as public final fields
 * for adapters to fill. A binding comes from inflating item_collect_song_list or from wrapping an
 * existing view of that layout. Each overload that omits the component forwards with
 * DataBindingUtil.getDefaultComponent(), so there are two real entry points:
 * ViewDataBinding.inflateInternal and the base class's bind.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemCollectSongListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final TextView tvSongCount;

  @NonNull
  public final TextView tvSongListName;

  protected ItemCollectSongListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMenu, AppCompatImageView ivPic,
      TextView tvSongCount, TextView tvSongListName) {
    // The superclass gets the root and the count of observed fields; the views are only assigned
    // here and are never looked up again.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.ivPic = ivPic;
    this.tvSongCount = tvSongCount;
    this.tvSongListName = tvSongListName;
  }

  @NonNull
  public static ItemCollectSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params; it only receives the inflated row when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectSongListBinding>inflateInternal(inflater, R.layout.item_collect_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached row without parent-based layout params, for the
    // caller to add later.
    return ViewDataBinding.<ItemCollectSongListBinding>inflateInternal(inflater, R.layout.item_collect_song_list, null, false, component);
  }

  @NonNull
  public static ItemCollectSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if view was inflated from item_collect_song_list, because the result is cast to
    // this type.
    return (ItemCollectSongListBinding)bind(component, view, R.layout.item_collect_song_list);
  }
}
