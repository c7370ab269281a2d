/*
 * Fills the DialogStyleConfigBinding fields from a ten-slot view array and keeps a single dirty
 * bit, because the layout has no variables or expressions. mapBindings puts the root LinearLayout
 * at index 0 and the nine id-mapped views at 1 to 9. The private constructor casts them in the
 * superclass's parameter order. The constructor ends with invalidateAll, so a rebind stays pending
 * until executeBindings clears mDirtyFlags.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class DialogStyleConfigBindingImpl extends DialogStyleConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots pair each group with its text view, for example cl_yd at 1 and tv_yd at 2. The
        // constructor reads btn_back from slot 9 as its first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_yd, 1);
        sViewsWithIds.put(R.id.tv_yd, 2);
        sViewsWithIds.put(R.id.cl_xys, 3);
        sViewsWithIds.put(R.id.tv_xys, 4);
        sViewsWithIds.put(R.id.cl_jzfg, 5);
        sViewsWithIds.put(R.id.tv_jzfg_value, 6);
        sViewsWithIds.put(R.id.cl_bpm, 7);
        sViewsWithIds.put(R.id.tv_bpm_value, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogStyleConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 plus the highest mapped slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogStyleConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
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
            // No variables exist, yet every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no view values to push.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
