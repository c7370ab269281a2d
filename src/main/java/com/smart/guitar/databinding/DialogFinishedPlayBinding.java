/*
 * Holds the views of the dialog_finished_play layout: a root ConstraintLayout named main, a
 * FrameLayout, and three text views, one of which, etInput, is typed as AppCompatTextView. The
 * static inflate and bind methods load or wrap that layout through ViewDataBinding.
 * DialogFinishedPlayBindingImpl in this package extends the class and supplies the views from its
 * binding array.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

@SuppressWarnings("unchecked")
public abstract class DialogFinishedPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etInput;

  @NonNull
  public final FrameLayout fl;

  /**
   * main is the root view; DialogFinishedPlayBindingImpl takes it from slot 0 of its binding
   * array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments arrive in field order, not in the order of the layout's id table; the subclass
   * reorders its array to match.
   */
  protected DialogFinishedPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView etInput, FrameLayout fl, ConstraintLayout main, AppCompatTextView tvRight,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.fl = fl;
    this.main = main;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFinishedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinishedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, and they differ only
    // in parent and attach flag.
    return ViewDataBinding.<DialogFinishedPlayBinding>inflateInternal(inflater, R.layout.dialog_finished_play, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFinishedPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinishedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFinishedPlayBinding>inflateInternal(inflater, R.layout.dialog_finished_play, null, false, component);
  }

  public static DialogFinishedPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFinishedPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must be the root of a dialog_finished_play tree.
    return (DialogFinishedPlayBinding)bind(component, view, R.layout.dialog_finished_play);
  }
}
