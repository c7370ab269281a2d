/*
 * Holds the views of the fragment_sheet_music layout: a RecyclerView, an empty-state Group with
 * its image and text, a LinearLayoutCompat, the StateLayout and an optional toolbar binding.
 * Static factories create the binding by inflating R.layout.fragment_sheet_music or by binding an
 * existing view. The default-component overloads forward to the overloads with an explicit
 * component, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentSheetMusicBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references rather
   * than to one child.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llStartCreate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Null when the layout has no toolbar view; the subclass binds it only after finding that view,
   * so check before use.
   */
  @Nullable
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyContent;

  /**
   * Fields are assigned once in declaration order; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentSheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty, AppCompatImageView ivEmpty, LinearLayoutCompat llStartCreate,
      RecyclerView recyclerView, StateLayout stateLayout, LayoutToolbarBinding toolbar,
      AppCompatTextView tvEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.llStartCreate = llStartCreate;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tvEmptyContent = tvEmptyContent;
  }

  /**
   * Inflates for root and attaches only when attachToRoot is true; a null root gives the view no
   * layout parameters.
   */
  @NonNull
  public static FragmentSheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSheetMusicBinding>inflateInternal(inflater, R.layout.fragment_sheet_music, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving layout parameters to whoever adds the view later.
   */
  @NonNull
  public static FragmentSheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSheetMusicBinding>inflateInternal(inflater, R.layout.fragment_sheet_music, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sheet_music rather than inflating a new hierarchy.
   */
  @NonNull
  public static FragmentSheetMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSheetMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSheetMusicBinding)bind(component, view, R.layout.fragment_sheet_music);
  }
}
