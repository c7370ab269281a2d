/*
 * Binds the item_paragraph layout to an object exposing its single text view, tvMiddle. Callers
 * create it with an inflate overload, which inflates the layout and receives the subclass that
 * ViewDataBinding builds for the layout id. They can also use bind for a view tree that is already
 * inflated.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemParagraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMiddle;

  /**
   * Stores tvMiddle once; _localFieldCount sizes the parent's table of observed fields.
   */
  protected ItemParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMiddle = tvMiddle;
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params, and root may be null.
    return ViewDataBinding.<ItemParagraphBinding>inflateInternal(inflater, R.layout.item_paragraph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParagraphBinding>inflateInternal(inflater, R.layout.item_paragraph, null, false, component);
  }

  public static ItemParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_paragraph tree.
    return (ItemParagraphBinding)bind(component, view, R.layout.item_paragraph);
  }
}
