/*
 * Gives typed access to the image, LinearLayout, RecyclerView and text view of the
 * dialog_product_introduction layout, created by inflating that layout or by attaching to a view
 * already inflated from it. All inflate paths end in inflateInternal and both bind paths end in
 * the base bind, all with the same layout id. The overloads without a component pass
 * DataBindingUtil's default one. The binding sets no adapter on recyclerView and adds no children
 * to llIndicator; those tasks are left to the code that holds it.
 */
package com.smart.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

public abstract class DialogProductIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the views already located in the inflated tree and keeps them in final fields for the
   * binding's lifetime.
   */
  protected DialogProductIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, LinearLayout llIndicator,
      RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llIndicator = llIndicator;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProductIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is whatever component was set as
    // default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductIntroductionBinding>inflateInternal(inflater, R.layout.dialog_product_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the inflated root detached.
    return ViewDataBinding.<DialogProductIntroductionBinding>inflateInternal(inflater, R.layout.dialog_product_introduction, null, false, component);
  }

  public static DialogProductIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogProductIntroductionBinding)bind(component, view, R.layout.dialog_product_introduction);
  }
}
