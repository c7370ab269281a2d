/*
 * Concrete binding for item_music_resources. The static table assigns nine view ids to slots 1 to
 * 9. mapBindings collects them, plus the LinearLayout root at slot 0, into a ten-slot array. The
 * private constructor casts each slot into the parent's fields and keeps the root as mboundView0.
 * It then tags the root and queues a rebind whose only work is resetting the dirty flag, so
 * hasPendingBindings turns false after that first pass.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class ItemMusicResourcesBindingImpl extends ItemMusicResourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order below. Adding a view means giving it the next free slot
        // and raising the count of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_res_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_upload_time, 4);
        sViewsWithIds.put(R.id.tv_uploader, 5);
        sViewsWithIds.put(R.id.tv_resource_type, 6);
        sViewsWithIds.put(R.id.tv_compatible_models, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
        sViewsWithIds.put(R.id.tv_import, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMusicResourcesBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMusicResourcesBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The slots are reordered here. For example, tvCompatibleModels is the parent's second
        // parameter, but its id was given slot 7, so bindingComponents[7] is passed second.
        super(bindings, root, 0
            , (AppCompatImageView) bindingComponents[1]
            , (AppCompatTextView) bindingComponents[7]
            , (AppCompatTextView) bindingComponents[3]
            , (AppCompatTextView) bindingComponents[9]
            , (AppCompatTextView) bindingComponents[2]
            , (AppCompatTextView) bindingComponents[8]
            , (AppCompatTextView) bindingComponents[6]
            , (AppCompatTextView) bindingComponents[4]
            , (AppCompatTextView) bindingComponents[5]
            );
        this.mboundView0 = (LinearLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock and then calling requestRebind makes a later frame
                // run executeBindings.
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
            // Nothing is written to any view. Zeroing the flags is the whole pass, and it ends
            // what hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
