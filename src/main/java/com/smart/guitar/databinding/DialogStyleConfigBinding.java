/*
 * Holds the nine view handles of R.layout.dialog_style_config (four ConstraintLayout views, four
 * text views and btnBack) and the static factories for that layout. Inflate and bind overloads
 * without a component substitute DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * supplies the constructor arguments from its mapped view array.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

@SuppressWarnings("unchecked")
public abstract class DialogStyleConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final ConstraintLayout clBpm;

  @NonNull
  public final ConstraintLayout clJzfg;

  @NonNull
  public final ConstraintLayout clXys;

  @NonNull
  public final ConstraintLayout clYd;

  @NonNull
  public final AppCompatTextView tvBpmValue;

  @NonNull
  public final AppCompatTextView tvJzfgValue;

  @NonNull
  public final AppCompatTextView tvXys;

  @NonNull
  public final AppCompatTextView tvYd;

  /**
   * This parameter order fixes which slot of the subclass's array lands in which field, so
   * reordering parameters means reordering the subclass's casts too.
   */
  protected DialogStyleConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack, ConstraintLayout clBpm, ConstraintLayout clJzfg,
      ConstraintLayout clXys, ConstraintLayout clYd, AppCompatTextView tvBpmValue,
      AppCompatTextView tvJzfgValue, AppCompatTextView tvXys, AppCompatTextView tvYd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clBpm = clBpm;
    this.clJzfg = clJzfg;
    this.clXys = clXys;
    this.clYd = clYd;
    this.tvBpmValue = tvBpmValue;
    this.tvJzfgValue = tvJzfgValue;
    this.tvXys = tvXys;
    this.tvYd = tvYd;
  }

  @NonNull
  public static DialogStyleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true, the inflated tree is also added to
    // it.
    return ViewDataBinding.<DialogStyleConfigBinding>inflateInternal(inflater, R.layout.dialog_style_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStyleConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStyleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, leaving the caller to add the returned root view.
    return ViewDataBinding.<DialogStyleConfigBinding>inflateInternal(inflater, R.layout.dialog_style_config, null, false, component);
  }

  public static DialogStyleConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStyleConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_style_config tree for this cast to succeed.
    return (DialogStyleConfigBinding)bind(component, view, R.layout.dialog_style_config);
  }
}
