/*
 * Provides inflate and bind factories for R.layout.dialog_time_wheel with no view fields and no
 * variables, so callers get only the base ViewDataBinding behavior and the root view. Overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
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

@SuppressWarnings("unchecked")
public abstract class DialogTimeWheelBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since this type exposes no view fields.
   */
  protected DialogTimeWheelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTimeWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeWheelBinding>inflateInternal(inflater, R.layout.dialog_time_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<DialogTimeWheelBinding>inflateInternal(inflater, R.layout.dialog_time_wheel, null, false, component);
  }

  public static DialogTimeWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_time_wheel tree for this cast to succeed.
    return (DialogTimeWheelBinding)bind(component, view, R.layout.dialog_time_wheel);
  }
}
