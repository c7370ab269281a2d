/*
 * Exposes the views of item_lyrics_outer_layer as typed final fields: a ConstraintLayout root, a
 * FrameLayout, a nested RecyclerView and two image views. The inflate overloads inflate the layout
 * and let ViewDataBinding pick the subclass registered for its id. bind instead wraps a view tree
 * inflated elsewhere. The fields are set once in the constructor and never reassigned.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

public abstract class ItemLyricsOuterLayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivDeleteS;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * The layout's root. The subclass takes it from slot 0 of the mapped views, so it is the same
   * view passed to super as _root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvInterior;

  /**
   * Parameters arrive in alphabetical field order (fl, ivDeleteS, ivEdit, main, rvInterior). The
   * subclass reorders its id-indexed view array to match.
   */
  protected ItemLyricsOuterLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, AppCompatImageView ivDeleteS, AppCompatImageView ivEdit,
      ConstraintLayout main, RecyclerView rvInterior) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivDeleteS = ivDeleteS;
    this.ivEdit = ivEdit;
    this.main = main;
    this.rvInterior = rvInterior;
  }

  @NonNull
  public static ItemLyricsOuterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLyricsOuterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLyricsOuterLayerBinding>inflateInternal(inflater, R.layout.item_lyrics_outer_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLyricsOuterLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLyricsOuterLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater builds no layout params for the root, and the
    // caller must attach the view itself.
    return ViewDataBinding.<ItemLyricsOuterLayerBinding>inflateInternal(inflater, R.layout.item_lyrics_outer_layer, null, false, component);
  }

  public static ItemLyricsOuterLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLyricsOuterLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, since ViewDataBinding chooses the
    // binding class by the layout id.
    return (ItemLyricsOuterLayerBinding)bind(component, view, R.layout.item_lyrics_outer_layer);
  }
}
