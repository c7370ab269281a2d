/*
 * Concrete song-report binding. mapBindings walks the root view and places views into a seven-slot
 * array, and the private constructor casts those slots into the inherited fields and binds the
 * included toolbar. The root is then tagged with this binding and a first rebind is requested.
 * With no variables or observed fields, each binding pass amounts to clearing the dirty flag under
 * the instance lock.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentSongReportBindingImpl extends FragmentSongReportBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.et, 3);
    sViewsWithIds.put(R.id.rv_pic, 4);
    sViewsWithIds.put(R.id.fl_add, 5);
    // The six ids take slots 1 to 6 in the order listed; with slot 0 for the root this gives the
    // size 7 passed to mapBindings.
    sViewsWithIds.put(R.id.btn_submit, 6);
  }

  public FragmentSongReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSongReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not the slot order: slot 6 comes first
    // as the button, and slot 0, the root, is passed as the state layout. The toolbar slot is
    // wrapped in its own binding when present.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.smart.lib_base.view.StateLayout) bindings[0]
        , (bindings[1] != null) ? com.smart.guitar.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
        );
    this.stateLayout.setTag(null);
    setRootTag(root);
    // Marks the single flag dirty and schedules executeBindings, so hasPendingBindings reports
    // true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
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
