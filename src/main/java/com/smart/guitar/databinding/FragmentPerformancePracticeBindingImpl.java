/*
 * Locates the views of fragment_performance_practice in an inflated tree and hands them to the
 * parent class. The public constructor runs mapBindings over a 26-slot array, guided by a static
 * table from view id to slot. The private constructor casts the slots into the parent's fields. No
 * view here has a bound value, so the binding pass only clears mDirtyFlags. invalidateAll and
 * hasPendingBindings read and write that flag under synchronized(this).
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;

import com.smart.guitar.R;
import com.smart.guitar.view.DampingRecyclerView;
import com.smart.lib_base.view.StateLayout;

public class FragmentPerformancePracticeBindingImpl extends FragmentPerformancePracticeBinding  {

    /**
     * Null because the layout has no included binding layouts, so no child bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. For example, R.id.cl_top_bar maps to slot 1, which the
        // private constructor casts to ConstraintLayout for clTopBar. Slot 0 is missing because
        // the root is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_song_name, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.tv_mode, 5);
        sViewsWithIds.put(R.id.ivPractice, 6);
        sViewsWithIds.put(R.id.tvSongLyrics, 7);
        sViewsWithIds.put(R.id.tv_switch_score, 8);
        sViewsWithIds.put(R.id.cl_song_info, 9);
        sViewsWithIds.put(R.id.iv_top_bg, 10);
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.tv_song_name_card, 12);
        sViewsWithIds.put(R.id.tv_singer, 13);
        sViewsWithIds.put(R.id.iv_user_pic, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.iv_love, 16);
        sViewsWithIds.put(R.id.iv_download, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.group_song_actions, 19);
        sViewsWithIds.put(R.id.cl_progress_area, 20);
        sViewsWithIds.put(R.id.cl_progress_content, 21);
        sViewsWithIds.put(R.id.rvTopProgress, 22);
        sViewsWithIds.put(R.id.viewPlayIndicator, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.btn_setting, 25);
    }

    public FragmentPerformancePracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, one more than the highest index in the table, 25. Adding an id means raising
        // this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPerformancePracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[25]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[19]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[14]
            , (DampingRecyclerView) bindings[24]
            , (RecyclerView) bindings[22]
            , (StateLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[15]
            , (View) bindings[23]
            );
        // Only the root carries a binding tag in this layout, so it is the only tag cleared.
        this.stateLayout.setTag(null);
        // Records this binding on the root so that later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs and clears it.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and requests a pass. That pass does nothing with the views here, but it resets
     * the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings has zeroed the flags; there are no child bindings
     * to check.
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
     * No local fields are observed (count 0), so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * With no bound expressions, the pass only resets the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
