/*
 * Exposes the views of fragment_music_resource_upgrade (a list, a state layout, two text views and
 * the toolbar's own binding) along with static factories that inflate or bind that layout. The
 * short overloads fill in DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal, or bind, with
 * R.layout.fragment_music_resource_upgrade. No bindable variables are declared, so every field is
 * set once in the constructor and never changes.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentMusicResourceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Held as the nested binding of the included toolbar layout, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDisclaimers;

  protected FragmentMusicResourceUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, StateLayout stateLayout,
      LayoutToolbarBinding toolbar, TextView tv, TextView tvDisclaimers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvDisclaimers = tvDisclaimers;
  }

  @NonNull
  public static FragmentMusicResourceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicResourceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentMusicResourceUpgradeBinding>inflateInternal(inflater, R.layout.fragment_music_resource_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicResourceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicResourceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree detached.
    return ViewDataBinding.<FragmentMusicResourceUpgradeBinding>inflateInternal(inflater, R.layout.fragment_music_resource_upgrade, null, false, component);
  }

  public static FragmentMusicResourceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicResourceUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_music_resource_upgrade.
    return (FragmentMusicResourceUpgradeBinding)bind(component, view, R.layout.fragment_music_resource_upgrade);
  }
}
