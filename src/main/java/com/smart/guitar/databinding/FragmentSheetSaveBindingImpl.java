/*
 * Concrete binding for the fragment_sheet_save layout. The layout has a root StateLayout and an
 * included toolbar. It also holds four containers with an edit text in each, an image view, two
 * check boxes with their two text labels, and a button. mapBindings fills a sixteen-slot array,
 * with slot 0 for the root and slots 1 to 15 for the ids in sViewsWithIds. The private constructor
 * converts slot 1 into a LayoutToolbarBinding and casts the other slots to their view types for
 * the superclass. One dirty flag tracks pending rebinds; executeBindings only clears it.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentSheetSaveBindingImpl extends FragmentSheetSaveBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ll_song_name, 2);
    sViewsWithIds.put(R.id.et_song_name, 3);
    sViewsWithIds.put(R.id.ll_singer, 4);
    sViewsWithIds.put(R.id.et_singer, 5);
    sViewsWithIds.put(R.id.ll_lyricist, 6);
    sViewsWithIds.put(R.id.et_lyricist, 7);
    sViewsWithIds.put(R.id.ll_song_writer, 8);
    sViewsWithIds.put(R.id.et_song_writer, 9);
    sViewsWithIds.put(R.id.iv_select_pic, 10);
    sViewsWithIds.put(R.id.tv1, 11);
    sViewsWithIds.put(R.id.cb_sheet_is_open, 12);
    sViewsWithIds.put(R.id.tv2, 13);
    sViewsWithIds.put(R.id.cb_original_or_not, 14);
    // Fifteen ids fill slots 1 to 15 in layout order, with each container directly followed by its
    // edit text. For example, ll_song_name is slot 2 and et_song_name is slot 3.
    sViewsWithIds.put(R.id.btn_finish_authoring, 15);
  }

  public FragmentSheetSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array length: the root plus fifteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentSheetSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects its parameters in a different order from the slots, so each argument
    // is picked by index. The button from bindings[15] comes first, and the root StateLayout from
    // bindings[0] is thirteenth. The toolbar is wrapped with LayoutToolbarBinding.bind only when
    // slot 1 was found; otherwise it is passed as null.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.smart.lib_base.view.StateLayout) bindings[0]
        , (bindings[1] != null) ? com.smart.guitar.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.stateLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in the mapping below; setting it marks the bindings stale.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, because mDirtyFlags starts with every bit set, and again after
      // each invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any variableId and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // With an empty switch, no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under the lock shared with invalidateAll and
      // hasPendingBindings.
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
