/*
 * Delete callback for one track: it hides the bottom panel, removes the item at the captured
 * position, clears the selection when the list empties, then sends an update intent.
 */
package com.smart.guitar.ui.create.fragment

import android.view.View
import com.smart.guitar.databinding.FragmentChoreographyBinding
import com.smart.guitar.dialog.DeleteTrackCallback

class ChoreographyFragmentInitViewClosure1x4x5x1 internal constructor(
    private val binding: FragmentChoreographyBinding,
    private val fragment: ChoreographyFragment,
    private val position: Int
) : DeleteTrackCallback {
    override fun delete() {
        binding.clBottom.visibility = View.GONE
        // position is fixed at construction, so it must still point at the same track when delete
        // runs.
        fragment.mOuterLayerAdapter.removeAt(position)
        // Clear the selection once the last track is gone
        if (fragment.mOuterLayerAdapter.itemCount <= 0) {
            fragment.mOuterLayerAdapter.selectedPosition = -1
        }
        // This runs after the removal and selection reset, so the update sees the shortened list.
        fragment.sendUpdateIntent()
    }
}
