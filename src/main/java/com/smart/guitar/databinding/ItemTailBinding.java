/*
 * Declares the typed binding for the item_tail layout and exposes its one text view, tvLyrics.
 * Each inflate overload ends in inflateInternal with R.layout.item_tail, and each bind overload
 * ends in the library bind for the same layout, so callers always get a binding tied to that
 * layout. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemTailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLyrics;

  /**
   * Subclasses supply the already-resolved view; the base class only stores it after the parent
   * sets up the root and local field count.
   */
  protected ItemTailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLyrics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLyrics = tvLyrics;
  }

  @NonNull
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tail under root, attaching only if attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ItemTailBinding>inflateInternal(inflater, R.layout.item_tail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemTailBinding>inflateInternal(inflater, R.layout.item_tail, null, false, component);
  }

  public static ItemTailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class; binding a view from another layout
    // does not produce this type.
    return (ItemTailBinding)bind(component, view, R.layout.item_tail);
  }
}
