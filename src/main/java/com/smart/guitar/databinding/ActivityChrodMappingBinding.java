/*
 * Exposes typed handles to the activity_chrod_mapping views, along with one bindable variable, an
 * ObservableInt position. Static factories inflate the layout or bind to an existing view.
 * Factories without a component forward to their twins using DataBindingUtil's default component,
 * and those twins pass the layout id to ViewDataBinding to produce the concrete binding. The view
 * fields are fixed by the constructor. position changes only through the abstract setPosition.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.guitar.R;

public abstract class ActivityChrodMappingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCustomize;

  @NonNull
  public final AppCompatButton btnDefault;

  @NonNull
  public final AppCompatImageView ivChordMappingBg;

  @NonNull
  public final AppCompatImageView ivQuestionMark;

  @NonNull
  public final AppCompatImageButton ivRefresh;

  @NonNull
  public final LinearLayout rg;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvChordMapping;

  @NonNull
  public final AppCompatTextView tvConnectState;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Holds the currently bound position observable. It is protected so the subclass setter can
   * store it, and it is null until set.
   */
  @Bindable
  protected ObservableInt mPosition;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The subclass passes
   * 1, used for position.
   */
  protected ActivityChrodMappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCustomize, AppCompatButton btnDefault,
      AppCompatImageView ivChordMappingBg, AppCompatImageView ivQuestionMark,
      AppCompatImageButton ivRefresh, LinearLayout rg, LayoutToolbarBinding toolbar,
      AppCompatTextView tvChordMapping, AppCompatTextView tvConnectState, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomize = btnCustomize;
    this.btnDefault = btnDefault;
    this.ivChordMappingBg = ivChordMappingBg;
    this.ivQuestionMark = ivQuestionMark;
    this.ivRefresh = ivRefresh;
    this.rg = rg;
    this.toolbar = toolbar;
    this.tvChordMapping = tvChordMapping;
    this.tvConnectState = tvConnectState;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations must both store the value and register it for change notifications. Assigning
   * mPosition alone would not refresh the views.
   */
  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    // Returns the stored observable itself, not its current int value.
    return mPosition;
  }

  @NonNull
  public static ActivityChrodMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only lends it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChrodMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChrodMappingBinding>inflateInternal(inflater, R.layout.activity_chrod_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChrodMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChrodMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityChrodMappingBinding>inflateInternal(inflater, R.layout.activity_chrod_mapping, null, false, component);
  }

  @NonNull
  public static ActivityChrodMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChrodMappingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_chrod_mapping layout.
    return (ActivityChrodMappingBinding)bind(component, view, R.layout.activity_chrod_mapping);
  }
}
