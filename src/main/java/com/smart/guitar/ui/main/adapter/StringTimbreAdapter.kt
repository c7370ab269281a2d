/*
 * Shows dictionary titles as a 1-based numbered list, for example "1." plus the title at position
 * 0.
 */
package com.smart.guitar.ui.main.adapter

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.databinding.ItemStringTimbreBinding
import com.smart.lib_base.BaseRecyclerAdapter

class StringTimbreAdapter : BaseRecyclerAdapter<DictInfo, ItemStringTimbreBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_string_timbre
    }

    override fun onBindHolder(binding: ItemStringTimbreBinding, position: Int) {
        binding.tv.text = "${position + 1}." + data[position].title
    }
}
