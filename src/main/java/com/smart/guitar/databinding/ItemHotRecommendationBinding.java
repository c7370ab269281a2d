/*
 * Declares the hot-recommendation row's binding type, an image view and two tag text views fixed
 * at construction. Static inflate and bind methods let callers create it. The shorter overloads
 * pass DataBindingUtil.getDefaultComponent() to the longer, deprecated ones, which inflate or bind
 * R.layout.item_hot_recommendation through ViewDataBinding. The concrete subclass supplies the
 * views already cast from the mapped layout.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public abstract class ItemHotRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTagSub;

  /**
   * The subclass passes 0 local fields and the three views; they are stored once and the fields
   * are final, so they never change.
   */
  protected ItemHotRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, AppCompatTextView tvTag, AppCompatTextView tvTagSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTag = tvTag;
    this.tvTagSub = tvTagSub;
  }

  @NonNull
  public static ItemHotRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotRecommendationBinding>inflateInternal(inflater, R.layout.item_hot_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned
    // binding's root view to a parent.
    return ViewDataBinding.<ItemHotRecommendationBinding>inflateInternal(inflater, R.layout.item_hot_recommendation, null, false, component);
  }

  public static ItemHotRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.item_hot_recommendation; the result is
    // cast to this type.
    return (ItemHotRecommendationBinding)bind(component, view, R.layout.item_hot_recommendation);
  }
}
