/*
 * Holds typed references to the two views of the item_scale layout and creates them either by
 * inflating that layout or by attaching to a view already inflated from it. Each overload without
 * a component argument looks up DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one, so both paths end in the same base-class call.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemScaleBinding extends ViewDataBinding {
  @NonNull
  public final View vBlue;

  @NonNull
  public final View vS;

  /**
   * The views arrive already located by the concrete subclass; this constructor only keeps them
   * after the base class records the root and its count of observed fields.
   */
  protected ItemScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBlue, View vS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBlue = vBlue;
    this.vS = vS;
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, so root then has to be non-null.
    return ViewDataBinding.<ItemScaleBinding>inflateInternal(inflater, R.layout.item_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScaleBinding>inflateInternal(inflater, R.layout.item_scale, null, false, component);
  }

  public static ItemScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScaleBinding)bind(component, view, R.layout.item_scale);
  }
}
