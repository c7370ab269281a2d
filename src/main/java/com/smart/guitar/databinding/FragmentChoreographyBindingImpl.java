/*
 * Concrete binding for the choreography fragment: its id table numbers sixteen child views from 1
 * to 16. mapBindings gathers them plus the root StateLayout into a seventeen-slot array, and the
 * private constructor casts every slot into the parent's fields. Because the root is the public
 * stateLayout field, the constructor clears that field's tag instead of keeping a private root
 * reference. The dirty-mask methods only set and clear a flag, as no variable is stored and no
 * field is observed.
 */
package com.smart.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.R;

public class FragmentChoreographyBindingImpl extends FragmentChoreographyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are listed in ascending order. For example, recyclerView is slot 5 and rv_chord is
    // slot 16, and the constructor casts bindings[5] and bindings[16] to the matching RecyclerView
    // fields.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_song_name, 2);
    sViewsWithIds.put(R.id.iv_question_mark, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.cl_bottom, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
    sViewsWithIds.put(R.id.iv_delete, 8);
    sViewsWithIds.put(R.id.iv_add_left, 9);
    sViewsWithIds.put(R.id.iv_add_right, 10);
    sViewsWithIds.put(R.id.iv_line_break, 11);
    sViewsWithIds.put(R.id.iv_line_add, 12);
    sViewsWithIds.put(R.id.rv_edit, 13);
    sViewsWithIds.put(R.id.rv_paragraph, 14);
    sViewsWithIds.put(R.id.rv_pitch, 15);
    sViewsWithIds.put(R.id.rv_chord, 16);
  }

  public FragmentChoreographyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the top slot (16) plus one, with the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentChoreographyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's field-name order, so the slot numbers jump around.
    // bindings[6] goes to clBottom, 9 and 10 to the add images, and bindings[0] to stateLayout
    // near the end.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.smart.lib_base.view.StateLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tag the root carried while mapBindings scanned it; setRootTag then ties the root
    // to this binding.
    this.stateLayout.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
