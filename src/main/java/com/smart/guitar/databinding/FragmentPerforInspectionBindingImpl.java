/*
 * Finds the views of fragment_perfor_inspection in an inflated tree and runs the layout's single
 * binding step, which hands tvTitle to BaseFragment.addMarginTopEqualStatusBarHeight. The public
 * constructor calls mapBindings, which walks the tree and fills a 22-slot array using the static
 * id-to-slot table. The private constructor casts each slot to a field of the parent class. Shared
 * state is mDirtyFlags, guarded by synchronized(this). invalidateAll sets bit 0x1 and asks for a
 * rebind, and executeBindings later reads and clears the bits, acting only when that bit was set.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;
import com.smart.guitar.view.DampingRecyclerView;
import com.smart.lib_base.BaseFragment;
import com.smart.lib_base.view.StateLayout;

public class FragmentPerforInspectionBindingImpl extends FragmentPerforInspectionBinding  {

    /**
     * Null because the layout has no included binding layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, R.id.btn_setting goes to slot
        // 21, which the private constructor casts to AppCompatImageButton for btnSetting. Slots 0
        // and 1 are absent because the root and tvTitle are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.tv_connect_state, 4);
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.iv_top_bg, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_song_name, 8);
        sViewsWithIds.put(R.id.tv_singer, 9);
        sViewsWithIds.put(R.id.iv_user_pic, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.iv_love, 12);
        sViewsWithIds.put(R.id.iv_download, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.group, 15);
        sViewsWithIds.put(R.id.iv_menu, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.fl_indicator, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.btn_setting, 21);
    }

    public FragmentPerforInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is one more than the highest slot, 21. Changing the table means
        // updating this count and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPerforInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[21]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[19]
            , (Group) bindings[15]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (DampingRecyclerView) bindings[18]
            , (StateLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[11]
            , (View) bindings[20]
            );
        // Clears the binding tags that mapBindings used to find the root and tvTitle, once they
        // have served that purpose.
        this.stateLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so that later lookups of the root's binding return
        // this instance.
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x1 and schedules the first binding
        // pass for the title.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the one bit executeBindings tests, then requests a pass. Two calls before
     * that pass still lead to a single call on tvTitle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. With no included bindings, there are no child bindings to
     * ask.
     */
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

    /**
     * With 0 local fields no observable is registered, so there is never a field change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Copies and clears the flags inside the lock, so an invalidateAll that arrives meanwhile sets
     * a fresh bit for the next pass. The actual view work then runs outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and the call runs. A pass
        // with flags 0 skips it, so the title helper runs once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseFragment.addMarginTopEqualStatusBarHeight(this.tvTitle, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
