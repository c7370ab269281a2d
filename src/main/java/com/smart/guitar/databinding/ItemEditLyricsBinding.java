/*
 * Gives typed access to one lyrics-edit cell, made of a framing FrameLayout and two text views,
 * and creates that binding by inflating item_edit_lyrics or by wrapping a view already built from
 * it. Each component-free overload fills in DataBindingUtil.getDefaultComponent() and calls the
 * deprecated overload. Those overloads hand off to ViewDataBinding.inflateInternal or the base
 * class's bind with this layout's id.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemEditLyricsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvTop;

  protected ItemEditLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBg, AppCompatTextView tv, AppCompatTextView tvTop) {
    // The root and the observed-field count go to the superclass; flBg, tv and tvTop are kept as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.tv = tv;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ItemEditLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the cell is appended to root; otherwise root only shapes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditLyricsBinding>inflateInternal(inflater, R.layout.item_edit_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached cell whose root has no
    // parent-derived layout params.
    return ViewDataBinding.<ItemEditLyricsBinding>inflateInternal(inflater, R.layout.item_edit_lyrics, null, false, component);
  }

  @NonNull
  public static ItemEditLyricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_edit_lyrics layout.
    return (ItemEditLyricsBinding)bind(component, view, R.layout.item_edit_lyrics);
  }
}
