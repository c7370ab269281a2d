/*
 * Holds the seven views of a content card as public fields: a FrameLayout, an image and five text
 * views for title, type, status, description and like count. The binding is obtained by inflating
 * item_graphic or by binding a view already inflated from it. Overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those forward to
 * ViewDataBinding.inflateInternal or the base bind, which return this type.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemGraphicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPerson;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  protected ItemGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPerson, AppCompatImageView ivVideo, AppCompatTextView tvDesc,
      AppCompatTextView tvLikeNum, AppCompatTextView tvStatus, AppCompatTextView tvTitle,
      AppCompatTextView tvType) {
    // The superclass keeps the root and the observed-field count; each view is stored exactly as
    // passed, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPerson = flPerson;
    this.ivVideo = ivVideo;
    this.tvDesc = tvDesc;
    this.tvLikeNum = tvLikeNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root decides the card's layout params and also receives the card when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGraphicBinding>inflateInternal(inflater, R.layout.item_graphic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached card; its root gets no layout params from a parent.
    return ViewDataBinding.<ItemGraphicBinding>inflateInternal(inflater, R.layout.item_graphic, null, false, component);
  }

  @NonNull
  public static ItemGraphicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGraphicBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to succeed, view must be the root of an item_graphic layout.
    return (ItemGraphicBinding)bind(component, view, R.layout.item_graphic);
  }
}
