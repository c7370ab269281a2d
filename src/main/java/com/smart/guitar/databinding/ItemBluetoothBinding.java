/*
 * Declares typed access to the item_bluetooth layout: an icon, two text views and a bindable
 * BluetoothDeviceModel that the subclass turns into display text. Callers hand the model to the
 * abstract setDevice and read it back through getDevice. Instances come from the static inflate
 * and bind overloads, which pass R.layout.item_bluetooth to ViewDataBinding so the library builds
 * the concrete class. The component-less overloads delegate to the component versions with
 * DataBindingUtil's default component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.guitar.vo.BluetoothDeviceModel;

public abstract class ItemBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBluetooth;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected BluetoothDeviceModel mDevice;

  protected ItemBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBluetooth, AppCompatTextView tvConnect, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBluetooth = ivBluetooth;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  /**
   * An implementation has to store the model in mDevice, because getDevice returns only that
   * field.
   */
  public abstract void setDevice(@Nullable BluetoothDeviceModel device);

  @Nullable
  public BluetoothDeviceModel getDevice() {
    // This is null until setDevice is called, and after setDevice(null) as well.
    return mDevice;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; root may be null.
    return ViewDataBinding.<ItemBluetoothBinding>inflateInternal(inflater, R.layout.item_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is detached and has no parent.
    return ViewDataBinding.<ItemBluetoothBinding>inflateInternal(inflater, R.layout.item_bluetooth, null, false, component);
  }

  public static ItemBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view reuses it instead of inflating a new one.
    return (ItemBluetoothBinding)bind(component, view, R.layout.item_bluetooth);
  }
}
