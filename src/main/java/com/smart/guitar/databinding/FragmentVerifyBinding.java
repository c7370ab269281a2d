/*
 * Holds typed references to the views of the fragment_verify layout. These are a button, six edit
 * texts, a LinearLayoutCompat, a ConstraintLayout, a state layout, the included toolbar's binding
 * and two text views. The constructor receives them all from a subclass and stores them unchanged,
 * after which they are read-only. Static inflate methods reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_verify, using DataBindingUtil's default component unless one is passed.
 * bind wraps a view already inflated from that layout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText et1;

  @NonNull
  public final AppCompatEditText et2;

  @NonNull
  public final AppCompatEditText et3;

  @NonNull
  public final AppCompatEditText et4;

  @NonNull
  public final AppCompatEditText et5;

  @NonNull
  public final AppCompatEditText et6;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * The constructor's root parameter shadows this field, so the assignment needs the this. prefix;
   * the _root parameter is the one handed to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The included toolbar is exposed as its own binding, so its views are reached through toolbar
   * rather than directly.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvLoginContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatEditText et1, AppCompatEditText et2, AppCompatEditText et3,
      AppCompatEditText et4, AppCompatEditText et5, AppCompatEditText et6, LinearLayoutCompat ll,
      ConstraintLayout root, StateLayout stateLayout, LayoutToolbarBinding toolbar,
      AppCompatTextView tvLoginContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.ll = ll;
    this.root = root;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tvLoginContent = tvLoginContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() to the deprecated overload; that is the
    // component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, null, false, component);
  }

  public static FragmentVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyBinding)bind(component, view, R.layout.fragment_verify);
  }
}
