/*
 * Binds saved score rows, showing each score's name, its author and an icon that reflects whether
 * the score is preserved.
 */
package com.smart.guitar.ui.create.adapter

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MusicScoreInfo
import com.smart.guitar.databinding.ItemSheetMusicBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class SheetMusic1Adapter : BaseRecyclerViewAdapter<MusicScoreInfo, ItemSheetMusicBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_sheet_music
    }

    override fun onBindHolder(
        binding: ItemSheetMusicBinding,
        position: Int,
        item: MusicScoreInfo?,
    ) {
        // A null item leaves the recycled views showing whatever was bound before.
        item?.let {
            binding.tvSongName.text = it.name
            binding.tvSinger.text = it.author
            // isPreserve of 0 picks the saved-success icon; any other value shows the draft icon.
            val resId =
                if (it.isPreserve == 0) R.mipmap.icon_sheet_save_success else R.mipmap.icon_draft
            binding.tvDemo.setImageResource(resId)

        }
    }

}
