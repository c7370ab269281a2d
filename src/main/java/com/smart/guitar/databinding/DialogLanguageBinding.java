/*
 * Exposes the views of the dialog_language layout: a RadioGroup rgLanguage, two radio buttons rbEn
 * and rbZh, and three text views. Static inflate and bind methods create or wrap the layout
 * through ViewDataBinding, and DialogLanguageBindingImpl extends the class and supplies the views.
 * The fields are final and assigned only in the constructor, so each binding keeps the same view
 * references for its lifetime.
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
public abstract class DialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbEn;

  @NonNull
  public final AppCompatRadioButton rbZh;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order is rbEn, rbZh, rgLanguage, then tvLeft, tvRight and tvTitle. The two radio
   * buttons share a type, as do the three text views, so a swap compiles but binds the wrong view.
   */
  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbEn, AppCompatRadioButton rbZh, RadioGroup rgLanguage,
      AppCompatTextView tvLeft, AppCompatTextView tvRight, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbEn = rbEn;
    this.rbZh = rbZh;
    this.rgLanguage = rgLanguage;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_language tree, and the base result is cast to this
    // type.
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}
