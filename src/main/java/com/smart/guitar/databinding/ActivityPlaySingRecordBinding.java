/*
 * Declares handles to three views of the activity_play_sing_record layout: a back image, a
 * TabLayout and a ViewPager2. It also declares the static factories that produce a binding for
 * that layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. That overload either inflates R.layout.activity_play_sing_record
 * through inflateInternal or, for bind, wraps an already inflated view.
 * ActivityPlaySingRecordBindingImpl sets the three final fields once through the protected
 * constructor, and they stay fixed after that.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.smart.guitar.R;

public abstract class ActivityPlaySingRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected ActivityPlaySingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityPlaySingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaySingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view only takes layout params from root and is not added to
    // it; root may be null.
    return ViewDataBinding.<ActivityPlaySingRecordBinding>inflateInternal(inflater, R.layout.activity_play_sing_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaySingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaySingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout params from a container.
    return ViewDataBinding.<ActivityPlaySingRecordBinding>inflateInternal(inflater, R.layout.activity_play_sing_record, null, false, component);
  }

  @NonNull
  public static ActivityPlaySingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaySingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the layout id lets the library pick the matching
    // binding class before the cast.
    return (ActivityPlaySingRecordBinding)bind(component, view, R.layout.activity_play_sing_record);
  }
}
