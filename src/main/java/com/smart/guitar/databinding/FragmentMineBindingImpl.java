/*
 * Concrete binding for fragment_mine. The public constructor asks mapBindings to fill a
 * thirteen-slot array. Slot 0 is the root SmartRefreshLayout, and slots 1 to 12 are the views with
 * the ids registered in sViewsWithIds. The private constructor casts each slot to its view type
 * and passes it to the superclass in that class's parameter order. A single dirty flag records
 * pending rebinds. executeBindings only resets it, since there are no variables or observed
 * fields.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_user_pic, 2);
    sViewsWithIds.put(R.id.tv_pickName, 3);
    sViewsWithIds.put(R.id.iv_setting, 4);
    sViewsWithIds.put(R.id.iv_my_download_bg, 5);
    sViewsWithIds.put(R.id.tv_download_count, 6);
    sViewsWithIds.put(R.id.iv_collect_sheet_music_bg, 7);
    sViewsWithIds.put(R.id.tv_collection_count, 8);
    sViewsWithIds.put(R.id.iv_record_singing_playing_bg, 9);
    sViewsWithIds.put(R.id.tv_record_singing_playing_count, 10);
    sViewsWithIds.put(R.id.tv_collection_num, 11);
    // Twelve ids map to slots 1 to 12. The private constructor reads the same indexes; for
    // example, R.id.rv_recently_play_sing is slot 12, which becomes rvRecentlyPlaySing.
    sViewsWithIds.put(R.id.rv_recently_play_sing, 12);
  }

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is 0 because no fields are observed. Slots are passed in the superclass's
    // parameter order rather than by index, so the first argument, ivBg, is bindings[1].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.smart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag 0x1 from the mapping below, then asks for a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts with all bits set, so this is true until executeBindings first runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any variableId and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // With an empty switch, no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under the same lock as invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
