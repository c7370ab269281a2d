/*
 * Resolves ten views of a LinearLayout-rooted dialog layout by id, among them a ConstraintLayout
 * and an AppCompatEditText, and passes them to the base class. Nothing is bound from data: the
 * text field's contents are neither read nor written here. Each pass started by invalidateAll only
 * clears the dirty flag.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class DialogSaveConfigBindingImpl extends DialogSaveConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        // cl here is a child in slot 2, not the root, which stays in slot 0.
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.tv_yd, 3);
        sViewsWithIds.put(R.id.tv_xys, 4);
        sViewsWithIds.put(R.id.tv_style, 5);
        sViewsWithIds.put(R.id.tv_bpm, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        // et_input_name is the one editable view, cast to AppCompatEditText.
        sViewsWithIds.put(R.id.et_input_name, 8);
        sViewsWithIds.put(R.id.tv_left, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSaveConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSaveConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order differs from slot order: slot 2 (cl), then 8, 6, 7, 9, 10, 5, 1,
        // 4 and 3; each cast must match the view at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit so the pending state holds until the first pass.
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
            // Read under the lock that guards every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for any id, with the value discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
