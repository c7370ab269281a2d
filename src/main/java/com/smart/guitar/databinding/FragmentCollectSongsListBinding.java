/*
 * Abstract binding type for the fragment_collect_songs_list layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. Callers either inflate the layout through an inflate
 * overload or wrap an already inflated view with bind. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding to build the concrete subclass.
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

public abstract class FragmentCollectSongsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Receives views already located by the concrete subclass; _localFieldCount is the number of
   * observable slots the base class tracks, 0 for this layout's implementation.
   */
  protected FragmentCollectSongsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smart = smart;
  }

  @NonNull
  public static FragmentCollectSongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectSongsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectSongsListBinding>inflateInternal(inflater, R.layout.fragment_collect_songs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectSongsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectSongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectSongsListBinding>inflateInternal(inflater, R.layout.fragment_collect_songs_list, null, false, component);
  }

  public static FragmentCollectSongsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectSongsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the matching binding class, and the result is
    // cast back to this type.
    return (FragmentCollectSongsListBinding)bind(component, view, R.layout.fragment_collect_songs_list);
  }
}
