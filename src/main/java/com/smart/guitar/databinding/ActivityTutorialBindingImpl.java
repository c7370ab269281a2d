/*
 * Builds the concrete binding for a layout whose root is a StateLayout, then runs one call on its
 * inner ConstraintLayout. mapBindings collects the views, and the private constructor hands them
 * to ActivityTutorialBinding in that class's parameter order. The constructor ends with
 * invalidateAll, which sets dirty bit 0 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and, if bit 0 was set, passes mboundView1 to
 * BaseFragment.addMarginTopEqualStatusBarHeight. No variables or observable fields are tracked, so
 * only invalidation triggers that call.
 */
package com.smart.guitar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.guitar.R;
import com.smart.lib_base.BaseFragment;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is registered as an include; the toolbar is found by its id and wrapped with
        // LayoutToolbarBinding.bind in the constructor.
        sIncludes = null;
        // Maps view ids to slots of the 5-element bindings array: toolbar to 2, rv_catalog to 3,
        // view_pager2 to 4. Slots 0 and 1, the root StateLayout and the inner ConstraintLayout,
        // have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_catalog, 3);
        sViewsWithIds.put(R.id.view_pager2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slot 2 becomes a LayoutToolbarBinding only
        // when a view was found there; otherwise the toolbar binding is null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.smart.lib_base.view.StateLayout) bindings[0]
            , (bindings[2] != null) ? com.smart.guitar.databinding.LayoutToolbarBinding.bind((View) bindings[2]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The views from slots 0 and 1 have their tags cleared after lookup, then the root is
        // tagged as belonging to this binding.
        this.mboundView1.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, leaving only bit 0, the
                // single bit executeBindings tests.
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
        // No variables are declared: nothing is stored, and true is returned for every id.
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
        // Because the flags are copied and cleared under the lock, an invalidateAll that arrives
        // during this pass sets them again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BaseFragment.addMarginTopEqualStatusBarHeight(this.mboundView1, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
