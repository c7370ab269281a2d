/*
 * Holds typed references to the views of the fragment_music layout and one bindable ObservableInt,
 * and offers static factories that inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or ViewDataBinding.bind for an existing view, with
 * R.layout.fragment_music. The constructor only stores the views a subclass hands it. setPosition
 * is left abstract so the concrete binding can observe the value and schedule a rebind.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.smart.guitar.R;
import com.smart.guitar.view.StarRatingLayout;

/**
 * Subclasses supply view instances already found in the inflated tree. Every view field is final
 * and assigned exactly once, in the constructor.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDefault;

  @NonNull
  public final AppCompatTextView btnPopularity;

  @NonNull
  public final ConstraintLayout clHotSong;

  @NonNull
  public final ConstraintLayout clProductTutorial;

  @NonNull
  public final ConstraintLayout clSheetMusicComposition;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final Group gpLoginInfo;

  @NonNull
  public final AppCompatImageView ivProfilePicture;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchBg;

  @NonNull
  public final StarRatingLayout ratingBar;

  @NonNull
  public final RecyclerView rvSelectedSongs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvHotSongEn;

  @NonNull
  public final AppCompatTextView tvHotSongZh;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvMusicResourceUpgrade;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSelectedSongs;

  @NonNull
  public final AppCompatTextView tvSheetMusicCompositionEn;

  @NonNull
  public final AppCompatTextView tvSheetMusicCompositionZh;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTutorialEn;

  @NonNull
  public final AppCompatTextView tvTutorialZh;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Current position object, written by the subclass setter and read back by getPosition. The
   * subclass compares its value with 0 and 1 to choose which sort button is highlighted.
   */
  @Bindable
  protected ObservableInt mPosition;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may listen to.
   * The views arrive in the order the subclass casts them from its mapped array and are stored as
   * given.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDefault, AppCompatTextView btnPopularity, ConstraintLayout clHotSong,
      ConstraintLayout clProductTutorial, ConstraintLayout clSheetMusicComposition,
      ConstraintLayout clUser, Group gpLoginInfo, AppCompatImageView ivProfilePicture,
      AppCompatImageView ivSearch, AppCompatImageView ivSearchBg, StarRatingLayout ratingBar,
      RecyclerView rvSelectedSongs, TabLayout tabLayout, AppCompatTextView tvHotSongEn,
      AppCompatTextView tvHotSongZh, AppCompatTextView tvLogin,
      AppCompatTextView tvMusicResourceUpgrade, AppCompatTextView tvNickname,
      AppCompatTextView tvSelectedSongs, AppCompatTextView tvSheetMusicCompositionEn,
      AppCompatTextView tvSheetMusicCompositionZh, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTutorialEn, AppCompatTextView tvTutorialZh, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefault = btnDefault;
    this.btnPopularity = btnPopularity;
    this.clHotSong = clHotSong;
    this.clProductTutorial = clProductTutorial;
    this.clSheetMusicComposition = clSheetMusicComposition;
    this.clUser = clUser;
    this.gpLoginInfo = gpLoginInfo;
    this.ivProfilePicture = ivProfilePicture;
    this.ivSearch = ivSearch;
    this.ivSearchBg = ivSearchBg;
    this.ratingBar = ratingBar;
    this.rvSelectedSongs = rvSelectedSongs;
    this.tabLayout = tabLayout;
    this.tvHotSongEn = tvHotSongEn;
    this.tvHotSongZh = tvHotSongZh;
    this.tvLogin = tvLogin;
    this.tvMusicResourceUpgrade = tvMusicResourceUpgrade;
    this.tvNickname = tvNickname;
    this.tvSelectedSongs = tvSelectedSongs;
    this.tvSheetMusicCompositionEn = tvSheetMusicCompositionEn;
    this.tvSheetMusicCompositionZh = tvSheetMusicCompositionZh;
    this.tvSubTitle = tvSubTitle;
    this.tvTutorialEn = tvTutorialEn;
    this.tvTutorialZh = tvTutorialZh;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations register Position as an observed object, so a later change to its value marks
   * the binding dirty. A null argument is allowed by the annotation.
   */
  public abstract void setPosition(@Nullable ObservableInt Position);

  @Nullable
  public ObservableInt getPosition() {
    // Returns the stored reference, which stays null until setPosition has been called with a
    // value.
    return mPosition;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. With attachToRoot true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_music through the data binding system and returns
    // the binding created for it, typed as this class.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the newly created view tree detached.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  public static FragmentMusicBinding bind(@NonNull View view) {
    // Binds to a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id. The cast assumes view was
    // inflated from fragment_music.
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
