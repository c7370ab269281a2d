/*
 * Binds the verify screen's layout, which has no variables, so its only runtime work is a
 * status-bar margin on the root. The constructor maps the inflated tree into 13 slots, passes each
 * slot to the abstract superclass as a typed view, then schedules a first pass. mDirtyFlags is the
 * state the methods share. invalidateAll sets bit 0x1, executeBindings reads and clears it under
 * the lock, and hasPendingBindings reports whether it is non-zero.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.lib_base.BaseFragment;
import com.smart.lib_base.view.StateLayout;

public class FragmentVerifyBindingImpl extends FragmentVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 2 to 12 from this table,
        // while slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_login_content, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.et1, 6);
        sViewsWithIds.put(R.id.et2, 7);
        sViewsWithIds.put(R.id.et3, 8);
        sViewsWithIds.put(R.id.et4, 9);
        sViewsWithIds.put(R.id.et5, 10);
        sViewsWithIds.put(R.id.et6, 11);
        sViewsWithIds.put(R.id.btn_login, 12);
    }

    public FragmentVerifyBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // The 13 must cover every index the private constructor reads, and the highest of those is
        // 12.
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 0 is the number of observable local fields, so onFieldChange has nothing to track.
        // The toolbar slot is wrapped in LayoutToolbarBinding only when a view was found there,
        // and null is passed otherwise.
        super(bindings, root, 0
            , (AppCompatButton) bindingComponents[12]
            , (AppCompatEditText) bindingComponents[6]
            , (AppCompatEditText) bindingComponents[7]
            , (AppCompatEditText) bindingComponents[8]
            , (AppCompatEditText) bindingComponents[9]
            , (AppCompatEditText) bindingComponents[10]
            , (AppCompatEditText) bindingComponents[11]
            , (LinearLayoutCompat) bindingComponents[5]
            , (ConstraintLayout) bindingComponents[1]
            , (StateLayout) bindingComponents[0]
            , (bindingComponents[2] != null) ? LayoutToolbarBinding.bind((View) bindingComponents[2]) : null
            , (AppCompatTextView) bindingComponents[4]
            , (AppCompatTextView) bindingComponents[3]
            );
        // Clearing the marker tags on the root and the state layout comes before setRootTag
        // records this binding on the root.
        this.root.setTag(null);
        stateLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the margin is applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x1 is the only flag this binding
                // defines.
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
        // This stores nothing and returns true for every id, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a rebind requested during
            // this pass sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // With no expressions to evaluate, this margin call is the whole binding. The 0 is
            // passed through unchanged.
            BaseFragment.addMarginTopEqualStatusBarHeight(this.root, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
