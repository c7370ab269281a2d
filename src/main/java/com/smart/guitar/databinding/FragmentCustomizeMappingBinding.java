/*
 * Abstract binding for fragment_customize_mapping, whose only exposed view is a RecyclerView. The
 * static inflate overloads create the layout and its binding in one step, while bind wraps a view
 * that is already inflated. The component-free versions supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call into
 * ViewDataBinding with this layout's resource id.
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

public abstract class FragmentCustomizeMappingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCustomizeMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The base class keeps the binding component, the root view and the count of observed fields,
    // and the RecyclerView reference is fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCustomizeMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCustomizeMappingBinding>inflateInternal(inflater, R.layout.fragment_customize_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeMappingBinding>inflateInternal(inflater, R.layout.fragment_customize_mapping, null, false, component);
  }

  public static FragmentCustomizeMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizeMappingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomizeMappingBinding)bind(component, view, R.layout.fragment_customize_mapping);
  }
}
