/*
 * Declares typed access to the item_chord_mapping_custom layout: a linear container and four text
 * views, held in final fields the subclass constructor assigns once. The static inflate and bind
 * overloads pass R.layout.item_chord_mapping_custom to ViewDataBinding, which creates the concrete
 * binding. Overloads without a component argument supply DataBindingUtil's default component, and
 * the others pass the caller's component, which may be null.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemChordMappingCustomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvRight;

  protected ItemChordMappingCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat ll, AppCompatTextView tvLeft,
      AppCompatTextView tvMiddle, AppCompatTextView tvPosition, AppCompatTextView tvRight) {
    // The superclass is set up first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvPosition = tvPosition;
    // The three text views fill positions inside the container, and all five references stay fixed
    // after construction.
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemChordMappingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordMappingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemChordMappingCustomBinding>inflateInternal(inflater, R.layout.item_chord_mapping_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordMappingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordMappingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and not attached.
    return ViewDataBinding.<ItemChordMappingCustomBinding>inflateInternal(inflater, R.layout.item_chord_mapping_custom, null, false, component);
  }

  public static ItemChordMappingCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordMappingCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // An existing view is bound by layout id, and the result is cast to this abstract type.
    return (ItemChordMappingCustomBinding)bind(component, view, R.layout.item_chord_mapping_custom);
  }
}
