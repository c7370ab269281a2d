/*
 * Declares the lyrics row's binding type: a text view for the lyric line and a plain View below
 * it, both final. Static factories either inflate R.layout.item_lyrics or bind an existing view of
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take a component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemLyricsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLyrics;

  @NonNull
  public final View vBottom;

  /**
   * vBottom is typed as a plain View, so only View methods are available on it without a cast.
   */
  protected ItemLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLyrics, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLyrics = tvLyrics;
    this.vBottom = vBottom;
  }

  @NonNull
  public static ItemLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values are passed through unchanged, along with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLyricsBinding>inflateInternal(inflater, R.layout.item_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemLyricsBinding>inflateInternal(inflater, R.layout.item_lyrics, null, false, component);
  }

  public static ItemLyricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_lyrics and casts the result to this type.
    return (ItemLyricsBinding)bind(component, view, R.layout.item_lyrics);
  }
}
