/*
 * Declares the typed view fields of the activity_hit_song layout and the static ways to obtain
 * them. The inflate overloads inflate R.layout.activity_hit_song with or without a parent, and
 * bind attaches to a view that is already inflated. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart that takes one. The
 * protected constructor stores the four objects a subclass passes in.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.guitar.R;

public abstract class ActivityHitSongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smar;

  /**
   * A nested binding rather than a view; its own fields reach the toolbar's views.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvLoveNum;

  protected ActivityHitSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smar, LayoutToolbarBinding toolbar,
      AppCompatTextView tvLoveNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smar = smar;
    this.toolbar = toolbar;
    this.tvLoveNum = tvLoveNum;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, which may be null.
   */
  @NonNull
  public static ActivityHitSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHitSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHitSongBinding>inflateInternal(inflater, R.layout.activity_hit_song, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityHitSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHitSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHitSongBinding>inflateInternal(inflater, R.layout.activity_hit_song, null, false, component);
  }

  /**
   * view must come from R.layout.activity_hit_song; the cast in the two-argument bind depends on
   * that.
   */
  @NonNull
  public static ActivityHitSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHitSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHitSongBinding)bind(component, view, R.layout.activity_hit_song);
  }
}
