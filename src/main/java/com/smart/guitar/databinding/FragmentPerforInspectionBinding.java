/*
 * Holds typed references to the views of the fragment_perfor_inspection layout and creates
 * instances through the data binding library. There are four inflate overloads and two bind
 * overloads. The inflate overloads all reach inflateInternal, which inflates the layout resource
 * and builds the binding. The bind overloads attach a binding to a view tree that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed; FragmentPerforInspectionBindingImpl finds them
 * in the inflated tree and passes them in.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.smart.guitar.R;
import com.smart.guitar.view.DampingRecyclerView;
import com.smart.lib_base.view.StateLayout;

public abstract class FragmentPerforInspectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnSetting;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flIndicator;

  /**
   * A ConstraintLayout Group, so a visibility change on it is applied to every view it references
   * in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivUserPic;

  @NonNull
  public final DampingRecyclerView recyclerView;

  /**
   * Root of the layout: the Impl takes it from slot 0 of the mapped bindings, so it is the same
   * view the binding reports as its root.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvConnectState;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * The only view the Impl binds: each binding pass that follows invalidateAll hands it to
   * BaseFragment.addMarginTopEqualStatusBarHeight with 0.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  /**
   * Stores each view as given. _localFieldCount sizes the base class's table of observed fields,
   * and the Impl passes 0 because it binds nothing observable.
   */
  protected FragmentPerforInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnSetting, ConstraintLayout cl,
      FrameLayout container, FrameLayout flIndicator, Group group, AppCompatImageView ivBack,
      AppCompatImageView ivBg, AppCompatImageView ivDownload, AppCompatImageView ivLove,
      AppCompatImageView ivMenu, AppCompatImageView ivShare, AppCompatImageView ivTopBg,
      AppCompatImageView ivUserPic, DampingRecyclerView recyclerView, StateLayout stateLayout,
      AppCompatTextView tvConnectState, AppCompatTextView tvSave, AppCompatTextView tvSinger,
      AppCompatTextView tvSongName, AppCompatTextView tvTitle, TextView tvUserName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.cl = cl;
    this.container = container;
    this.flIndicator = flIndicator;
    this.group = group;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivLove = ivLove;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivTopBg = ivTopBg;
    this.ivUserPic = ivUserPic;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvConnectState = tvConnectState;
    this.tvSave = tvSave;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component. With no parent, the root's
   * layout attributes are not applied, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPerforInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_perfor_inspection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPerforInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned binding's root detached.
    return ViewDataBinding.<FragmentPerforInspectionBinding>inflateInternal(inflater, R.layout.fragment_perfor_inspection, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root. The binding is returned either way,
   * so callers reach the views through its fields.
   */
  @NonNull
  public static FragmentPerforInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_perfor_inspection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPerforInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates
    // R.layout.fragment_perfor_inspection with the given component and returns the binding typed
    // as this class.
    return ViewDataBinding.<FragmentPerforInspectionBinding>inflateInternal(inflater, R.layout.fragment_perfor_inspection, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentPerforInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPerforInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id. The cast relies on the returned
    // binding belonging to this layout.
    return (FragmentPerforInspectionBinding)bind(component, view, R.layout.fragment_perfor_inspection);
  }
}
