/*
 * Lets code read the views of the item_pitch layout through the data binding library: an
 * AppCompatImageView and three AppCompatTextViews, each held in a final field. inflate creates a
 * fresh copy of the layout, optionally inside a parent. bind wraps a view hierarchy that already
 * exists. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * then calls the overload that takes a component.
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

/**
 * The class is abstract, so instances come only from inflate or bind, which return the subclass
 * the library maps to item_pitch.
 */
public abstract class ItemPitchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvLower;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvUpper;

  /**
   * The four views are kept exactly as the library passes them in; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ItemPitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatTextView tvLower, AppCompatTextView tvMiddle,
      AppCompatTextView tvUpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvLower = tvLower;
    this.tvMiddle = tvMiddle;
    this.tvUpper = tvUpper;
  }

  @NonNull
  public static ItemPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout params, but the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ItemPitchBinding>inflateInternal(inflater, R.layout.item_pitch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item_pitch root's layout_ attributes are dropped at inflation.
    return ViewDataBinding.<ItemPitchBinding>inflateInternal(inflater, R.layout.item_pitch, null, false, component);
  }

  public static ItemPitchBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters registered there apply to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is correct only when the view came from item_pitch.
    return (ItemPitchBinding)bind(component, view, R.layout.item_pitch);
  }
}
