/*
 * Binds each downloaded sheet to an item_my_download row, showing its name, author and a 1-based
 * index. Rows with a null item are left unchanged.
 */
package com.smart.guitar.ui.download

import com.smart.guitar.R
import com.smart.guitar.databinding.ItemMyDownloadBinding
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.lib_base.BaseRecyclerViewAdapter

class MyDownloadAdapter : BaseRecyclerViewAdapter<MusicSheetInfo, ItemMyDownloadBinding>() {
    override fun onBindHolder(
        binding: ItemMyDownloadBinding,
        position: Int,
        item: MusicSheetInfo?
    ) {
        item?.let {
            binding.tvSongName.text = it.name
            binding.tvAuthor.text = it.author
            // Position 0 is shown as "1".
            binding.tvPosition.text = (position + 1).toString()
        }
    }

    override fun getAdapterItemRes(): Int {
        return R.layout.item_my_download
    }
}
