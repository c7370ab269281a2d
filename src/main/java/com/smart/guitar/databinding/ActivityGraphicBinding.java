/*
 * Declares typed handles to the views of the activity_graphic layout, the same four fields as the
 * agreement binding, plus static factories that inflate the layout or bind to an existing view.
 * Overloads without a component forward with DataBindingUtil's default component. The
 * component-taking overloads pass the layout id to ViewDataBinding, which returns the concrete
 * binding. The view fields are assigned once in the constructor.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.guitar.view.RichTextView;
import com.smart.lib_base.view.StateLayout;

public abstract class ActivityGraphicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nv;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The toolbar is an included layout, exposed as its own binding, so its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RichTextView webView;

  protected ActivityGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nv, StateLayout stateLayout, LayoutToolbarBinding toolbar, RichTextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nv = nv;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicBinding>inflateInternal(inflater, R.layout.activity_graphic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ActivityGraphicBinding>inflateInternal(inflater, R.layout.activity_graphic, null, false, component);
  }

  @NonNull
  public static ActivityGraphicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGraphicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_graphic layout for this cast to succeed.
    return (ActivityGraphicBinding)bind(component, view, R.layout.activity_graphic);
  }
}
