/*
 * Turns the position variable into a boolean for each of two text views, tvSystem and tvUser,
 * passed to MusicFragment.setTextViewBackground. setPosition and change events on the
 * ObservableInt both set flag 0x1, invalidateAll sets 0x2, and each path schedules a rebind.
 * executeBindings reads and clears the flags under the lock, unboxes position and makes both
 * calls. Position 0, or a null observable, gives tvSystem true; 1 gives tvUser true; any other
 * value gives both false.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 go to tvSystem and tvUser, which are found by tag rather than id, so id-based
    // slots start at 3.
    sViewsWithIds.put(R.id.tv_connect_state, 3);
    sViewsWithIds.put(R.id.iv_scan_qr, 4);
    sViewsWithIds.put(R.id.iv_question_mark, 5);
    sViewsWithIds.put(R.id.iv_chord_mapping_bg, 6);
    sViewsWithIds.put(R.id.tv_chord_mapping_value, 7);
    sViewsWithIds.put(R.id.iv_bpm_bg, 8);
    sViewsWithIds.put(R.id.tv_bpm_value, 9);
    sViewsWithIds.put(R.id.iv_transposition_bg, 10);
    sViewsWithIds.put(R.id.tv_transposition_value, 11);
    sViewsWithIds.put(R.id.iv_to_lefe, 12);
    sViewsWithIds.put(R.id.rv_string_timbre, 13);
    sViewsWithIds.put(R.id.iv_to_right, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 gives the base class one observed-field slot, which position uses as local field 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSystem.setTag(null);
    this.tvUser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and lies within the 0x3 mask in executeBindings, so the
        // first pass sets both views even if position was never assigned.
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
    // 2 is the variable id of position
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
    // Moves the listener from any previous observable to this one at local field 0, so its later
    // changes arrive in onFieldChange; with null the old listener is just dropped.
    updateRegistration(0, Position);
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the same position variable id that setVariable checks, and this call tells outside
    // listeners that the variable changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is position, as registered in setPosition; any other id falls through to
        // false.
        return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
    // Field id 0 means the whole observable changed, which is how ObservableInt reports a set
    // call; returning true asks the base class to rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt position = mPosition;
    int positionValue = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxPositionGetEq11 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxPositionGetEq00 = false;

    // Mask 0x3 covers a position change and a full invalidate. For example, if position holds 1,
    // positionValue is 1, the first test is true and the second is false.
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(position.get())
        positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position != null ? position.get() : null);

        // read androidx.databinding.ViewDataBinding.safeUnbox(position.get()) == 1
        androidxDatabindingViewDataBindingSafeUnboxPositionGetEq11 = (positionValue) == (1);
        // read androidx.databinding.ViewDataBinding.safeUnbox(position.get()) == 0
        androidxDatabindingViewDataBindingSafeUnboxPositionGetEq00 = (positionValue) == (0);
    }
    // Both calls run on every pass that touches position, so each view gets a fresh true or false
    // value.
    if ((dirtyFlags & 0x3L) != 0) {

      // True only for 0, which includes a null observable or null value because safeUnbox turns
      // null into 0.
      com.smart.guitar.ui.main.fragment.music.MusicFragment.setTextViewBackground(this.tvSystem, androidxDatabindingViewDataBindingSafeUnboxPositionGetEq00);
      // True only for 1; a value such as 2 leaves both views with false.
      com.smart.guitar.ui.main.fragment.music.MusicFragment.setTextViewBackground(this.tvUser, androidxDatabindingViewDataBindingSafeUnboxPositionGetEq11);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): position
    flag 1 (0x2L): null
  flag mapping end*/
}
