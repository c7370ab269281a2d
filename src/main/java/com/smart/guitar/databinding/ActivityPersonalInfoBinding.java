/*
 * Exposes the images, state container and text views of the activity_personal_info layout, with
 * factories that inflate the layout or attach to a view already inflated from it. Overloads
 * without a component forward to their component-taking counterparts with
 * DataBindingUtil.getDefaultComponent(), which pass R.layout.activity_personal_info to the
 * ViewDataBinding helpers. The concrete subclass those helpers build sets all eleven final fields
 * once in the constructor.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blurView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivUserPic;

  /**
   * In this layout the StateLayout is the root view itself; the subclass fills it from slot 0.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvDeleteUser;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPersonalProfile;

  @NonNull
  public final AppCompatTextView tvPickName;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * Parameters follow the alphabetical order of the field names, so stateLayout sits fourth here
   * even though it is the root.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blurView, AppCompatImageView ivBack, AppCompatImageView ivUserPic,
      StateLayout stateLayout, AppCompatTextView tvDateOfBirth, AppCompatTextView tvDeleteUser,
      AppCompatTextView tvLogout, AppCompatTextView tvNickName, AppCompatTextView tvPersonalProfile,
      AppCompatTextView tvPickName, AppCompatTextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivBack = ivBack;
    this.ivUserPic = ivUserPic;
    this.stateLayout = stateLayout;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDeleteUser = tvDeleteUser;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvPickName = tvPickName;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, which also adds the inflated
    // view to it.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached and without container layout params.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_personal_info inflation.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
