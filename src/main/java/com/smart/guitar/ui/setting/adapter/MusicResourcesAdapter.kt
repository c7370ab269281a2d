/*
 * Holds music resource items for the shared card layout and tracks their download state.
 * updateUpdateState changes one item by id and setState resets every item. Its bind step sets no
 * views.
 */
package com.smart.guitar.ui.setting.adapter

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MusicResourcesResponse
import com.smart.guitar.databinding.ItemMusicResourcesBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class MusicResourcesAdapter :
    BaseRecyclerViewAdapter<MusicResourcesResponse, ItemMusicResourcesBinding>() {
    override fun getAdapterItemRes(): Int = R.layout.item_music_resources

    override fun onBindHolder(
        binding: ItemMusicResourcesBinding,
        position: Int,
        item: MusicResourcesResponse?,
    ) {
    }

    /**
     * The Long id is narrowed to Int for the comparison; a missing id leaves the list untouched.
     */
    fun updateUpdateState(progress: Int, state: Int, id: Long) {
        val index =
            items.indexOfFirst {
                it.id == id.toInt()
            }
        if (index != -1) {
            items[index].progress = progress
            items[index].upgradeState = state
            notifyItemChanged(index)
        }
    }

    /**
     * Changes every item whatever its current state and zeroes its progress, then rebinds the
     * whole list.
     */
    fun setState(state: Int) {
        items.forEach {
            it.upgradeState = state
            it.progress = 0
        }
        notifyDataSetChanged()
    }
}
