/*
 * Abstract binding for fragment_device_setting, exposing an included toolbar binding and five
 * AppCompatTextView rows as final fields. Construction only stores references; the concrete
 * subclass finds the views in the inflated tree. The static inflate and bind overloads are the
 * entry points. Overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads that name this layout's resource id.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class FragmentDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvMusicResourceUpgrade;

  @NonNull
  public final AppCompatTextView tvOtaUpgrade;

  @NonNull
  public final AppCompatTextView tvVersionUpdate;

  /**
   * Parameters come in alphabetical field order, not the order the views appear in the layout, so
   * the subclass maps each array slot to a parameter explicitly.
   */
  protected FragmentDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbar, AppCompatTextView tvAboutUs, AppCompatTextView tvLanguage, AppCompatTextView tvMusicResourceUpgrade, AppCompatTextView tvOtaUpgrade, AppCompatTextView tvVersionUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAboutUs = tvAboutUs;
    this.tvLanguage = tvLanguage;
    this.tvMusicResourceUpgrade = tvMusicResourceUpgrade;
    this.tvOtaUpgrade = tvOtaUpgrade;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_device_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_device_setting instead of inflating a new one.
   */
  public static FragmentDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceSettingBinding)bind(component, view, R.layout.fragment_device_setting);
  }
}
