/*
 * Gives typed access to the tutorial layout and exposes four views: a RecyclerView, a StateLayout,
 * a ViewPager2 and the binding of the included toolbar layout. Each is set once by the constructor
 * that a concrete subclass calls with the views it found. The inflate overloads create the tree
 * from R.layout.activity_tutorial, and bind wraps an existing one. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  /**
   * Catalog list view; final, so it points to the same view for the binding's whole life.
   */
  @NonNull
  public final RecyclerView rvCatalog;

  /**
   * A StateLayout view from the shared base library, set once at construction.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * The binding object of the included toolbar layout, not a plain view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Paging view held by this binding; like the other fields it cannot be swapped after
   * construction.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Subclasses must pass the four views in this parameter order; the fields simply keep whatever
   * references are given.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCatalog, StateLayout stateLayout, LayoutToolbarBinding toolbar,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCatalog = rvCatalog;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_tutorial layout; the existing views
    // are bound, not re-inflated.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
