/*
 * Declares typed access to the item_chord_mapping layout: a background image and two text views,
 * held in final fields that the subclass constructor sets. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.item_chord_mapping, so the library creates the concrete class. The component-less
 * overloads delegate with DataBindingUtil's default component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemChordMappingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPosition;

  protected ItemChordMappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatTextView tvContent, AppCompatTextView tvPosition) {
    // _localFieldCount goes to the superclass, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    // All three view fields are final, so callers can rely on them staying the same for the life
    // of the binding.
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ItemChordMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated row is added to root right away.
    return ViewDataBinding.<ItemChordMappingBinding>inflateInternal(inflater, R.layout.item_chord_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a view tree with no parent.
    return ViewDataBinding.<ItemChordMappingBinding>inflateInternal(inflater, R.layout.item_chord_mapping, null, false, component);
  }

  public static ItemChordMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordMappingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given explicitly when binding an already inflated view.
    return (ItemChordMappingBinding)bind(component, view, R.layout.item_chord_mapping);
  }
}
