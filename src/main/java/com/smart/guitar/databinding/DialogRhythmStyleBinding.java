/*
 * Gives typed access to the views of the dialog_rhythm_style layout and declares a bindable
 * position value that decides which of tvSystem and tvUser is flagged. The class is abstract:
 * setPosition is left to the subclass, which stores the value in mPosition and refreshes the views
 * from it, while getPosition just returns that field. Inflate and bind overloads all resolve
 * through the same layout id, and the shorter forms pass DataBindingUtil's default component.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

public abstract class DialogRhythmStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStyle;

  @NonNull
  public final LinearLayout rg;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final AppCompatTextView tvSystem;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Holds the last ObservableInt given to setPosition. It stays null until one is set, and the
   * binding reads it when refreshing.
   */
  @Bindable
  protected ObservableInt mPosition;

  protected DialogRhythmStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStyle, LinearLayout rg, RecyclerView rvView, AppCompatTextView tvSystem,
      AppCompatTextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStyle = flStyle;
    this.rg = rg;
    this.rvView = rvView;
    this.tvSystem = tvSystem;
    this.tvUser = tvUser;
  }

  /**
   * The implementation registers the observable, so later changes to its value also refresh the
   * views, not only replacing the observable itself.
   */
  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    // May return null, including when a null position was set.
    return mPosition;
  }

  @NonNull
  public static DialogRhythmStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRhythmStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRhythmStyleBinding>inflateInternal(inflater, R.layout.dialog_rhythm_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRhythmStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRhythmStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRhythmStyleBinding>inflateInternal(inflater, R.layout.dialog_rhythm_style, null, false, component);
  }

  public static DialogRhythmStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRhythmStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRhythmStyleBinding)bind(component, view, R.layout.dialog_rhythm_style);
  }
}
