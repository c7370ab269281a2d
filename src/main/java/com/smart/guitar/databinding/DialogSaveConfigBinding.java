/*
 * Gives typed access to the views of the dialog_save_config layout, an AppCompatEditText among
 * them along with a set of text views. Instances come from inflating the layout or from attaching
 * to a view already inflated from it. Every inflate overload ends in inflateInternal and every
 * bind overload ends in the base bind, all with the same layout id, while the overloads without a
 * component supply DataBindingUtil's default one. The binding only hands out views: reading
 * etInputName's text and filling tvBpm, tvStyle and tvXys is left to the code that holds it.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class DialogSaveConfigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatEditText etInputName;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvXys;

  @NonNull
  public final AppCompatTextView tvYd;

  /**
   * Stores the ten views resolved from the inflated tree in declaration order. None of them can
   * change after construction.
   */
  protected DialogSaveConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, AppCompatEditText etInputName, TextView tvBpm, TextView tvHint,
      AppCompatTextView tvLeft, AppCompatTextView tvRight, TextView tvStyle,
      AppCompatTextView tvTitle, TextView tvXys, AppCompatTextView tvYd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.etInputName = etInputName;
    this.tvBpm = tvBpm;
    this.tvHint = tvHint;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvXys = tvXys;
    this.tvYd = tvYd;
  }

  @NonNull
  public static DialogSaveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null when no default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveConfigBinding>inflateInternal(inflater, R.layout.dialog_save_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout params.
    return ViewDataBinding.<DialogSaveConfigBinding>inflateInternal(inflater, R.layout.dialog_save_config, null, false, component);
  }

  public static DialogSaveConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_save_config, whose layout id drives the lookup.
    return (DialogSaveConfigBinding)bind(component, view, R.layout.dialog_save_config);
  }
}
