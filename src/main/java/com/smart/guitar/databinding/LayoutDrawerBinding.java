/*
 * Declares the typed binding for the layout_drawer layout and exposes six of its views: a
 * ConstraintLayout, two Groups, a RecyclerView and two text views. Subclasses resolve the views
 * and pass them to the protected constructor, which stores each one in a final field. All inflate
 * overloads end in inflateInternal with R.layout.layout_drawer, and both bind overloads end in the
 * library bind for that same layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

public abstract class LayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrentConnect;

  @NonNull
  public final Group gpConnected;

  @NonNull
  public final Group gpNoConnect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvGuitarInfo;

  /**
   * Parameter order fixes how a subclass must order its casts; every field is final and set
   * exactly once here.
   */
  protected LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrentConnect, Group gpConnected, Group gpNoConnect,
      RecyclerView recyclerView, AppCompatTextView tvDeviceName, AppCompatTextView tvGuitarInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentConnect = clCurrentConnect;
    this.gpConnected = gpConnected;
    this.gpNoConnect = gpNoConnect;
    this.recyclerView = recyclerView;
    this.tvDeviceName = tvDeviceName;
    this.tvGuitarInfo = tvGuitarInfo;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload and the four-argument one inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_drawer under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, null, false, component);
  }

  public static LayoutDrawerBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_drawer; the layout id is passed so the
    // library picks the matching binding class.
    return (LayoutDrawerBinding)bind(component, view, R.layout.layout_drawer);
  }
}
