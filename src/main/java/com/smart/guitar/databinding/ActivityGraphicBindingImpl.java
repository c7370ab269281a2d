/*
 * Fills ActivityGraphicBinding from a view tree. The static table gives toolbar, nv and webView
 * fixed slots 1–3 in the array that mapBindings fills, and slot 0 is the root StateLayout. The
 * constructor casts each slot to its field type, wraps the toolbar slot in a LayoutToolbarBinding
 * and marks the binding dirty. With no variables to bind, the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.smart.guitar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class ActivityGraphicBindingImpl extends ActivityGraphicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nv, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public ActivityGraphicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGraphicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the toolbar slot holds no view, the toolbar field is set to null instead of calling
        // bind on null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.smart.lib_base.view.StateLayout) bindings[0]
            , (bindings[1] != null) ? com.smart.guitar.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (com.smart.guitar.view.RichTextView) bindings[3]
            );
        // stateLayout is the slot-0 root. Its tag is cleared, and setRootTag then records this
        // binding on root.
        this.stateLayout.setTag(null);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
