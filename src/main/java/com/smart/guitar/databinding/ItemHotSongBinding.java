/*
 * Declares the hot-song row's binding type, holding two image views (love and menu) and three text
 * views (author, position, song name) as final fields. The concrete subclass supplies these views
 * from the mapped layout. Callers create it through the static methods: inflate builds a new
 * R.layout.item_hot_song view tree, bind wraps an existing one, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHotSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Parameter order here decides how the subclass must order its casts: ivLove, ivMenu, tvAuthor,
   * tvPosition, tvSongName.
   */
  protected ItemHotSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLove, AppCompatImageView ivMenu, AppCompatTextView tvAuthor,
      AppCompatTextView tvPosition, AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLove = ivLove;
    this.ivMenu = ivMenu;
    this.tvAuthor = tvAuthor;
    this.tvPosition = tvPosition;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static ItemHotSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_hot_song and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemHotSongBinding>inflateInternal(inflater, R.layout.item_hot_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent.
    return ViewDataBinding.<ItemHotSongBinding>inflateInternal(inflater, R.layout.item_hot_song, null, false, component);
  }

  public static ItemHotSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of R.layout.item_hot_song and casts the result to this type.
    return (ItemHotSongBinding)bind(component, view, R.layout.item_hot_song);
  }
}
