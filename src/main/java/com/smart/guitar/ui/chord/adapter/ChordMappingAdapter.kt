/*
 * Binds each nullable string in the data list to one row of item_chord_mapping, numbering rows
 * from one beside the text.
 */
package com.smart.guitar.ui.chord.adapter

import com.smart.guitar.R
import com.smart.guitar.databinding.ItemChordMappingBinding
import com.smart.lib_base.BaseRecyclerAdapter

class ChordMappingAdapter : BaseRecyclerAdapter<String?, ItemChordMappingBinding>() {

    override fun getAdapterItemRes(): Int {
        return R.layout.item_chord_mapping
    }

    override fun onBindHolder(binding: ItemChordMappingBinding, position: Int) {
        // Positions are zero-based, so the first row reads "1.".
        binding.tvPosition.text = "${position + 1}."
        binding.tvContent.text = data[position]
    }
}
