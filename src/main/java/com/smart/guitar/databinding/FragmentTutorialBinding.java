/*
 * Provides a typed handle on the fragment_tutorial layout, exposing only its rvVideo recycler
 * view. The inflate family resolves to ViewDataBinding.inflateInternal with
 * R.layout.fragment_tutorial, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). bind wraps an existing view from that layout, and only
 * the overloads that accept a component object are deprecated.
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

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideo;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; because the field is final, the reference stays fixed for the binding's
    // lifetime.
    this.rvVideo = rvVideo;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    // Returns a binding of this type for an existing view; the cast in the two-argument form
    // relies on the view being this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
