/*
 * Gives typed access to the item_performance layout through the data binding library, exposing its
 * RecyclerView as a final field. The inflate overloads create the layout and return its binding,
 * and the bind overloads wrap a view that is already inflated. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

/**
 * The class is abstract; inflate and bind ask the data binding library for the concrete subclass
 * registered for item_performance.
 */
public abstract class ItemPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInterior;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
   * it.
   */
  protected ItemPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInterior) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInterior = rvInterior;
  }

  @NonNull
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the layout's root layout_ attributes are resolved against it, and
    // attachToRoot true also adds the new view to root.
    return ViewDataBinding.<ItemPerformanceBinding>inflateInternal(inflater, R.layout.item_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied, so whoever adds
    // the view must supply layout params.
    return ViewDataBinding.<ItemPerformanceBinding>inflateInternal(inflater, R.layout.item_performance, null, false, component);
  }

  public static ItemPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_performance.
    return (ItemPerformanceBinding)bind(component, view, R.layout.item_performance);
  }
}
