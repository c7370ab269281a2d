/*
 * Holds typed references to the two views of a song row, an image and a text label, and offers
 * static factories that either inflate item_collect_song or wrap a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. All paths end in ViewDataBinding.inflateInternal or the base class's bind,
 * so callers never construct this class directly.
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

public abstract class ItemCollectSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatTextView tvSongName;

  protected ItemCollectSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLove, AppCompatTextView tvSongName) {
    // The base class keeps the root and the observed-field count; the two view references are
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLove = ivLove;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static ItemCollectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectSongBinding>inflateInternal(inflater, R.layout.item_collect_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row's root gets no parent-derived layout
    // params and stays detached.
    return ViewDataBinding.<ItemCollectSongBinding>inflateInternal(inflater, R.layout.item_collect_song, null, false, component);
  }

  @NonNull
  public static ItemCollectSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_collect_song layout.
    return (ItemCollectSongBinding)bind(component, view, R.layout.item_collect_song);
  }
}
