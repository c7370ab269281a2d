/*
 * Gives data binding access to the item_report_pic_video_tail layout, which declares no child view
 * fields. The binding mainly offers its root view and the ViewDataBinding lifecycle. The inflate
 * overloads create the layout and bind wraps an existing one. Every overload without a component
 * passes DataBindingUtil.getDefaultComponent() along.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

/**
 * The class is abstract and holds no view fields; callers reach the layout through getRoot() on
 * the instance that inflate or bind returns.
 */
public abstract class ItemReportPicVideoTailBinding extends ViewDataBinding {
  /**
   * The constructor only passes its arguments to ViewDataBinding, because there are no views to
   * store.
   */
  protected ItemReportPicVideoTailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReportPicVideoTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPicVideoTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tail layout to root; false uses root only to build
    // layout params.
    return ViewDataBinding.<ItemReportPicVideoTailBinding>inflateInternal(inflater, R.layout.item_report_pic_video_tail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportPicVideoTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPicVideoTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's root layout_ attributes are ignored.
    return ViewDataBinding.<ItemReportPicVideoTailBinding>inflateInternal(inflater, R.layout.item_report_pic_video_tail, null, false, component);
  }

  public static ItemReportPicVideoTailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportPicVideoTailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view that was inflated from item_report_pic_video_tail.
    return (ItemReportPicVideoTailBinding)bind(component, view, R.layout.item_report_pic_video_tail);
  }
}
