/*
 * Declares the basic-info fragment's binding type with seven view fields, all final: two edit
 * texts, two image views and three text views. Callers inflate it from
 * R.layout.fragment_basic_info or bind an existing view. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and defers to a deprecated overload, which calls into
 * ViewDataBinding with the layout id.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSinger;

  @NonNull
  public final AppCompatEditText etSongName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQuestionMark;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPersonallyOriginal;

  @NonNull
  public final AppCompatTextView tvScoreOrAdaptation;

  /**
   * The seven view arguments are positional and sorted by field name, so
   * FragmentBasicInfoBindingImpl must cast its bindings slots in exactly this order.
   */
  protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSinger, AppCompatEditText etSongName, AppCompatImageView ivBack,
      AppCompatImageView ivQuestionMark, AppCompatTextView tvNext,
      AppCompatTextView tvPersonallyOriginal, AppCompatTextView tvScoreOrAdaptation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSinger = etSinger;
    this.etSongName = etSongName;
    this.ivBack = ivBack;
    this.ivQuestionMark = ivQuestionMark;
    this.tvNext = tvNext;
    this.tvPersonallyOriginal = tvPersonallyOriginal;
    this.tvScoreOrAdaptation = tvScoreOrAdaptation;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters to the inflated root,
    // and the caller still has to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, null, false, component);
  }

  public static FragmentBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasicInfoBinding)bind(component, view, R.layout.fragment_basic_info);
  }
}
