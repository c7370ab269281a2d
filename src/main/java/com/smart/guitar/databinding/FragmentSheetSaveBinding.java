/*
 * Exposes the views of the fragment_sheet_save layout: four text inputs, four LinearLayoutCompat
 * containers, two checkboxes, an image view, a button, two TextViews, the StateLayout and an
 * optional toolbar binding. The binding is built by inflating R.layout.fragment_sheet_save or by
 * binding to a view already inflated from it. The default-component overloads forward to the
 * overloads that take an explicit component, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The protected constructor sets each field once.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentSheetSaveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinishAuthoring;

  @NonNull
  public final AppCompatCheckBox cbOriginalOrNot;

  @NonNull
  public final AppCompatCheckBox cbSheetIsOpen;

  @NonNull
  public final AppCompatEditText etLyricist;

  @NonNull
  public final AppCompatEditText etSinger;

  @NonNull
  public final AppCompatEditText etSongName;

  @NonNull
  public final AppCompatEditText etSongWriter;

  @NonNull
  public final AppCompatImageView ivSelectPic;

  @NonNull
  public final LinearLayoutCompat llLyricist;

  @NonNull
  public final LinearLayoutCompat llSinger;

  @NonNull
  public final LinearLayoutCompat llSongName;

  @NonNull
  public final LinearLayoutCompat llSongWriter;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The only nullable field: null when the layout has no toolbar view, so callers must check it
   * before use.
   */
  @Nullable
  public final LayoutToolbarBinding toolbar;

  /**
   * Typed as plain TextView, unlike the AppCompat widgets around it, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Stores each view in declaration order exactly as given; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentSheetSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinishAuthoring, AppCompatCheckBox cbOriginalOrNot,
      AppCompatCheckBox cbSheetIsOpen, AppCompatEditText etLyricist, AppCompatEditText etSinger,
      AppCompatEditText etSongName, AppCompatEditText etSongWriter, AppCompatImageView ivSelectPic,
      LinearLayoutCompat llLyricist, LinearLayoutCompat llSinger, LinearLayoutCompat llSongName,
      LinearLayoutCompat llSongWriter, StateLayout stateLayout, LayoutToolbarBinding toolbar,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishAuthoring = btnFinishAuthoring;
    this.cbOriginalOrNot = cbOriginalOrNot;
    this.cbSheetIsOpen = cbSheetIsOpen;
    this.etLyricist = etLyricist;
    this.etSinger = etSinger;
    this.etSongName = etSongName;
    this.etSongWriter = etSongWriter;
    this.ivSelectPic = ivSelectPic;
    this.llLyricist = llLyricist;
    this.llSinger = llSinger;
    this.llSongName = llSongName;
    this.llSongWriter = llSongWriter;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Inflates for root and attaches only when attachToRoot is true; a null root gives the view no
   * layout parameters.
   */
  @NonNull
  public static FragmentSheetSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSheetSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSheetSaveBinding>inflateInternal(inflater, R.layout.fragment_sheet_save, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the view has no layout parameters until it
   * is placed in a container.
   */
  @NonNull
  public static FragmentSheetSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation like the one-argument form, with an explicit component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentSheetSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSheetSaveBinding>inflateInternal(inflater, R.layout.fragment_sheet_save, null, false, component);
  }

  /**
   * Binds to an existing view inflated from fragment_sheet_save instead of inflating a new one.
   */
  @NonNull
  public static FragmentSheetSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSheetSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed to R.layout.fragment_sheet_save, so the view must
    // come from that layout.
    return (FragmentSheetSaveBinding)bind(component, view, R.layout.fragment_sheet_save);
  }
}
