/*
 * Declares the text view tvSearchResult of layout item_search_history and the static ways to get a
 * binding for it. inflate creates a fresh view tree from that layout, and bind wraps a view that
 * is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass R.layout.item_search_history to
 * ViewDataBinding.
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

/**
 * Concrete subclasses do the binding; this type fixes the view field and factory methods.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSearchResult;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor and never reassigned.
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_history and returns its binding typed as this class.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding; the cast narrows the common ViewDataBinding return type.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
