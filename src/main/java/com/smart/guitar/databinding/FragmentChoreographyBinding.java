/*
 * Declares the choreography fragment's binding type, which holds seventeen views in final fields.
 * They are a bottom LinearLayout, eight image views, five RecyclerViews, a StateLayout from
 * com.smart.lib_base.view and two text views. Callers reach it through inflate overloads on
 * R.layout.fragment_choreography or through bind on an existing view. The non-deprecated methods
 * add DataBindingUtil.getDefaultComponent() and defer to deprecated ones that call
 * ViewDataBinding.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentChoreographyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final AppCompatImageView ivAddLeft;

  @NonNull
  public final AppCompatImageView ivAddRight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLineAdd;

  @NonNull
  public final AppCompatImageView ivLineBreak;

  @NonNull
  public final AppCompatImageView ivQuestionMark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvChord;

  @NonNull
  public final RecyclerView rvEdit;

  @NonNull
  public final RecyclerView rvParagraph;

  @NonNull
  public final RecyclerView rvPitch;

  /**
   * Holds the root of the layout. FragmentChoreographyBindingImpl casts bindings slot 0 into this
   * field, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Takes seventeen view parameters in field-name order, and the Impl must supply its casts in
   * this exact sequence. Adding a view means changing this signature, the field list and the Impl
   * together.
   */
  protected FragmentChoreographyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, AppCompatImageView ivAddLeft, AppCompatImageView ivAddRight,
      AppCompatImageView ivBack, AppCompatImageView ivClose, AppCompatImageView ivDelete,
      AppCompatImageView ivLineAdd, AppCompatImageView ivLineBreak,
      AppCompatImageView ivQuestionMark, RecyclerView recyclerView, RecyclerView rvChord,
      RecyclerView rvEdit, RecyclerView rvParagraph, RecyclerView rvPitch, StateLayout stateLayout,
      AppCompatTextView tvNext, AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivAddLeft = ivAddLeft;
    this.ivAddRight = ivAddRight;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivLineAdd = ivLineAdd;
    this.ivLineBreak = ivLineBreak;
    this.ivQuestionMark = ivQuestionMark;
    this.recyclerView = recyclerView;
    this.rvChord = rvChord;
    this.rvEdit = rvEdit;
    this.rvParagraph = rvParagraph;
    this.rvPitch = rvPitch;
    this.stateLayout = stateLayout;
    this.tvNext = tvNext;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static FragmentChoreographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoreographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id, parent and attach flag to ViewDataBinding, which inflates the layout
    // and builds the concrete binding.
    return ViewDataBinding.<FragmentChoreographyBinding>inflateInternal(inflater, R.layout.fragment_choreography, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoreographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoreographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<FragmentChoreographyBinding>inflateInternal(inflater, R.layout.fragment_choreography, null, false, component);
  }

  public static FragmentChoreographyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoreographyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views whose layout is fragment_choreography.
    return (FragmentChoreographyBinding)bind(component, view, R.layout.fragment_choreography);
  }
}
