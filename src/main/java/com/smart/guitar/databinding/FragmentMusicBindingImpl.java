/*
 * Connects the fragment_music view tree to this binding and keeps the two sort buttons in step
 * with a position value. A static table maps view ids to slots in the array that mapBindings
 * fills, and the private constructor passes those slots to the parent. Bit 0x1 of the dirty flags
 * is set when the position object is replaced or its value changes. Bit 0x2 is set only by
 * invalidateAll. executeBindings copies and clears these bits under the lock, then highlights
 * btnDefault for position 0 or btnPopularity for 1 through MusicFragment.setTextViewBackground. It
 * adds the status-bar top margin to the root only on a full invalidation.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentMusicBindingImpl extends FragmentMusicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are indexes into the array that mapBindings returns. Slots 0 to 2 (root, btnDefault,
    // btnPopularity) have no entry here, and those are the views whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_user, 3);
    sViewsWithIds.put(R.id.iv_profile_picture, 4);
    sViewsWithIds.put(R.id.tv_nickname, 5);
    sViewsWithIds.put(R.id.tv_sub_title, 6);
    sViewsWithIds.put(R.id.ratingBar, 7);
    sViewsWithIds.put(R.id.gp_login_info, 8);
    sViewsWithIds.put(R.id.tv_login, 9);
    sViewsWithIds.put(R.id.iv_search_bg, 10);
    sViewsWithIds.put(R.id.iv_search, 11);
    sViewsWithIds.put(R.id.cl_hot_song, 12);
    sViewsWithIds.put(R.id.tv_hot_song_zh, 13);
    sViewsWithIds.put(R.id.tv_hot_song_en, 14);
    sViewsWithIds.put(R.id.cl_sheet_music_composition, 15);
    sViewsWithIds.put(R.id.tv_sheet_music_composition_zh, 16);
    sViewsWithIds.put(R.id.tv_sheet_music_composition_en, 17);
    sViewsWithIds.put(R.id.cl_product_tutorial, 18);
    sViewsWithIds.put(R.id.tv_tutorial_zh, 19);
    sViewsWithIds.put(R.id.tv_tutorial_en, 20);
    sViewsWithIds.put(R.id.tv_selected_songs, 21);
    sViewsWithIds.put(R.id.tv_music_resource_upgrade, 22);
    sViewsWithIds.put(R.id.rv_selected_songs, 23);
    sViewsWithIds.put(R.id.tabLayout, 24);
    sViewsWithIds.put(R.id.view_pager2, 25);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 26 gives one slot for each index from 0 to 25 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, index 0, used for the position object. Array slots are
    // cast in the parent constructor's parameter order, so slot 1 becomes btnDefault and slot 25
    // becomes viewPager2.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.smart.guitar.view.StarRatingLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (com.google.android.material.tabs.TabLayout) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.viewpager2.widget.ViewPager2) bindings[25]
        );
    this.btnDefault.setTag(null);
    this.btnPopularity.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the tags are cleared, setRootTag ties the root to this binding, and invalidateAll
    // schedules the first full pass.
    setRootTag(root);
    // Sets bit 0x2, and the 0x3 mask also covers it. The first pass therefore applies the margin
    // and sets the button backgrounds with a null position read as 0: btnDefault true,
    // btnPopularity false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending bits. 0x2 alone still reaches every
        // branch of executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id for position, the same id used in notifyPropertyChanged. Any other id
    // returns false, so a caller can tell that the variable does not belong to this layout.
    if (2 == variableId) {
      setPosition((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
    // Moves the listener in local slot 0 from the previous object to the new one, so only the
    // current ObservableInt's changes reach onFieldChange.
    updateRegistration(0, Position);
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x1 makes the next pass recompute both backgrounds without reapplying the margin.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property 2 changed, then schedules the rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, the one set by updateRegistration(0, ...) in
        // setPosition.
        return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
    // ObservableInt reports a change of its whole value with field id 0. Returning true lets the
    // base class schedule a rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together under the lock means a change that arrives during
      // the pass sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt position = mPosition;
    int positionGet = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxPositionGetPosition1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxPositionGetPosition0 = false;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null position leaves positionGet at 0, so btnDefault is highlighted when no value
            // is set.
            if (position != null) {
                // read position.get()
                positionGet = position.get();
            }


        // Example: a value of 1 gives true for btnPopularity and false for btnDefault. Any value
        // other than 0 or 1 leaves both false.
        androidxDatabindingViewDataBindingSafeUnboxPositionGetPosition1 = positionGet == (1);
        androidxDatabindingViewDataBindingSafeUnboxPositionGetPosition0 = positionGet == (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.smart.guitar.ui.main.fragment.music.MusicFragment.setTextViewBackground(this.btnDefault, androidxDatabindingViewDataBindingSafeUnboxPositionGetPosition0);
      com.smart.guitar.ui.main.fragment.music.MusicFragment.setTextViewBackground(this.btnPopularity, androidxDatabindingViewDataBindingSafeUnboxPositionGetPosition1);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Guarded by bit 0x2 alone, so position changes never repeat this call.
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
