/*
 * Declares handles for the activity_sheet_music layout: a LinearLayout named llStartCreate, a
 * RecyclerView, a StateLayout and an included toolbar binding. It also declares the static
 * factories that produce a binding for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking overloads. Those overloads
 * inflate R.layout.activity_sheet_music or bind to an existing root view.
 * ActivitySheetMusicBindingImpl fills all four final fields once through the protected
 * constructor.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public abstract class ActivitySheetMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStartCreate;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass fills this from slot 0, so the StateLayout is the layout's root view as well as a
   * handle.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * A nested binding for the included toolbar layout; its views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Parameters run in field-name order; the subclass maps its slot indexes onto this order.
   */
  protected ActivitySheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStartCreate, RecyclerView recyclerView, StateLayout stateLayout,
      LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStartCreate = llStartCreate;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sheet_music and returns its binding; a null root means no layout
    // params are applied from a parent.
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view anywhere.
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, null, false, component);
  }

  @NonNull
  public static ActivitySheetMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySheetMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_sheet_music or the cast fails.
    return (ActivitySheetMusicBinding)bind(component, view, R.layout.activity_sheet_music);
  }
}
