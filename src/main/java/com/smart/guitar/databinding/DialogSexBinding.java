/*
 * Abstract binding for the dialog_sex layout that holds two radio buttons, their RadioGroup and
 * three text views as final fields, set once by the subclass constructor. The static inflate and
 * bind methods all end in ViewDataBinding's inflateInternal or bind with R.layout.dialog_sex. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

@SuppressWarnings("unchecked")
public abstract class DialogSexBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbMan;

  @NonNull
  public final AppCompatRadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbMan, AppCompatRadioButton rbWoman, RadioGroup rgSex,
      AppCompatTextView tvLeft, AppCompatTextView tvRight, AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_sex into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogSexBinding>inflateInternal(inflater, R.layout.dialog_sex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated root unattached.
    return ViewDataBinding.<DialogSexBinding>inflateInternal(inflater, R.layout.dialog_sex, null, false, component);
  }

  public static DialogSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes dialog_sex as the layout id for the lookup and casts the result to this type.
    return (DialogSexBinding)bind(component, view, R.layout.dialog_sex);
  }
}
