/*
 * Binds the layout_drawer layout, which has a ConstraintLayout root and six child views found by
 * id. The static table puts those views in slots 1 to 6, and mapBindings returns them with the
 * root in slot 0, kept privately as mboundView0. The constructor passes the six child views to the
 * parent, tags the root and requests the first rebind. With no variables and no observed fields,
 * the dirty bit is the binding's only state.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

public class LayoutDrawerBindingImpl extends LayoutDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids take slots 1 to 6, so with the root in slot 0 the array has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_current_connect, 1);
        sViewsWithIds.put(R.id.tv_device_name, 2);
        sViewsWithIds.put(R.id.tv_guitar_info, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.gp_connected, 5);
        sViewsWithIds.put(R.id.gp_no_connect, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutDrawerBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Seven is the highest slot plus one, 6 + 1.
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDrawerBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Cast order follows the parent constructor: slots 1, 5, 6, 4, 2, 3. Slot 1 is a
        // ConstraintLayout like the root, but it is a child view, not slot 0.
        super(bindings, root, 0
            , (ConstraintLayout) bindingComponents[1]
            , (Group) bindingComponents[5]
            , (Group) bindingComponents[6]
            , (RecyclerView) bindingComponents[4]
            , (AppCompatTextView) bindingComponents[2]
            , (AppCompatTextView) bindingComponents[3]
            );
        // The root is held privately because the parent class exposes no field for it.
        this.mboundView0 = (ConstraintLayout) bindingComponents[0];
        // Clears the mapping marker tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, covering a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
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
            // Only resets the flag; the RecyclerView and text views are left to other code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
