/*
 * Holds typed references to the views of the fragment_performance_practice layout and creates
 * instances through the data binding library. The inflate overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call inflateInternal with R.layout.fragment_performance_practice, while the bind
 * overloads go through ViewDataBinding.bind with the same layout id. The constructor only stores
 * the views it receives; FragmentPerformancePracticeBindingImpl locates them in the inflated tree
 * and passes them in the order of the parameters.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.guitar.view.DampingRecyclerView;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentPerformancePracticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnSetting;

  @NonNull
  public final ConstraintLayout clProgressArea;

  @NonNull
  public final ConstraintLayout clProgressContent;

  @NonNull
  public final ConstraintLayout clSongInfo;

  /**
   * Top bar container; the Impl fills it from slot 1 through the id table, not from a binding tag.
   */
  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupSongActions;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatImageView ivPractice;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivUserPic;

  /**
   * Main list, typed as the app's DampingRecyclerView. rvTopProgress, by contrast, is a plain
   * RecyclerView in slot 22.
   */
  @NonNull
  public final DampingRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTopProgress;

  /**
   * Root of the layout, taken from slot 0, so it is the same view the binding reports as its root.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final TextView tvSongLyrics;

  /**
   * Separate view from tvSongNameCard (slot 3 against slot 12). Text set on one is not copied to
   * the other.
   */
  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvSongNameCard;

  @NonNull
  public final AppCompatTextView tvSwitchScore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held only as a plain View, so any behavior beyond View must come from code that uses it.
   */
  @NonNull
  public final View viewPlayIndicator;

  /**
   * Stores each view as given. _localFieldCount sizes the base class's observer table, and the
   * Impl passes 0 since no observable field is bound.
   */
  protected FragmentPerformancePracticeBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull AppCompatImageButton btnSetting,
      @NonNull ConstraintLayout clProgressArea, @NonNull ConstraintLayout clProgressContent,
      @NonNull ConstraintLayout clSongInfo, @NonNull ConstraintLayout clTopBar,
      @NonNull Group groupSongActions, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivLove,
      @NonNull AppCompatImageView ivPractice, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivTopBg, @NonNull AppCompatImageView ivUserPic,
      @NonNull DampingRecyclerView recyclerView, @NonNull RecyclerView rvTopProgress,
      @NonNull StateLayout stateLayout, @NonNull AppCompatTextView tvMode,
      @NonNull AppCompatTextView tvSinger, @NonNull TextView tvSongLyrics,
      @NonNull AppCompatTextView tvSongName, @NonNull AppCompatTextView tvSongNameCard,
      @NonNull AppCompatTextView tvSwitchScore, @NonNull TextView tvUserName,
      @NonNull View viewPlayIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.clProgressArea = clProgressArea;
    this.clProgressContent = clProgressContent;
    this.clSongInfo = clSongInfo;
    this.clTopBar = clTopBar;
    this.groupSongActions = groupSongActions;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivInfo = ivInfo;
    this.ivLove = ivLove;
    this.ivPractice = ivPractice;
    this.ivShare = ivShare;
    this.ivTopBg = ivTopBg;
    this.ivUserPic = ivUserPic;
    this.recyclerView = recyclerView;
    this.rvTopProgress = rvTopProgress;
    this.stateLayout = stateLayout;
    this.tvMode = tvMode;
    this.tvSinger = tvSinger;
    this.tvSongLyrics = tvSongLyrics;
    this.tvSongName = tvSongName;
    this.tvSongNameCard = tvSongNameCard;
    this.tvSwitchScore = tvSwitchScore;
    this.tvUserName = tvUserName;
    this.viewPlayIndicator = viewPlayIndicator;
  }

  /**
   * Inflates with no parent and no attach, using the default component. The caller must add the
   * returned root to a container.
   */
  @NonNull
  public static FragmentPerformancePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_performance_practice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPerformancePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot mean the root's layout attributes are not applied against
    // any parent.
    return ViewDataBinding.<FragmentPerformancePracticeBinding>inflateInternal(inflater, R.layout.fragment_performance_practice, null, false, component);
  }

  /**
   * When attachToRoot is true the tree joins root, but the binding is still the return value.
   */
  @NonNull
  public static FragmentPerformancePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_performance_practice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPerformancePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call. inflateInternal inflates the layout with the given
    // component and returns the binding typed as this class.
    return ViewDataBinding.<FragmentPerformancePracticeBinding>inflateInternal(inflater, R.layout.fragment_performance_practice, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static FragmentPerformancePracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPerformancePracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind. The cast relies on the result belonging to
    // this layout.
    return (FragmentPerformancePracticeBinding)bind(component, view, R.layout.fragment_performance_practice);
  }
}
