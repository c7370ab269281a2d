/*
 * Gives typed access to the image and two text views of the dialog_reset_pwd_success layout,
 * obtained by inflating that layout or by attaching to a view already inflated from it. Each
 * inflate overload ends in inflateInternal and each bind overload ends in the base bind, all with
 * the same layout id. The overloads lacking a component pass DataBindingUtil's default component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class DialogResetPwdSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvGoLogin;

  /**
   * The views come already resolved from the inflated tree and are stored once. The base
   * constructor keeps the root and the observable field count.
   */
  protected DialogResetPwdSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSuccess, AppCompatTextView tv,
      AppCompatTextView tvGoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccess = ivSuccess;
    this.tv = tv;
    this.tvGoLogin = tvGoLogin;
  }

  @NonNull
  public static DialogResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout params, and attachToRoot true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResetPwdSuccessBinding>inflateInternal(inflater, R.layout.dialog_reset_pwd_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogResetPwdSuccessBinding>inflateInternal(inflater, R.layout.dialog_reset_pwd_success, null, false, component);
  }

  public static DialogResetPwdSuccessBinding bind(@NonNull View view) {
    // Attaches to an existing tree inflated from dialog_reset_pwd_success, using DataBindingUtil's
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetPwdSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogResetPwdSuccessBinding)bind(component, view, R.layout.dialog_reset_pwd_success);
  }
}
