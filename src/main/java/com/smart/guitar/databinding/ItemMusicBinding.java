/*
 * Gives typed access to the item_music layout: one image view and three text views. Callers create
 * it with an inflate overload, which inflates the layout resource and lets ViewDataBinding build
 * the matching subclass. They can also use bind on a view inflated elsewhere. Whichever route is
 * taken, the fields are fixed once in the constructor.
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

public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCreateUserName;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLove, AppCompatTextView tvAuthor, AppCompatTextView tvCreateUserName,
      AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLove = ivLove;
    this.tvAuthor = tvAuthor;
    this.tvCreateUserName = tvCreateUserName;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned view is detached, and the caller adds it to
    // a parent later.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an already inflated item_music root. The cast relies on that layout id
    // selecting this class.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
