/*
 * Gives typed access to the two views of fragment_play_sing_record, a RecyclerView and a
 * SmartRefreshLayout from the scwang refresh library, and creates instances through the data
 * binding library. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads inflate R.layout.fragment_play_sing_record via inflateInternal. The bind overloads
 * reach the same layout id through ViewDataBinding.bind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.guitar.R;

public abstract class FragmentPlaySingRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Stores both views as given; _localFieldCount is handed to the base class to size its observer
   * table.
   */
  protected FragmentPlaySingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smart = smart;
  }

  /**
   * Inflates with no parent and no attach, using the default component. The caller must attach the
   * returned root.
   */
  @NonNull
  public static FragmentPlaySingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_play_sing_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaySingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot leave the root detached and its layout attributes
    // unapplied.
    return ViewDataBinding.<FragmentPlaySingRecordBinding>inflateInternal(inflater, R.layout.fragment_play_sing_record, null, false, component);
  }

  /**
   * When attachToRoot is true the tree is added to root, and the binding is still returned.
   */
  @NonNull
  public static FragmentPlaySingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_play_sing_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaySingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call, which inflates the layout with the given
    // component.
    return ViewDataBinding.<FragmentPlaySingRecordBinding>inflateInternal(inflater, R.layout.fragment_play_sing_record, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static FragmentPlaySingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlaySingRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding.bind. The cast relies on the result belonging to
    // this layout.
    return (FragmentPlaySingRecordBinding)bind(component, view, R.layout.fragment_play_sing_record);
  }
}
