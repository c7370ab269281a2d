/*
 * Declares the typed binding for the wheel_item layout and exposes its one TextView, itemText.
 * Each inflate overload ends in inflateInternal with R.layout.wheel_item. Each bind overload ends
 * in the library bind for that layout, which returns a binding of this type for a view from it.
 * The overloads without a component use DataBindingUtil.getDefaultComponent.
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

import com.smart.guitar.R;

public abstract class WheelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * The subclass resolves the view; this constructor stores it once in a final field after the
   * parent setup.
   */
  protected WheelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  @NonNull
  public static WheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this overload inflates the same way as the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates wheel_item under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<WheelItemBinding>inflateInternal(inflater, R.layout.wheel_item, root, attachToRoot, component);
  }

  @NonNull
  public static WheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller gets a detached view.
    return ViewDataBinding.<WheelItemBinding>inflateInternal(inflater, R.layout.wheel_item, null, false, component);
  }

  public static WheelItemBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the library to the matching binding class; the cast assumes the view
    // came from wheel_item.
    return (WheelItemBinding)bind(component, view, R.layout.wheel_item);
  }
}
