/*
 * Exposes the views of fragment_ota (upgrade button, a LinearLayoutCompat, device name and
 * connection state texts, a list, a state layout and the toolbar's nested binding) along with
 * static factories that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated ones. Those call
 * ViewDataBinding.inflateInternal, or bind, with R.layout.fragment_ota. No bindable variables are
 * declared.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentOtaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Nested binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvConnectState;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  /**
   * Each field is assigned once. _localFieldCount is forwarded so the base class knows how many
   * observable slots to keep.
   */
  protected FragmentOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpgrade, LinearLayoutCompat ll, RecyclerView recyclerView,
      StateLayout stateLayout, LayoutToolbarBinding toolbar, AppCompatTextView tvConnectState,
      AppCompatTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tvConnectState = tvConnectState;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static FragmentOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ota and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentOtaBinding>inflateInternal(inflater, R.layout.fragment_ota, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree detached.
    return ViewDataBinding.<FragmentOtaBinding>inflateInternal(inflater, R.layout.fragment_ota, null, false, component);
  }

  public static FragmentOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_ota.
    return (FragmentOtaBinding)bind(component, view, R.layout.fragment_ota);
  }
}
