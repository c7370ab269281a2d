/*
 * Holds typed references to the thirteen views of the fragment_mine layout. These are six image
 * views, a RecyclerView, the root SmartRefreshLayout and five text views. The static inflate
 * methods create the tree through ViewDataBinding.inflateInternal with R.layout.fragment_mine. The
 * bind methods attach to a tree that is already inflated. Both return the concrete binding the
 * runtime registers for that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Every field is final and assigned once in the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.guitar.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCollectSheetMusicBg;

  @NonNull
  public final AppCompatImageView ivMyDownloadBg;

  @NonNull
  public final AppCompatImageView ivRecordSingingPlayingBg;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivUserPic;

  /**
   * rvRecentlyPlaySing is a plain RecyclerView. It is given no adapter or layout manager here, so
   * the caller must set both before it shows items.
   */
  @NonNull
  public final RecyclerView rvRecentlyPlaySing;

  /**
   * The SmartRefreshLayout is the layout's root; the subclass takes it from slot 0.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView tvCollectionCount;

  @NonNull
  public final AppCompatTextView tvCollectionNum;

  @NonNull
  public final AppCompatTextView tvDownloadCount;

  @NonNull
  public final AppCompatTextView tvPickName;

  @NonNull
  public final AppCompatTextView tvRecordSingingPlayingCount;

  /**
   * Parameters are in the alphabetical order of the field names. The subclass picks each one by
   * slot number; for example, ivBg comes from bindings[1] and smart from bindings[0].
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivCollectSheetMusicBg,
      AppCompatImageView ivMyDownloadBg, AppCompatImageView ivRecordSingingPlayingBg,
      AppCompatImageView ivSetting, AppCompatImageView ivUserPic, RecyclerView rvRecentlyPlaySing,
      SmartRefreshLayout smart, AppCompatTextView tvCollectionCount,
      AppCompatTextView tvCollectionNum, AppCompatTextView tvDownloadCount,
      AppCompatTextView tvPickName, AppCompatTextView tvRecordSingingPlayingCount) {
    // _localFieldCount counts observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCollectSheetMusicBg = ivCollectSheetMusicBg;
    this.ivMyDownloadBg = ivMyDownloadBg;
    this.ivRecordSingingPlayingBg = ivRecordSingingPlayingBg;
    this.ivSetting = ivSetting;
    this.ivUserPic = ivUserPic;
    this.rvRecentlyPlaySing = rvRecentlyPlaySing;
    this.smart = smart;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCollectionNum = tvCollectionNum;
    this.tvDownloadCount = tvDownloadCount;
    this.tvPickName = tvPickName;
    this.tvRecordSingingPlayingCount = tvRecordSingingPlayingCount;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes are
    // ignored.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds to an existing view tree with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for the fragment_mine layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
