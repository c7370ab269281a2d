/*
 * Abstract binding for fragment_home, exposing its image views, the rvStringTimbre RecyclerView
 * and several text views as final fields, plus one bindable variable, an ObservableInt named
 * position. Reads go through getPosition. setPosition is left to the concrete subclass, which also
 * listens for the observable's changes and reruns the layout's expressions. As with the other
 * bindings, inflate overloads create the layout and binding together, bind wraps an existing view,
 * and overloads without a component supply DataBindingUtil's default one.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBpmBg;

  @NonNull
  public final AppCompatImageView ivChordMappingBg;

  @NonNull
  public final AppCompatImageView ivQuestionMark;

  @NonNull
  public final AppCompatImageView ivScanQr;

  @NonNull
  public final AppCompatImageView ivToLefe;

  @NonNull
  public final AppCompatImageView ivToRight;

  @NonNull
  public final AppCompatImageView ivTranspositionBg;

  @NonNull
  public final RecyclerView rvStringTimbre;

  @NonNull
  public final AppCompatTextView tvBpmValue;

  @NonNull
  public final AppCompatTextView tvChordMappingValue;

  @NonNull
  public final AppCompatTextView tvConnectState;

  @NonNull
  public final AppCompatTextView tvSystem;

  @NonNull
  public final AppCompatTextView tvTranspositionValue;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Backing field for the position variable. Only the subclass's setPosition writes it, and that
   * method also subscribes to the observable so later set calls on it trigger a rebind.
   */
  @Bindable
  protected ObservableInt mPosition;

  /**
   * Takes fourteen view references in alphabetical order. The subclass passes 1 as
   * _localFieldCount, which gives the base class one slot for observing position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBpmBg, AppCompatImageView ivChordMappingBg,
      AppCompatImageView ivQuestionMark, AppCompatImageView ivScanQr, AppCompatImageView ivToLefe,
      AppCompatImageView ivToRight, AppCompatImageView ivTranspositionBg,
      RecyclerView rvStringTimbre, AppCompatTextView tvBpmValue,
      AppCompatTextView tvChordMappingValue, AppCompatTextView tvConnectState,
      AppCompatTextView tvSystem, AppCompatTextView tvTranspositionValue,
      AppCompatTextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBpmBg = ivBpmBg;
    this.ivChordMappingBg = ivChordMappingBg;
    this.ivQuestionMark = ivQuestionMark;
    this.ivScanQr = ivScanQr;
    this.ivToLefe = ivToLefe;
    this.ivToRight = ivToRight;
    this.ivTranspositionBg = ivTranspositionBg;
    this.rvStringTimbre = rvStringTimbre;
    this.tvBpmValue = tvBpmValue;
    this.tvChordMappingValue = tvChordMappingValue;
    this.tvConnectState = tvConnectState;
    this.tvSystem = tvSystem;
    this.tvTranspositionValue = tvTranspositionValue;
    this.tvUser = tvUser;
  }

  /**
   * FragmentHomeBindingImpl implements this by storing the value, observing it and scheduling a
   * rebind; null is allowed and counts as 0 there.
   */
  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    // Returns the object last passed to setPosition, or null before any call.
    return mPosition;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
