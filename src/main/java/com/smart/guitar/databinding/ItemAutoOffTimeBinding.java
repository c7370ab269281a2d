/*
 * Declares typed access to the item_auto_off_time layout: one text view and three plain views,
 * held in final fields that the subclass constructor sets once. Each static inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind, so the library decides which concrete subclass is built. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemAutoOffTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv0;

  @NonNull
  public final View v15;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  protected ItemAutoOffTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv0, View v15, View vLine1, View vLine2) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it goes
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv0 = tv0;
    this.v15 = v15;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static ItemAutoOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return ViewDataBinding.<ItemAutoOffTimeBinding>inflateInternal(inflater, R.layout.item_auto_off_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoOffTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoOffTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attach gives a detached view tree, as for list rows created
    // before they are added.
    return ViewDataBinding.<ItemAutoOffTimeBinding>inflateInternal(inflater, R.layout.item_auto_off_time, null, false, component);
  }

  public static ItemAutoOffTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoOffTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, and the result is cast to this abstract type.
    return (ItemAutoOffTimeBinding)bind(component, view, R.layout.item_auto_off_time);
  }
}
