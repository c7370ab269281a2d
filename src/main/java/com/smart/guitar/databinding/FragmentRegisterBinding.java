/*
 * Holds typed references to the views of the fragment_register layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_register, and
 * that call hands the found views to the protected constructor. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and then delegate to the overloads that take a component
 * explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSurePwd;

  @NonNull
  public final AppCompatEditText etVerify;

  @NonNull
  public final AppCompatImageView ivAccBg;

  @NonNull
  public final AppCompatImageView ivNewPwdBg;

  @NonNull
  public final AppCompatImageView ivNewPwdLock;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivSurePwdBg;

  @NonNull
  public final AppCompatImageView ivSurePwdLock;

  @NonNull
  public final AppCompatImageView ivVerificationBg;

  @NonNull
  public final AppCompatImageView ivVerifyLock;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Null when the layout has no view with id toolbar, because the subclass wraps that view with
   * LayoutToolbarBinding.bind only when it was found, so callers must check before use.
   */
  @Nullable
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvGetVerifyCode;

  @NonNull
  public final AppCompatTextView tvLoginContent;

  @NonNull
  public final AppCompatTextView tvNewPwd;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSurePwd;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVerification;

  /**
   * Parameters arrive in field declaration order and are stored as given, including a null
   * toolbar; _localFieldCount, the number of observed fields, goes straight to ViewDataBinding.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatCheckBox cbCheck, AppCompatEditText etNewPwd,
      AppCompatEditText etPhone, AppCompatEditText etSurePwd, AppCompatEditText etVerify,
      AppCompatImageView ivAccBg, AppCompatImageView ivNewPwdBg, AppCompatImageView ivNewPwdLock,
      AppCompatImageView ivPhone, AppCompatImageView ivSurePwdBg, AppCompatImageView ivSurePwdLock,
      AppCompatImageView ivVerificationBg, AppCompatImageView ivVerifyLock,
      ConstraintLayout root, StateLayout stateLayout, LayoutToolbarBinding toolbar,
      AppCompatTextView tvAgreement, AppCompatTextView tvGetVerifyCode,
      AppCompatTextView tvLoginContent, AppCompatTextView tvNewPwd, AppCompatTextView tvPhone,
      AppCompatTextView tvSurePwd, AppCompatTextView tvTitle, AppCompatTextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbCheck = cbCheck;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.etSurePwd = etSurePwd;
    this.etVerify = etVerify;
    this.ivAccBg = ivAccBg;
    this.ivNewPwdBg = ivNewPwdBg;
    this.ivNewPwdLock = ivNewPwdLock;
    this.ivPhone = ivPhone;
    this.ivSurePwdBg = ivSurePwdBg;
    this.ivSurePwdLock = ivSurePwdLock;
    this.ivVerificationBg = ivVerificationBg;
    this.ivVerifyLock = ivVerifyLock;
    this.root = root;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLoginContent = tvLoginContent;
    this.tvNewPwd = tvNewPwd;
    this.tvPhone = tvPhone;
    this.tvSurePwd = tvSurePwd;
    this.tvTitle = tvTitle;
    this.tvVerification = tvVerification;
  }

  /**
   * Inflates fragment_register for root: with attachToRoot true the new hierarchy is added to
   * root, with false root only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a binding component chosen by the caller, which may
   * be null.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no layout parameters until
   * it is added to a container.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation like the one-argument form, with an explicit component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_register instead of inflating a new one.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed to R.layout.fragment_register, so the view must
    // come from that layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
