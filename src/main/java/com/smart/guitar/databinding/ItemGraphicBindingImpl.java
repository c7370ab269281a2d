/*
 * Binds the graphic list row layout. mapBindings fills an eight-slot array, slot 0 becomes the
 * root LinearLayout, and seven child views (one frame, one image, five text views) are cast and
 * passed to the base class in its parameter order. No variables or observable fields are declared.
 * invalidateAll sets dirty flag 0x1 and schedules a rebind, and executeBindings clears the flag
 * without touching the views.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class ItemGraphicBindingImpl extends ItemGraphicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_video, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.fl_person, 6);
        // Seven ids take slots 1 to 7. fl_person is slot 6 yet is the first view argument below,
        // and tv_like_num (slot 7) comes fourth, so the argument order follows the base
        // constructor.
        sViewsWithIds.put(R.id.tv_like_num, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGraphicBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // The count 8 covers the root slot plus the seven id slots; adding an id to the table
        // needs a larger count.
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGraphicBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (FrameLayout) bindingComponents[6]
            , (AppCompatImageView) bindingComponents[1]
            , (AppCompatTextView) bindingComponents[3]
            , (AppCompatTextView) bindingComponents[7]
            , (AppCompatTextView) bindingComponents[5]
            , (AppCompatTextView) bindingComponents[2]
            , (AppCompatTextView) bindingComponents[4]
            );
        this.mboundView0 = (LinearLayout) bindingComponents[0];
        // Cleared after mapping, when the root's tag has served its purpose; setRootTag then links
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag named in the mapping below, so overwriting the field is
                // enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including unknown ones, and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change causes a rebind.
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
