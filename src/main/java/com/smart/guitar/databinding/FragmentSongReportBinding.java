/*
 * Exposes the views of the fragment_song_report layout as final fields: a submit button, an edit
 * text, a frame layout, two recycler views, a state layout and the included toolbar's binding. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.fragment_song_report. Those that take no component fill in DataBindingUtil's default.
 * bind wraps a view that already holds this layout, and the fields are set once in the constructor
 * and never change.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentSongReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  protected FragmentSongReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText et, FrameLayout flAdd, RecyclerView recyclerView,
      RecyclerView rvPic, StateLayout stateLayout, LayoutToolbarBinding toolbar) {
    // Runs the base setup before the fields are assigned; the local field count sizes the base
    // class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.et = et;
    this.flAdd = flAdd;
    this.recyclerView = recyclerView;
    this.rvPic = rvPic;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSongReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent used for layout params and whether to attach to it; with
    // attachToRoot true the inflated root is added to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongReportBinding>inflateInternal(inflater, R.layout.fragment_song_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongReportBinding>inflateInternal(inflater, R.layout.fragment_song_report, null, false, component);
  }

  public static FragmentSongReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by this layout id, so the view passed in must be the root of a
    // fragment_song_report layout.
    return (FragmentSongReportBinding)bind(component, view, R.layout.fragment_song_report);
  }
}
