/*
 * Declares the image view iv of layout item_product and the static ways to obtain a binding for
 * it. inflate builds the view tree from that layout, while bind wraps a view that has already been
 * inflated. The overloads without a component argument pass DataBindingUtil's default component
 * into the deprecated overloads, which call ViewDataBinding with R.layout.item_product.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

/**
 * Subclasses supply the real binding logic; this type only fixes the view field and entry points.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction, so the reference stays the one found in the inflated tree.
    this.iv = iv;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters but the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast is needed because the lookup returns the common
    // ViewDataBinding type.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
