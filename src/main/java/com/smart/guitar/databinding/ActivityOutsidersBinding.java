/*
 * Exposes the header images, rating, labels, refresh container and music list of the
 * activity_outsiders layout, with factories that inflate the layout or attach to an existing view
 * from it. Overloads without a component forward to their component-taking counterparts with
 * DataBindingUtil.getDefaultComponent(), which hand R.layout.activity_outsiders to the
 * ViewDataBinding helpers. Those helpers build the concrete subclass, which fills the ten final
 * fields from its slot array in one constructor call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.guitar.R;
import com.smart.guitar.view.StarRatingLayout;

public abstract class ActivityOutsidersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivUserPic;

  /**
   * A StarRatingLayout from this app's view package, not a platform RatingBar.
   */
  @NonNull
  public final StarRatingLayout ratingBar;

  @NonNull
  public final RecyclerView rvSheetMusic;

  /**
   * SmartRefreshLayout container; in the layout it sits directly before rvSheetMusic, taking slot
   * 9 against the list's slot 10.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvPickName;

  @NonNull
  public final AppCompatTextView tvRecentlyPlaySing;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order; the subclass
   * maps each one to its slot.
   */
  protected ActivityOutsidersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivSetting, AppCompatImageView ivSex,
      AppCompatImageView ivUserPic, StarRatingLayout ratingBar, RecyclerView rvSheetMusic,
      SmartRefreshLayout smart, AppCompatTextView tvLikeNum, AppCompatTextView tvPickName,
      AppCompatTextView tvRecentlyPlaySing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.ivUserPic = ivUserPic;
    this.ratingBar = ratingBar;
    this.rvSheetMusic = rvSheetMusic;
    this.smart = smart;
    this.tvLikeNum = tvLikeNum;
    this.tvPickName = tvPickName;
    this.tvRecentlyPlaySing = tvRecentlyPlaySing;
  }

  @NonNull
  public static ActivityOutsidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutsidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only lends layout params and the inflated view is not
    // added.
    return ViewDataBinding.<ActivityOutsidersBinding>inflateInternal(inflater, R.layout.activity_outsiders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutsidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutsidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached and without container layout params.
    return ViewDataBinding.<ActivityOutsidersBinding>inflateInternal(inflater, R.layout.activity_outsiders, null, false, component);
  }

  @NonNull
  public static ActivityOutsidersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutsidersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_outsiders inflation.
    return (ActivityOutsidersBinding)bind(component, view, R.layout.activity_outsiders);
  }
}
