/*
 * Concrete binding for item_outsiders_music. The static table gives slots 1 to 3 to the ids
 * tv_song_name, tv_author and iv_love. mapBindings fills a four-slot array with the LinearLayout
 * root at slot 0, and the private constructor casts the slots into the parent's fields and keeps
 * the root privately. It then tags the root with this binding and queues a rebind that only clears
 * the dirty flag, since there are no variables or observed fields.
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

public class ItemOutsidersMusicBindingImpl extends ItemOutsidersMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_song_name, 1);
        sViewsWithIds.put(R.id.tv_author, 2);
        sViewsWithIds.put(R.id.iv_love, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOutsidersMusicBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOutsidersMusicBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slot 3 is passed first because ivLove leads the parent's parameter list; tvAuthor then
        // takes slot 2 and tvSongName slot 1.
        super(bindings, root, 0
            , (AppCompatImageView) bindingComponents[3]
            , (AppCompatTextView) bindingComponents[2]
            , (AppCompatTextView) bindingComponents[1]
            );
        this.mboundView0 = (LinearLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any id and stores nothing, so setting a variable has no effect on these
        // views.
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
