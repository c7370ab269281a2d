/*
 * Exposes the item_rhythm_style_by_user layout through the data binding library with the same view
 * set as item_rhythm_style: one ConstraintLayout and two AppCompatTextViews. Each binding class is
 * tied to its own layout id. inflate builds the layout and bind wraps an existing hierarchy. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * The class is abstract; the subclass created by inflate or bind is the one the library maps to
 * item_rhythm_style_by_user, not to item_rhythm_style.
 */
public abstract class ItemRhythmStyleByUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * The views are stored once in final fields, and the remaining arguments go to ViewDataBinding
   * unchanged.
   */
  protected ItemRhythmStyleByUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, AppCompatTextView tvStyle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tvStyle = tvStyle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemRhythmStyleByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRhythmStyleByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view joins root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<ItemRhythmStyleByUserBinding>inflateInternal(inflater, R.layout.item_rhythm_style_by_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRhythmStyleByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRhythmStyleByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and ignores its XML root layout_ attributes.
    return ViewDataBinding.<ItemRhythmStyleByUserBinding>inflateInternal(inflater, R.layout.item_rhythm_style_by_user, null, false, component);
  }

  public static ItemRhythmStyleByUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRhythmStyleByUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_rhythm_style_by_user, even though its
    // fields match those of ItemRhythmStyleBinding.
    return (ItemRhythmStyleByUserBinding)bind(component, view, R.layout.item_rhythm_style_by_user);
  }
}
