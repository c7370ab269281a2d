/*
 * Wraps the item_my_download layout with typed references to three text views. Instances come from
 * an inflate overload, which inflates the layout through ViewDataBinding and receives the subclass
 * built for its id. bind serves a view that is already inflated. The default-component overloads
 * forward to the deprecated ones that take an explicit component.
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

public abstract class ItemMyDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Each argument is stored in the matching final field. The order is alphabetical, and the
   * subclass must match it when it casts its slots.
   */
  protected ItemMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAuthor, AppCompatTextView tvPosition, AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthor = tvAuthor;
    this.tvPosition = tvPosition;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static ItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload without a component supplies the default one and forwards here.
    return ViewDataBinding.<ItemMyDownloadBinding>inflateInternal(inflater, R.layout.item_my_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached view.
    return ViewDataBinding.<ItemMyDownloadBinding>inflateInternal(inflater, R.layout.item_my_download, null, false, component);
  }

  public static ItemMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyDownloadBinding)bind(component, view, R.layout.item_my_download);
  }
}
