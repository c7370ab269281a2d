/*
 * Holds typed references to the views of the activity_main layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(). That
 * counterpart hands R.layout.activity_main to the ViewDataBinding helpers, which build the
 * concrete subclass that fills these final fields. The fields are assigned once in the
 * constructor, so a caller can read them as soon as inflate or bind returns.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDrawerBinding drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final StateLayout drawerStateLayout;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * listeners; the subclass for this layout passes 1, for the drawer binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDrawerBinding drawer, DrawerLayout drawerLayout, StateLayout drawerStateLayout,
      AppCompatImageView ivHome, AppCompatImageView ivMine, AppCompatImageView ivMusic,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.drawerStateLayout = drawerStateLayout;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivMusic = ivMusic;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main inflation, since the base bind
    // picks the binding type by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
