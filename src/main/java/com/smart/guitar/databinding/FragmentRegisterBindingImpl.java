/*
 * Collects the views of fragment_register into a 25-slot array and passes each slot, with the
 * matching cast, to the parent constructor. It then runs a single binding step that passes the
 * inner ConstraintLayout and 0 to BaseFragment.addMarginTopEqualStatusBarHeight. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock. invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings later consumes that bit. No variables
 * are stored and no fields are observed, so that bit is the only thing that triggers work.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * No included layouts are registered in this table; the toolbar slot is filled through
     * sViewsWithIds instead and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.btn_login maps to
        // 22, which the constructor casts to AppCompatButton for btnLogin. Slots 0 (StateLayout)
        // and 1 (ConstraintLayout) have no id entry here and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_login_content, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.iv_acc_bg, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.tv_verification, 9);
        sViewsWithIds.put(R.id.iv_verification_bg, 10);
        sViewsWithIds.put(R.id.iv_verify_lock, 11);
        sViewsWithIds.put(R.id.et_verify, 12);
        sViewsWithIds.put(R.id.tv_get_verify_code, 13);
        sViewsWithIds.put(R.id.tv_new_pwd, 14);
        sViewsWithIds.put(R.id.iv_new_pwd_bg, 15);
        sViewsWithIds.put(R.id.iv_new_pwd_lock, 16);
        sViewsWithIds.put(R.id.et_new_pwd, 17);
        sViewsWithIds.put(R.id.tv_sure_pwd, 18);
        sViewsWithIds.put(R.id.iv_sure_pwd_bg, 19);
        sViewsWithIds.put(R.id.iv_sure_pwd_lock, 20);
        sViewsWithIds.put(R.id.et_sure_pwd, 21);
        sViewsWithIds.put(R.id.btn_login, 22);
        sViewsWithIds.put(R.id.cb_check, 23);
        sViewsWithIds.put(R.id.tv_agreement, 24);
    }

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-element array indexed 0 to 24. A slot whose view
        // is absent stays null, and only the toolbar slot is checked for that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // etNewPwd comes from slot 17, while the next parameter, etPhone, comes from slot 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.smart.lib_base.view.StateLayout) bindings[0]
            , bindings[2] != null ? com.smart.guitar.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that identified slots 0 and 1, then associates this binding with the
        // root view through setRootTag.
        this.root.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the status bar margin call runs
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flag instead of OR-ing it in; with only one bit in use the effect is the
        // same. The lock keeps this write from interleaving with the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction, when the flags start with every bit set, until
        // executeBindings zeroes them.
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
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, then works outside it. An invalidateAll
        // that arrives after the copy sets the bit again and triggers another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is tested, so the margin call runs only on a pass that follows an
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.smart.lib_base.BaseFragment.addMarginTopEqualStatusBarHeight(this.root, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
