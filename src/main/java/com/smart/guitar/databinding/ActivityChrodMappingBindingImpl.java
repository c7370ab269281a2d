/*
 * Concrete binding for activity_chrod_mapping that keeps two toggle buttons in step with the
 * observable position and pads the root below the status bar. Two dirty bits drive
 * executeBindings. Bit 0 is set when position is replaced or its value changes, and bit 1 only by
 * invalidateAll. Either bit updates both button backgrounds from the current position, but the
 * status-bar margin is applied only when bit 1 is set. The constructor maps an eleven-slot view
 * array, fills the superclass fields and calls invalidateAll, so the first pass runs.
 */
package com.smart.guitar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class ActivityChrodMappingBindingImpl extends ActivityChrodMappingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 3 through 10. Slots 0, 1 and 2 come from tagged views,
        // which the constructor reads as the root ConstraintLayout, btnDefault and btnCustomize.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_chord_mapping, 4);
        sViewsWithIds.put(R.id.iv_question_mark, 5);
        sViewsWithIds.put(R.id.tv_connect_state, 6);
        sViewsWithIds.put(R.id.iv_chord_mapping_bg, 7);
        sViewsWithIds.put(R.id.rg, 8);
        sViewsWithIds.put(R.id.iv_refresh, 9);
        sViewsWithIds.put(R.id.view_pager2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChrodMappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChrodMappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for position. The toolbar binding is
        // built only if its included root was found in slot 3; otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (bindings[3] != null) ? com.smart.guitar.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Tags that located these views are cleared once they are mapped.
        this.btnCustomize.setTag(null);
        this.btnDefault.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. executeBindings treats it as a full refresh that covers
                // both the buttons and the top margin.
                mDirtyFlags = 0x2L;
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
        // 2 is the variable id for position, matching notifyPropertyChanged(2) below. Any other id
        // returns false, so the caller knows it was not applied.
        if (2 == variableId) {
            setPosition((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
        // Registering at local field 0 drops the listener on any previous observable and listens
        // to the new one. Later set calls on it then reach onFieldChange.
        updateRegistration(0, Position);
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that position was replaced, then schedules a rebind
        // rather than binding at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the position observable registered in setPosition.
                return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
        // fieldId 0 is what ObservableInt reports when its value is set. Other ids return false,
        // so no rebind is requested for them.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt position = mPosition;

        boolean positionGet1 = false;
        boolean positionGet0 = false;

        // Either bit triggers recomputing which button is active.
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing position counts as 0
                int positionGet = 0;
                if (position != null) {
                    // read position.get()
                    positionGet = position.get();
                }
                // Only the values 0 and 1 select a button. Position 1 marks the customize button,
                // and 0 or a null position marks the default one. Any other value, say 2, marks
                // neither.
                positionGet1 = positionGet == 1;
                positionGet0 = positionGet == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons are updated together, so only the one that matches position, if any,
            // gets the selected background.
            com.smart.guitar.ui.chord.ChordMappingActivity.setButtonBackground(this.btnCustomize, positionGet1);
            com.smart.guitar.ui.chord.ChordMappingActivity.setButtonBackground(this.btnDefault, positionGet0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The top margin is tied to bit 1. It is applied on the first pass and after
            // invalidateAll, but not on a position change.
            com.smart.lib_base.BaseFragment.addMarginTopEqualStatusBarHeight(this.mboundView0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
    flag mapping end*/
}
