/*
 * Shows each ChordInfo in the list as one row built from item_chord, filling only the tv text view
 * with the item's title.
 */
package com.smart.guitar.ui.create.adapter

import com.smart.guitar.R
import com.smart.guitar.databinding.ItemChordBinding
import com.smart.guitar.vo.ChordInfo
import com.smart.lib_base.BaseRecyclerAdapter

class ChordAdapter : BaseRecyclerAdapter<ChordInfo, ItemChordBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_chord
    }

    override fun onBindHolder(binding: ItemChordBinding, position: Int) {
        binding.tv.text = data[position].title
    }
}
