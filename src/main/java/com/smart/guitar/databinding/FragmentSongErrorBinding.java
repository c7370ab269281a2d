/*
 * Gives typed access to the views of the fragment_song_error layout: a button, an edit text, a
 * recycler view, a state layout and the binding of an included toolbar. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. The bind methods cast the binding
 * the library finds or creates for an existing view. This class is abstract; the library's mapper
 * creates the concrete instance that fills these fields.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentSongErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final RecyclerView rvErrorType;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain view, so the
   * toolbar's own child views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  protected FragmentSongErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText et, RecyclerView rvErrorType,
      StateLayout stateLayout, LayoutToolbarBinding toolbar) {
    // The superclass constructor must run first; the local field count passed through tells it how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.et = et;
    this.rvErrorType = rvErrorType;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSongErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongErrorBinding>inflateInternal(inflater, R.layout.fragment_song_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongErrorBinding>inflateInternal(inflater, R.layout.fragment_song_error, null, false, component);
  }

  public static FragmentSongErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongErrorBinding)bind(component, view, R.layout.fragment_song_error);
  }
}
