/*
 * Holds typed references to the item_music_resources layout: one image view and eight text views.
 * The inflate overloads inflate that layout resource, with or without a parent, and
 * ViewDataBinding returns the subclass for it. bind does the same for a view tree that already
 * exists. The class declares no variable setters, so callers set the views' content directly
 * through these fields.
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

public abstract class ItemMusicResourcesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivResPic;

  @NonNull
  public final AppCompatTextView tvCompatibleModels;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvImport;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvResourceType;

  @NonNull
  public final AppCompatTextView tvUploadTime;

  @NonNull
  public final AppCompatTextView tvUploader;

  /**
   * Takes the nine views in alphabetical field order; the subclass maps its slot array onto this
   * order.
   */
  protected ItemMusicResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivResPic, AppCompatTextView tvCompatibleModels, AppCompatTextView tvDesc,
      AppCompatTextView tvImport, AppCompatTextView tvName, AppCompatTextView tvProgress,
      AppCompatTextView tvResourceType, AppCompatTextView tvUploadTime,
      AppCompatTextView tvUploader) {
    // ViewDataBinding keeps _root as the value later returned by getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResPic = ivResPic;
    this.tvCompatibleModels = tvCompatibleModels;
    this.tvDesc = tvDesc;
    this.tvImport = tvImport;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvResourceType = tvResourceType;
    this.tvUploadTime = tvUploadTime;
    this.tvUploader = tvUploader;
  }

  @NonNull
  public static ItemMusicResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicResourcesBinding>inflateInternal(inflater, R.layout.item_music_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent. attachToRoot is passed as false because there is
    // nothing to attach to.
    return ViewDataBinding.<ItemMusicResourcesBinding>inflateInternal(inflater, R.layout.item_music_resources, null, false, component);
  }

  public static ItemMusicResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_music_resources tree.
    return (ItemMusicResourcesBinding)bind(component, view, R.layout.item_music_resources);
  }
}
