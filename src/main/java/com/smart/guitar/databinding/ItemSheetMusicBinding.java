/*
 * Gives typed access to four views of the item_sheet_music layout and produces the binding by
 * inflating that layout or by wrapping a view inflated from it. The non-deprecated inflate and
 * bind overloads differ from the deprecated ones only in supplying DataBindingUtil's default
 * component, so changing how this binding is created means changing the deprecated forms.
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

public abstract class ItemSheetMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Typed as an image view even though its name starts with tv; code using it must treat it as
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvDemo;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSongName;

  protected ItemSheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenu, AppCompatImageView tvDemo, AppCompatTextView tvSinger,
      AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvDemo = tvDemo;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static ItemSheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding-class selection to ViewDataBinding, keyed by
    // R.layout.item_sheet_music; the new tree is added to root only if attachToRoot is true.
    return ViewDataBinding.<ItemSheetMusicBinding>inflateInternal(inflater, R.layout.item_sheet_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSheetMusicBinding>inflateInternal(inflater, R.layout.item_sheet_music, null, false, component);
  }

  public static ItemSheetMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSheetMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the given view must already carry the item_sheet_music hierarchy.
    return (ItemSheetMusicBinding)bind(component, view, R.layout.item_sheet_music);
  }
}
