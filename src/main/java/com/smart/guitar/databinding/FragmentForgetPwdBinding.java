/*
 * Abstract binding for fragment_forget_pwd. It exposes four AppCompatEditText fields, an
 * AppCompatButton, an AppCompatTextView, a StateLayout from lib_base and an included toolbar
 * binding. The constructor only stores references the concrete subclass has found. Static inflate
 * overloads create the layout with its binding, and bind wraps an existing view. Each overload
 * without a component uses DataBindingUtil's default one before forwarding to the deprecated
 * version that carries this layout's resource id.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSurePwd;

  @NonNull
  public final AppCompatEditText etVerify;

  /**
   * In the implementation this is the root view of the layout, not a child.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * A binding object for the included layout, obtained through bind on its root view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvGetVerifyCode;

  /**
   * Parameters follow alphabetical field order while the subclass picks each one's array slot, so
   * adding a view means updating both lists.
   */
  protected FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatEditText etNewPwd, AppCompatEditText etPhone,
      AppCompatEditText etSurePwd, AppCompatEditText etVerify, StateLayout stateLayout,
      LayoutToolbarBinding toolbar, AppCompatTextView tvGetVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.etSurePwd = etSurePwd;
    this.etVerify = etVerify;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, null, false, component);
  }

  public static FragmentForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgetPwdBinding)bind(component, view, R.layout.fragment_forget_pwd);
  }
}
