/*
 * Maps the views of fragment_ota into the parent's fields and applies the layout's one binding: a
 * top margin the height of the status bar on the inner ConstraintLayout. A single dirty bit, 0x1,
 * is set by invalidateAll and cleared by executeBindings. The margin is therefore applied on the
 * first pass after construction and again only after a later invalidateAll.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentOtaBindingImpl extends FragmentOtaBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slot indexes in the mapBindings array. Slots 0 (the root StateLayout) and 1 (the
    // inner ConstraintLayout) have no id entry, and their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ll, 3);
    sViewsWithIds.put(R.id.tv_device_name, 4);
    sViewsWithIds.put(R.id.tv_connect_state, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.btn_upgrade, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentOtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 covers slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved. Slot 2 is wrapped with LayoutToolbarBinding.bind, or
    // passed as null when absent, and slot 0 becomes stateLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.smart.lib_base.view.StateLayout) bindings[0]
        , (bindings[2] != null) ? com.smart.guitar.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.stateLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so the first executeBindings applies the margin.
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
    // No variables exist here, and every id is accepted and ignored with true.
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
      // Copy and clear together under the lock, so an invalidation during the pass is kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      com.smart.lib_base.BaseFragment.addMarginTopEqualStatusBarHeight(this.mboundView1, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
