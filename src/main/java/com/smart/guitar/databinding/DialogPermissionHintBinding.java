/*
 * Gives typed access to the three text views of the dialog_permission_hint layout, created by
 * inflating it or by attaching to a view already inflated from it. The inflate overloads all reach
 * inflateInternal and the bind overloads reach the base bind, each with that one layout id. The
 * component-free forms pass DataBindingUtil's default component instead.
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

public abstract class DialogPermissionHintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAllowed;

  @NonNull
  public final AppCompatTextView tvNotAllowed;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views resolved from the tree. This class declares no observable data, so the local
   * field count comes from the caller.
   */
  protected DialogPermissionHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAllowed, AppCompatTextView tvNotAllowed, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllowed = tvAllowed;
    this.tvNotAllowed = tvNotAllowed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form reaches this one with DataBindingUtil.getDefaultComponent() as
   * component.
   */
  @Deprecated
  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionHintBinding>inflateInternal(inflater, R.layout.dialog_permission_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionHintBinding>inflateInternal(inflater, R.layout.dialog_permission_hint, null, false, component);
  }

  public static DialogPermissionHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from dialog_permission_hint, whose layout id drives the lookup.
    return (DialogPermissionHintBinding)bind(component, view, R.layout.dialog_permission_hint);
  }
}
