/*
 * Binds the item_lyrics_new layout to a typed object whose only view reference is its
 * LinearLayoutCompat root. Callers get an instance in one of two ways. They can inflate the layout
 * through an inflate overload, or wrap an already inflated view with bind. Both paths go through
 * ViewDataBinding, which builds the concrete subclass registered for the layout id.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemLyricsNewBinding extends ViewDataBinding {
  /**
   * Root container of the layout. The subclass fills it from slot 0 of the mapped view array,
   * which is the root view itself.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  protected ItemLyricsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static ItemLyricsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLyricsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. With true the view is added to root; with false,
    // root only supplies layout params, and root may be null.
    return ViewDataBinding.<ItemLyricsNewBinding>inflateInternal(inflater, R.layout.item_lyrics_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLyricsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLyricsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLyricsNewBinding>inflateInternal(inflater, R.layout.item_lyrics_new, null, false, component);
  }

  public static ItemLyricsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLyricsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLyricsNewBinding)bind(component, view, R.layout.item_lyrics_new);
  }
}
