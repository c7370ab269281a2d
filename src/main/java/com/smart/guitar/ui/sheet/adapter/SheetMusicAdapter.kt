/*
 * Lists String items in rows built from the item_sheet_music layout; binding leaves each row
 * unchanged, so rows show only what that layout itself defines.
 */
package com.smart.guitar.ui.sheet.adapter

import com.smart.guitar.R
import com.smart.guitar.databinding.ItemSheetMusicBinding
import com.smart.lib_base.BaseRecyclerAdapter

class SheetMusicAdapter : BaseRecyclerAdapter<String, ItemSheetMusicBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_sheet_music
    }

    override fun onBindHolder(binding: ItemSheetMusicBinding, position: Int) {
    }
}
