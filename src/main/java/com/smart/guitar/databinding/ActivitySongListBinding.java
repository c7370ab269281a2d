/*
 * Declares handles to nine views of the activity_song_list layout: three image views, a
 * RecyclerView, a SmartRefreshLayout named smar and four text views. It also declares the static
 * factories that produce a binding for that layout. Factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads inflate R.layout.activity_song_list through inflateInternal or wrap an existing root
 * through ViewDataBinding.bind. ActivitySongListBindingImpl passes every view in once through the
 * protected constructor, and the final fields are not changed after that.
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

public abstract class ActivitySongListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library; the subclass fills it from
   * the view with id smar.
   */
  @NonNull
  public final SmartRefreshLayout smar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLoveNum;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Nine views follow in alphabetical field order, which differs from their order in the layout
   * map; the subclass has to reorder its slots to match.
   */
  protected ActivitySongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivBg, AppCompatImageView ivLove,
      RecyclerView recyclerView, SmartRefreshLayout smar, AppCompatTextView tvDesc,
      AppCompatTextView tvLoveNum, AppCompatTextView tvTag, AppCompatTextView tvTitle) {
    // The observed field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLove = ivLove;
    this.recyclerView = recyclerView;
    this.smar = smar;
    this.tvDesc = tvDesc;
    this.tvLoveNum = tvLoveNum;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_song_list; attachToRoot true adds the view to root, false only
    // borrows root's layout params.
    return ViewDataBinding.<ActivitySongListBinding>inflateInternal(inflater, R.layout.activity_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return ViewDataBinding.<ActivitySongListBinding>inflateInternal(inflater, R.layout.activity_song_list, null, false, component);
  }

  @NonNull
  public static ActivitySongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view, which must be the root of activity_song_list.
    return (ActivitySongListBinding)bind(component, view, R.layout.activity_song_list);
  }
}
