/*
 * Declares the user-edit dialog's binding type: two edit texts, three text views and the root
 * LinearLayout named main, each held in a final field set once by the constructor. Static inflate
 * and bind methods resolve R.layout.dialog_user_edit through ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, so callers only need a LayoutInflater or an existing view.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

@SuppressWarnings("unchecked")
public abstract class DialogUserEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatEditText etInputPersonalInfo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view parameters arrive in alphabetical field order, not slot order, so a subclass must
   * match them by position. DialogUserEditBindingImpl pulls each one from a different bindings
   * index, for example slot 2 for etInput and slot 0 for main.
   */
  protected DialogUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput, AppCompatEditText etInputPersonalInfo, LinearLayout main,
      AppCompatTextView tvLeft, AppCompatTextView tvRight, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etInputPersonalInfo = etInputPersonalInfo;
    this.main = main;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserEditBinding>inflateInternal(inflater, R.layout.dialog_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserEditBinding>inflateInternal(inflater, R.layout.dialog_user_edit, null, false, component);
  }

  public static DialogUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view comes from the dialog_user_edit layout, whose binding is
   * this type.
   */
  @Deprecated
  public static DialogUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserEditBinding)bind(component, view, R.layout.dialog_user_edit);
  }
}
