/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_selected_song
 * layout. The binding is created either by inflating that layout or by attaching to an already
 * inflated view. The default-component overloads forward to the overloads that take an explicit
 * component, and those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_selected_song.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.guitar.R;

public abstract class FragmentSelectedSongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final SmartRefreshLayout smart;

  protected FragmentSelectedSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSong, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSong = rvSong;
    this.smart = smart;
  }

  /**
   * Inflates for root and attaches only when attachToRoot is true; root may be null, in which case
   * no layout parameters are applied.
   */
  @NonNull
  public static FragmentSelectedSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectedSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedSongBinding>inflateInternal(inflater, R.layout.fragment_selected_song, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no layout parameters.
   */
  @NonNull
  public static FragmentSelectedSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectedSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedSongBinding>inflateInternal(inflater, R.layout.fragment_selected_song, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_selected_song instead of creating a new one.
   */
  @NonNull
  public static FragmentSelectedSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectedSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_selected_song, because the lookup is
    // keyed to that layout id.
    return (FragmentSelectedSongBinding)bind(component, view, R.layout.fragment_selected_song);
  }
}
