/*
 * Declares the typed view handles for R.layout.dialog_share and the static entry points that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads end in ViewDataBinding.bind. Callers therefore receive the concrete
 * subclass with all twelve view fields set by its constructor. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

/**
 * Holds only view references; flag tracking and executeBindings come from the concrete subclass.
 */
@SuppressWarnings("unchecked")
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivQq;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivUserPic;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 0 because this layout has no observable variables.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, AppCompatImageView ivPic, AppCompatImageView ivQq,
      AppCompatImageView ivQr, AppCompatImageView ivSave, AppCompatImageView ivUserPic,
      AppCompatImageView ivWechat, AppCompatTextView tvCancel, AppCompatTextView tvDesc,
      AppCompatTextView tvNickName, AppCompatTextView tvSinger, AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivPic = ivPic;
    this.ivQq = ivQq;
    this.ivQr = ivQr;
    this.ivSave = ivSave;
    this.ivUserPic = ivUserPic;
    this.ivWechat = ivWechat;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so root layout attributes that need a parent are
    // not applied.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_share tree for the lookup to yield this binding type.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
