/*
 * Declares typed access to the item_catalog layout through a single final text view field,
 * tvCatalog, which the subclass constructor sets once. The static inflate and bind overloads pass
 * R.layout.item_catalog to ViewDataBinding, which creates the concrete binding. Overloads without
 * a component argument supply DataBindingUtil's default component.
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

public abstract class ItemCatalogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCatalog;

  protected ItemCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the text view that the library mapped to slot 0.
    this.tvCatalog = tvCatalog;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so it is not attached anywhere.
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, null, false, component);
  }

  public static ItemCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // An already inflated view is bound instead of creating a new tree.
    return (ItemCatalogBinding)bind(component, view, R.layout.item_catalog);
  }
}
