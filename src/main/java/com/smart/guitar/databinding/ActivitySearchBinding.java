/*
 * Declares handles to nine views of the activity_search layout: a song text field, back, delete
 * and search controls, three RecyclerViews, a LinearLayout and a StateLayout from lib_base. It
 * also declares the static factories that produce a binding for that layout. Factories without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads inflate R.layout.activity_search through inflateInternal or wrap an existing root
 * through ViewDataBinding.bind. ActivitySearchBindingImpl fills every field once in the protected
 * constructor, and no field is reassigned after that.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

/**
 * Subclasses only set the fields; all the data binding work lives in ViewDataBinding and the
 * subclass.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final AppCompatEditText etSong;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHotRecommendation;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * Besides being a handle, this is the layout's root view: the subclass fills it from slot 0,
   * where mapBindings puts the root.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Nine views follow _localFieldCount in alphabetical field order; the subclass must match this
   * order exactly when passing its slots.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cl, AppCompatEditText etSong, AppCompatImageView ivBack,
      AppCompatImageView ivDelete, RecyclerView recyclerView, RecyclerView rvHotRecommendation,
      RecyclerView rvSearchHistory, StateLayout stateLayout, AppCompatTextView tvSearch) {
    // The base constructor takes the component, root and observed field count; the subclass passes
    // the count as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.etSong = etSong;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.rvHotRecommendation = rvHotRecommendation;
    this.rvSearchHistory = rvSearchHistory;
    this.stateLayout = stateLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search; root may be null, and it is used for layout params and,
    // when attachToRoot is true, as the parent.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view; view is expected to be the root of
    // activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
