/*
 * Exposes the views of the item_performance_internal layout through the data binding library: a
 * LinearLayout, two AppCompatTextViews and a plain View, all as final fields. Callers either
 * inflate the layout through an inflate overload or hand an existing view to bind. In both cases
 * the library chooses the concrete subclass. The shorter overloads add the default component from
 * DataBindingUtil and then delegate.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

/**
 * This class cannot be instantiated directly; the library builds its concrete subclass from the
 * mapped views of item_performance_internal.
 */
public abstract class ItemPerformanceInternalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final View vBottom;

  /**
   * Each view argument is stored unchanged in its final field, and the remaining arguments go to
   * ViewDataBinding.
   */
  protected ItemPerformanceInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, AppCompatTextView tv, AppCompatTextView tvTop,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tv = tv;
    this.tvTop = tvTop;
    this.vBottom = vBottom;
  }

  @NonNull
  public static ItemPerformanceInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_performance_internal into root when attachToRoot is true, or
    // only uses root for layout params when it is false.
    return ViewDataBinding.<ItemPerformanceInternalBinding>inflateInternal(inflater, R.layout.item_performance_internal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the view detached, and its XML root layout_ attributes are
    // ignored until a parent assigns params.
    return ViewDataBinding.<ItemPerformanceInternalBinding>inflateInternal(inflater, R.layout.item_performance_internal, null, false, component);
  }

  public static ItemPerformanceInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceInternalBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which is valid only for a view whose layout is
    // item_performance_internal.
    return (ItemPerformanceInternalBinding)bind(component, view, R.layout.item_performance_internal);
  }
}
