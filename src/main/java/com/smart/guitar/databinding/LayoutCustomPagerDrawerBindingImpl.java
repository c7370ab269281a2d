/*
 * Binds a drawer layout whose root is a StateLayout and which holds sixteen child views, among
 * them text views, image views, a progress bar, a RecyclerView and two Groups. The static table
 * maps each child id to a slot from 1 to 16, and mapBindings returns them with the root in slot 0.
 * The private constructor passes all seventeen views to the parent in the parent's parameter
 * order, then tags the root and requests the first rebind. With no variables and no observed
 * fields, executeBindings only clears the single dirty bit.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.lib_base.view.StateLayout;

public class LayoutCustomPagerDrawerBindingImpl extends LayoutCustomPagerDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 in the order listed, which makes the array size 17 once slot 0 is
        // counted for the root.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are arbitrary indexes, not layout positions. For example, iv_refresh maps
        // to slot 12, and bindingComponents[12] is the fifth view passed to the parent below.
        sViewsWithIds.put(R.id.tv_current_connect, 1);
        sViewsWithIds.put(R.id.cl_current_connect, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.tv_guitar_info, 4);
        sViewsWithIds.put(R.id.iv_option, 5);
        sViewsWithIds.put(R.id.tv_current_device_no_connect, 6);
        sViewsWithIds.put(R.id.tv_n_a, 7);
        sViewsWithIds.put(R.id.tv_drum_machine_volume, 8);
        sViewsWithIds.put(R.id.tv_drum_machine_volume_value, 9);
        sViewsWithIds.put(R.id.tv_connected, 10);
        sViewsWithIds.put(R.id.tv_other_device, 11);
        sViewsWithIds.put(R.id.iv_refresh, 12);
        sViewsWithIds.put(R.id.progressBar4, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.gp_connected, 15);
        sViewsWithIds.put(R.id.gp_no_connect, 16);
    }

    public LayoutCustomPagerDrawerBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // The size must cover the highest slot plus one; here that is 16 + 1 = 17.
        this(bindings, root, mapBindings(bindings, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutCustomPagerDrawerBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The casts must match what each slot holds. Slot 13 is cast to ProgressBar and slot 0 to
        // StateLayout, so a layout change that swaps view types would fail with a
        // ClassCastException at construction.
        super(bindings, root, 0
            , (ConstraintLayout) bindingComponents[2]
            , (Group) bindingComponents[15]
            , (Group) bindingComponents[16]
            , (AppCompatImageView) bindingComponents[5]
            , (AppCompatImageView) bindingComponents[12]
            , (ProgressBar) bindingComponents[13]
            , (RecyclerView) bindingComponents[14]
            , (StateLayout) bindingComponents[0]
            , (AppCompatTextView) bindingComponents[10]
            , (AppCompatTextView) bindingComponents[1]
            , (AppCompatTextView) bindingComponents[6]
            , (AppCompatTextView) bindingComponents[3]
            , (AppCompatTextView) bindingComponents[8]
            , (AppCompatTextView) bindingComponents[9]
            , (AppCompatTextView) bindingComponents[4]
            , (AppCompatTextView) bindingComponents[7]
            , (AppCompatTextView) bindingComponents[11]
            );
        // The root is reached through the stateLayout field, filled from slot 0, and its marker
        // tag is cleared before setRootTag links it to this binding.
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Last step of construction, so the rebind request sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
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
            // Only resets the flag, so none of the seventeen views is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
