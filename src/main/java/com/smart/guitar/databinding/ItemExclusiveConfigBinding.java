/*
 * Holds references to the seven views of a configuration row: a ConstraintLayout, a menu image and
 * five text views. Static methods build the binding from item_exclusive_config, either by
 * inflating it or by binding a view that already exists. Each overload without a component
 * argument adds DataBindingUtil.getDefaultComponent() and calls its deprecated twin. The twin then
 * calls ViewDataBinding.inflateInternal or the base bind with the layout id, and the result is
 * returned typed as this class.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemExclusiveConfigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvXys;

  @NonNull
  public final AppCompatTextView tvYd;

  protected ItemExclusiveConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, AppCompatImageView ivMenu, TextView tvBpm,
      TextView tvStyle, AppCompatTextView tvTitle, TextView tvXys, AppCompatTextView tvYd) {
    // The superclass gets the root and the observed-field count; the seven views are assigned in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    // The ConstraintLayout cl is held in addition to the root; nothing in this class shows whether
    // the two are the same view.
    this.cl = cl;
    this.ivMenu = ivMenu;
    this.tvBpm = tvBpm;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvXys = tvXys;
    this.tvYd = tvYd;
  }

  @NonNull
  public static ItemExclusiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only sets the layout params; if true, the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExclusiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExclusiveConfigBinding>inflateInternal(inflater, R.layout.item_exclusive_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExclusiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExclusiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the row is returned detached, and its root carries no layout params
    // derived from a parent.
    return ViewDataBinding.<ItemExclusiveConfigBinding>inflateInternal(inflater, R.layout.item_exclusive_config, null, false, component);
  }

  @NonNull
  public static ItemExclusiveConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExclusiveConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_exclusive_config layout.
    return (ItemExclusiveConfigBinding)bind(component, view, R.layout.item_exclusive_config);
  }
}
