/*
 * Collects seventeen views of the layout_custom_pager_drawer layout, among them two constraint
 * Groups, a RecyclerView, a StateLayout and a ProgressBar, into final fields, and creates the
 * binding by inflating that layout or by wrapping a view inflated from it. Each overload without a
 * component argument reads DataBindingUtil's default component and forwards to its deprecated
 * twin, which does the inflation or lookup through ViewDataBinding.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class LayoutCustomPagerDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrentConnect;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so
   * toggling it shows or hides those views together.
   */
  @NonNull
  public final Group gpConnected;

  /**
   * Also a Group; its referenced views follow its visibility in the same way.
   */
  @NonNull
  public final Group gpNoConnect;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final ProgressBar progressBar4;

  /**
   * This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvConnected;

  @NonNull
  public final AppCompatTextView tvCurrentConnect;

  @NonNull
  public final AppCompatTextView tvCurrentDeviceNoConnect;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDrumMachineVolume;

  @NonNull
  public final AppCompatTextView tvDrumMachineVolumeValue;

  @NonNull
  public final AppCompatTextView tvGuitarInfo;

  @NonNull
  public final AppCompatTextView tvNA;

  @NonNull
  public final AppCompatTextView tvOtherDevice;

  /**
   * The seventeen views arrive in alphabetical order of their field names; a subclass passing them
   * positionally must keep that order, since several share a type and a swap would still compile.
   */
  protected LayoutCustomPagerDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCurrentConnect, Group gpConnected, Group gpNoConnect,
      AppCompatImageView ivOption, AppCompatImageView ivRefresh, ProgressBar progressBar4,
      RecyclerView recyclerView, StateLayout stateLayout, AppCompatTextView tvConnected,
      AppCompatTextView tvCurrentConnect, AppCompatTextView tvCurrentDeviceNoConnect,
      AppCompatTextView tvDeviceName, AppCompatTextView tvDrumMachineVolume,
      AppCompatTextView tvDrumMachineVolumeValue, AppCompatTextView tvGuitarInfo,
      AppCompatTextView tvNA, AppCompatTextView tvOtherDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentConnect = clCurrentConnect;
    this.gpConnected = gpConnected;
    this.gpNoConnect = gpNoConnect;
    this.ivOption = ivOption;
    this.ivRefresh = ivRefresh;
    this.progressBar4 = progressBar4;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvConnected = tvConnected;
    this.tvCurrentConnect = tvCurrentConnect;
    this.tvCurrentDeviceNoConnect = tvCurrentDeviceNoConnect;
    this.tvDeviceName = tvDeviceName;
    this.tvDrumMachineVolume = tvDrumMachineVolume;
    this.tvDrumMachineVolumeValue = tvDrumMachineVolumeValue;
    this.tvGuitarInfo = tvGuitarInfo;
    this.tvNA = tvNA;
    this.tvOtherDevice = tvOtherDevice;
  }

  @NonNull
  public static LayoutCustomPagerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root, so root must not be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomPagerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomPagerDrawerBinding>inflateInternal(inflater, R.layout.layout_custom_pager_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomPagerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomPagerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false return a detached tree; the caller adds its root to a
    // container.
    return ViewDataBinding.<LayoutCustomPagerDrawerBinding>inflateInternal(inflater, R.layout.layout_custom_pager_drawer, null, false, component);
  }

  public static LayoutCustomPagerDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomPagerDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class in the base lookup; the result is cast to this type.
    return (LayoutCustomPagerDrawerBinding)bind(component, view, R.layout.layout_custom_pager_drawer);
  }
}
