/*
 * Concrete binding for fragment_login_pwd. mapBindings fills a twelve-slot array: slot 0 holds the
 * root, and slots 1 to 11 hold the views whose ids are listed in sViewsWithIds. The private
 * constructor passes eleven of these slots to the superclass. It keeps the root privately, because
 * the superclass has no field for it. One dirty flag tracks pending rebinds. With no variables or
 * observed fields, executeBindings only resets that flag.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentLoginPwdBindingImpl extends FragmentLoginPwdBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_phone, 1);
    sViewsWithIds.put(R.id.et_pwd, 2);
    sViewsWithIds.put(R.id.cb_eye, 3);
    sViewsWithIds.put(R.id.tv_forget_pwd, 4);
    sViewsWithIds.put(R.id.btn_login, 5);
    sViewsWithIds.put(R.id.btn_phone_login, 6);
    sViewsWithIds.put(R.id.tv_account_registration, 7);
    sViewsWithIds.put(R.id.iv_wechat, 8);
    sViewsWithIds.put(R.id.iv_qq, 9);
    sViewsWithIds.put(R.id.cb_check, 10);
    // These are eleven ids in slots 1 to 11, in the order they appear in the layout. The private
    // constructor must read the same numbers.
    sViewsWithIds.put(R.id.tv_agreement, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: the root at slot 0 plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. The arguments are in the superclass's alphabetical order, so the slots
    // look shuffled. For example, cbCheck takes bindings[10] because R.id.cb_check maps to 10.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // The root has no public field in the superclass, so it is kept in mboundView0. The cast
    // requires the layout's root to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag defined in the mapping below.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, because mDirtyFlags starts with every bit set, and true again
      // after each invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every variableId and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // The switch has no cases, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed under the lock shared with invalidateAll and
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
