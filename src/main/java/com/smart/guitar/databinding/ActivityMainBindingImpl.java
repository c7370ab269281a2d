/*
 * Connects an inflated activity_main tree to ActivityMainBinding and keeps the included drawer
 * binding in step with it. The static tables tell mapBindings which of seven slots each view lands
 * in; the private constructor casts those slots into the parent's fields, registers the drawer as
 * a contained binding, clears the lookup tags and schedules a first bind. One dirty-flag word,
 * guarded by synchronizing on this, records what needs rebinding: invalidateAll, onChangeDrawer
 * and executeBindings write it, and hasPendingBindings reads it.
 */
package com.smart.guitar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the view hosting the include, 2 for the drawer
        // binding, and 3 to 6 for the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 hosts the include named layout_drawer; its binding is stored in slot
        // 2 and is built from R.layout.layout_drawer.
        sIncludes.setIncludes(1,
            new String[] {"layout_drawer"},
            new int[] {2},
            new int[] {R.layout.layout_drawer});
        // Slots follow the layout order, not the field names, so iv_music gets 5 and iv_mine gets
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.iv_music, 5);
        sViewsWithIds.put(R.id.iv_mine, 6);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 allocates one observable slot, local field 0, for the drawer. Arguments follow the
        // parent's alphabetical parameter list, so ivHome reads slot 4, ivMine slot 6 and ivMusic
        // slot 5.
        super(bindingComponent, root, 1
            , (com.smart.guitar.databinding.LayoutDrawerBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.smart.lib_base.view.StateLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Marks the drawer as a child of this binding, so its rebind requests are routed through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.drawer);
        // mapBindings found these views through their binding tags; clearing the tags leaves them
        // free for other use.
        this.drawerLayout.setTag(null);
        this.drawerStateLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-everything bit; it overwrites rather than ORs,
                // which drops a pending drawer bit that the full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The drawer is invalidated too, so its views are rebound in the same pass.
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The drawer keeps its own flags, so an empty flag word here does not yet mean nothing is
        // pending.
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the drawer's observed data follows the same lifecycle.
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the drawer binding, the only observable slot allocated in the
            // constructor.
            case 0 :
                return onChangeDrawer((com.smart.guitar.databinding.LayoutDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawer(com.smart.guitar.databinding.LayoutDrawerBinding Drawer, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is bit 0x1 set and true
        // returned, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the rebind sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // No expressions bind at this level; the only work is running the drawer's pending
        // bindings.
        executeBindingsOn(drawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawer
        flag 1 (0x2L): null
    flag mapping end*/
}
