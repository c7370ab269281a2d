/*
 * Provides data binding access to the item_report_type layout, exposing one AppCompatTextView as a
 * final field. The inflate overloads inflate that layout and hand back its binding. The bind
 * overloads wrap a view that was inflated earlier. The overloads without a component argument
 * insert DataBindingUtil.getDefaultComponent() and delegate.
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

/**
 * The class is abstract; the instance that inflate or bind returns is the subclass the library
 * maps to item_report_type.
 */
public abstract class ItemReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLeft;

  /**
   * The single view reference is stored once, and the other arguments initialize ViewDataBinding.
   */
  protected ItemReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root sets the layout params, and the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemReportTypeBinding>inflateInternal(inflater, R.layout.item_report_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false produce a detached view whose XML root layout_ attributes are not applied.
    return ViewDataBinding.<ItemReportTypeBinding>inflateInternal(inflater, R.layout.item_report_type, null, false, component);
  }

  public static ItemReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_report_type.
    return (ItemReportTypeBinding)bind(component, view, R.layout.item_report_type);
  }
}
