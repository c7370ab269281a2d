/*
 * Holds the two image-view handles of R.layout.dialog_sheet and the static factories that create
 * or attach a binding for that layout. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which pass the
 * layout id to inflateInternal. bind works the same way on an already inflated view.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

@SuppressWarnings("unchecked")
public abstract class DialogSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeleteTrack;

  @NonNull
  public final AppCompatImageView ivEditTrack;

  /**
   * The fields are final and set only here, so each view reference is fixed for the binding's
   * lifetime.
   */
  protected DialogSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDeleteTrack, AppCompatImageView ivEditTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteTrack = ivDeleteTrack;
    this.ivEditTrack = ivEditTrack;
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetBinding>inflateInternal(inflater, R.layout.dialog_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<DialogSheetBinding>inflateInternal(inflater, R.layout.dialog_sheet, null, false, component);
  }

  public static DialogSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSheetBinding)bind(component, view, R.layout.dialog_sheet);
  }
}
