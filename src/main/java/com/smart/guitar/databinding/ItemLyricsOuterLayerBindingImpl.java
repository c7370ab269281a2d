/*
 * Concrete binding for item_lyrics_outer_layer. The static table maps four child view ids to slots
 * 1 to 4. mapBindings fills a five-slot array with the root at slot 0, and the private constructor
 * casts each slot into the parent's fields. It then tags the root with this binding and schedules
 * one rebind; with no variables or observed fields, that pass only clears the dirty flag.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;

public class ItemLyricsOuterLayerBindingImpl extends ItemLyricsOuterLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is kept for the root,
        // which is why numbering starts at 1 and the count passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.rv_interior, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.iv_delete_s, 4);
    }

    public ItemLyricsOuterLayerBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLyricsOuterLayerBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 4
        // (iv_delete_s) is passed before slot 3 (iv_edit) because ivDeleteS precedes ivEdit there.
        // A mismatch would fail the cast at construction.
        super(bindings, root, 0
            , (FrameLayout) bindingComponents[1]
            , (AppCompatImageView) bindingComponents[4]
            , (AppCompatImageView) bindingComponents[3]
            , (ConstraintLayout) bindingComponents[0]
            , (RecyclerView) bindingComponents[2]
            );
        // Clears the root's plain tag, which mapBindings has already read to locate the root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock, then requestRebind schedules executeBindings for a
                // later frame.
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
        // No observable objects are registered (the local field count passed up is 0), so no
        // change ever asks for a rebind.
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
