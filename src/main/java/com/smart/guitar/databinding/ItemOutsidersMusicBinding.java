/*
 * Presents the item_outsiders_music layout as an object with an image view and two text views held
 * in final fields. Creation goes through inflate, which inflates the layout and lets
 * ViewDataBinding build the subclass for that layout id. It can also go through bind, which
 * attaches a binding to a view tree already inflated. In both cases the fields are filled once in
 * the constructor.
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

public abstract class ItemOutsidersMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * The three views are passed in alphabetical field order, so the subclass must cast its slots to
   * match.
   */
  protected ItemOutsidersMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLove, AppCompatTextView tvAuthor, AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLove = ivLove;
    this.tvAuthor = tvAuthor;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static ItemOutsidersMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutsidersMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutsidersMusicBinding>inflateInternal(inflater, R.layout.item_outsiders_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutsidersMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutsidersMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemOutsidersMusicBinding>inflateInternal(inflater, R.layout.item_outsiders_music, null, false, component);
  }

  public static ItemOutsidersMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutsidersMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Serves views inflated without data binding. The cast relies on the layout id mapping to this
    // class.
    return (ItemOutsidersMusicBinding)bind(component, view, R.layout.item_outsiders_music);
  }
}
