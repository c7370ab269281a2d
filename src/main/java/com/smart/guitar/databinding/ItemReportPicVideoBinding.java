/*
 * Maps the item_report_pic_video layout to a data binding object with two image views as final
 * fields. inflate builds the layout and returns the binding the library creates for it. bind wraps
 * views that are already inflated. The overloads lacking a component argument take
 * DataBindingUtil.getDefaultComponent() and pass it to the overloads that accept one.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

/**
 * The class is abstract; the library instantiates its registered subclass for
 * item_report_pic_video whenever inflate or bind runs.
 */
public abstract class ItemReportPicVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each view reference is stored once in its final field; _localFieldCount is passed through for
   * ViewDataBinding's observer bookkeeping.
   */
  protected ItemReportPicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ItemReportPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it also receives the view when attachToRoot is true.
    return ViewDataBinding.<ItemReportPicVideoBinding>inflateInternal(inflater, R.layout.item_report_pic_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, nothing is attached and the root's layout_ attributes from XML are
    // lost.
    return ViewDataBinding.<ItemReportPicVideoBinding>inflateInternal(inflater, R.layout.item_report_pic_video, null, false, component);
  }

  public static ItemReportPicVideoBinding bind(@NonNull View view) {
    // The default component means any binding adapters registered globally are used for this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportPicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_report_pic_video.
    return (ItemReportPicVideoBinding)bind(component, view, R.layout.item_report_pic_video);
  }
}
