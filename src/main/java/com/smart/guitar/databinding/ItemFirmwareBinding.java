/*
 * Exposes the views of a firmware row as typed fields: a description container, an upgrade area
 * holding a ProgressBar and a state label, and text views for description, device type and
 * version. The binding is built by inflating item_firmware or by wrapping an existing view of it.
 * Component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call inflateInternal or the base bind. ItemFirmwareBindingImpl fills these fields from
 * slots of its bindings array, and it passes the root itself as clDesc.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final LinearLayoutCompat llUpgrade;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  @NonNull
  public final TextView tvStateUpgrade;

  @NonNull
  public final AppCompatTextView tvVersion;

  protected ItemFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDesc, LinearLayoutCompat llUpgrade, ProgressBar progressBar5,
      AppCompatTextView tvDesc, AppCompatTextView tvDeviceType, TextView tvStateUpgrade,
      AppCompatTextView tvVersion) {
    // The superclass takes the root and the count of observed fields, which
    // ItemFirmwareBindingImpl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // clDesc receives bindings slot 0 in ItemFirmwareBindingImpl, so it refers to the layout's
    // root.
    this.clDesc = clDesc;
    this.llUpgrade = llUpgrade;
    this.progressBar5 = progressBar5;
    this.tvDesc = tvDesc;
    this.tvDeviceType = tvDeviceType;
    this.tvStateUpgrade = tvStateUpgrade;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and gets the row added only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirmwareBinding>inflateInternal(inflater, R.layout.item_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached row without parent-derived layout params.
    return ViewDataBinding.<ItemFirmwareBinding>inflateInternal(inflater, R.layout.item_firmware, null, false, component);
  }

  @NonNull
  public static ItemFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_firmware.
    return (ItemFirmwareBinding)bind(component, view, R.layout.item_firmware);
  }
}
