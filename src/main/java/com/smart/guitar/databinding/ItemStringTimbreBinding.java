/*
 * Wraps the single text view of the item_string_timbre layout, created either by inflating that
 * layout or by binding an already inflated view. Overloads lacking a component argument fetch
 * DataBindingUtil's default component and call the deprecated overload that accepts one.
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

public abstract class ItemStringTimbreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tv;

  /**
   * Nothing here locates tv; the subclass finds it and passes it in, and this constructor keeps it
   * unchanged.
   */
  protected ItemStringTimbreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemStringTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStringTimbreBinding>inflateInternal(inflater, R.layout.item_string_timbre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStringTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: this forwards with no parent and attach false, so the caller must
    // add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStringTimbreBinding>inflateInternal(inflater, R.layout.item_string_timbre, null, false, component);
  }

  public static ItemStringTimbreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStringTimbreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the id selects item_string_timbre as the expected
    // layout.
    return (ItemStringTimbreBinding)bind(component, view, R.layout.item_string_timbre);
  }
}
