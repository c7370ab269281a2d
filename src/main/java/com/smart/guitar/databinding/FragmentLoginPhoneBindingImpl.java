/*
 * Concrete binding for fragment_login_phone. The public constructor has mapBindings walk the view
 * tree and fill a four-slot array. Slot 0 is the root StateLayout, and slots 1 to 3 are the views
 * whose ids are listed in sViewsWithIds. The private constructor casts each slot and hands it to
 * the superclass. A single dirty flag records whether a rebind is pending. With no variables or
 * observed fields, executeBindings only resets that flag.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array that mapBindings fills, and the private constructor
    // reads the same slots. For example, R.id.et_phone is slot 2, so bindings[2] becomes etPhone.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.btn_login, 3);
  }

  public FragmentLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: slot 0 for the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (com.smart.lib_base.view.StateLayout) bindings[0]
        , (bindings[1] != null) ? com.smart.guitar.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
        );
    // Clears the root's view tag before setRootTag stores this binding on the root view.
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
      // mDirtyFlags starts with every bit set, so this returns true from construction until
      // executeBindings zeroes it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any variableId and stores nothing, since this class has no variable fields.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every field change returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and resets the flags under the same lock invalidateAll uses, so hasPendingBindings
      // turns false once this runs.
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
