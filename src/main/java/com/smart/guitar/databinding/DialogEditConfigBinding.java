/*
 * Exposes the three text views of the dialog_edit_config layout as final fields and offers inflate
 * and bind entry points for it. Each non-deprecated entry point fills in DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart hands the layout id to
 * ViewDataBinding, and the resulting binding keeps the views set in the constructor.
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

@SuppressWarnings("unchecked")
public abstract class DialogEditConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDeleteConfig;

  @NonNull
  public final AppCompatTextView tvEditName;

  @NonNull
  public final AppCompatTextView tvUpdateConfig;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the three views are stored once
   * and never reassigned.
   */
  protected DialogEditConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDeleteConfig, AppCompatTextView tvEditName,
      AppCompatTextView tvUpdateConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteConfig = tvDeleteConfig;
    this.tvEditName = tvEditName;
    this.tvUpdateConfig = tvUpdateConfig;
  }

  @NonNull
  public static DialogEditConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is non-null, root is used only for the layout parameters
    // of the new tree.
    return ViewDataBinding.<DialogEditConfigBinding>inflateInternal(inflater, R.layout.dialog_edit_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditConfigBinding>inflateInternal(inflater, R.layout.dialog_edit_config, null, false, component);
  }

  public static DialogEditConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view at the root of an already inflated dialog_edit_config tree and casts the
    // base result to this type.
    return (DialogEditConfigBinding)bind(component, view, R.layout.dialog_edit_config);
  }
}
