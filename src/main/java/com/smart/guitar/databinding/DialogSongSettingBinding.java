/*
 * Declares the view handles of R.layout.dialog_song_setting, one bindable ObservableInt held in
 * mPosition, and the static factories for the layout. Callers set the variable through the
 * abstract setPosition, whose subclass registers it for change tracking and schedules a rebind.
 * getPosition just returns the stored reference. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated versions, which hand the
 * layout id to ViewDataBinding.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

@SuppressWarnings("unchecked")
public abstract class DialogSongSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDefault;

  @NonNull
  public final AppCompatTextView btnPopularity;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final LinearLayoutCompat llReport;

  @NonNull
  public final LinearLayoutCompat llScale;

  @NonNull
  public final RecyclerView rvScale;

  @NonNull
  public final AppCompatTextView tvAddSize;

  @NonNull
  public final AppCompatTextView tvDecreaseSize;

  /**
   * The subclass's executeBindings reads this to choose which of btnDefault and btnPopularity
   * receives true, and it treats null as 0.
   */
  @Bindable
  protected ObservableInt mPosition;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one observable slot for mPosition.
   */
  protected DialogSongSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDefault, AppCompatTextView btnPopularity, AppCompatImageView ivRefresh,
      LinearLayoutCompat llError, LinearLayoutCompat llReport, LinearLayoutCompat llScale,
      RecyclerView rvScale, AppCompatTextView tvAddSize, AppCompatTextView tvDecreaseSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefault = btnDefault;
    this.btnPopularity = btnPopularity;
    this.ivRefresh = ivRefresh;
    this.llError = llError;
    this.llReport = llReport;
    this.llScale = llScale;
    this.rvScale = rvScale;
    this.tvAddSize = tvAddSize;
    this.tvDecreaseSize = tvDecreaseSize;
  }

  /**
   * Set the variable through this method so the new observable is registered and the old one
   * dropped; assigning mPosition directly would skip change tracking.
   */
  public abstract void setPosition(@Nullable ObservableInt position);

  /**
   * Returns the stored observable, possibly null, without reading its value.
   */
  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  @NonNull
  public static DialogSongSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSongSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params and, with attachToRoot true, becomes the parent.
    return ViewDataBinding.<DialogSongSettingBinding>inflateInternal(inflater, R.layout.dialog_song_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSongSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSongSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSongSettingBinding>inflateInternal(inflater, R.layout.dialog_song_setting, null, false, component);
  }

  public static DialogSongSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSongSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSongSettingBinding)bind(component, view, R.layout.dialog_song_setting);
  }
}
