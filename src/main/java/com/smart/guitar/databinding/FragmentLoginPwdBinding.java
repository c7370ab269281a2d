/*
 * Holds typed references to the eleven views of the fragment_login_pwd layout. These are two
 * buttons, two check boxes, two edit texts, two image views and three text views. The static
 * inflate methods build the tree through ViewDataBinding.inflateInternal with
 * R.layout.fragment_login_pwd. The bind methods wrap a tree that is already inflated. In both
 * cases the runtime yields the concrete binding registered for that layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The root view itself is not
 * exposed here.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnPhoneLogin;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  /**
   * cbEye is a check box that sits beside the password field; its state is not read anywhere in
   * this binding.
   */
  @NonNull
  public final AppCompatCheckBox cbEye;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatImageView ivQq;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatTextView tvAccountRegistration;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * The subclass therefore picks each one by slot; for example, btnLogin comes from bindings[5].
   */
  protected FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnPhoneLogin, AppCompatCheckBox cbCheck,
      AppCompatCheckBox cbEye, AppCompatEditText etPhone, AppCompatEditText etPwd,
      AppCompatImageView ivQq, AppCompatImageView ivWechat, AppCompatTextView tvAccountRegistration,
      AppCompatTextView tvAgreement, AppCompatTextView tvForgetPwd) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPhoneLogin = btnPhoneLogin;
    this.cbCheck = cbCheck;
    this.cbEye = cbEye;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvAccountRegistration = tvAccountRegistration;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwd = tvForgetPwd;
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout_* attributes on the root
    // view are ignored.
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, null, false, component);
  }

  public static FragmentLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating, then narrows the ViewDataBinding returned for
    // the fragment_login_pwd layout id.
    return (FragmentLoginPwdBinding)bind(component, view, R.layout.fragment_login_pwd);
  }
}
