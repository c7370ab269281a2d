/*
 * Shows each entry of the data list as one numbered row of three chords, taken from the entry's
 * first three ChordMappingInfo items in order for the left, middle and right cells.
 */
package com.smart.guitar.ui.chord.fragment.customize

import android.text.TextUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemChordMappingCustomBinding
import com.smart.guitar.vo.ChordMappingInfo
import com.smart.lib_base.BaseRecyclerAdapter

class CustomChordMappingAdapter : BaseRecyclerAdapter<List<ChordMappingInfo>, ItemChordMappingCustomBinding>() {

    override fun getAdapterItemRes(): Int {
        return R.layout.item_chord_mapping_custom
    }

    override fun onBindHolder(binding: ItemChordMappingCustomBinding, position: Int) {
        // Each entry needs at least three items, because indices 0 to 2 are read directly.
        val infoList = data[position]
        binding.tvPosition.text = "${position + 1}."

        // Major chords ("M") show only the pitch; other chords append their type
        binding.tvLeft.text = if(TextUtils.equals(infoList[0].chord, "M")) {
            infoList[0].pitch
        } else {
            "${infoList[0].pitch}${infoList[0].chord}"
        }

        binding.tvMiddle.text = if(TextUtils.equals(infoList[1].chord, "M")) {
            infoList[1].pitch
        } else {
            "${infoList[1].pitch}${infoList[1].chord}"
        }

        // For example, pitch "A" with chord "m" shows "Am", while chord "M" shows only "A".
        binding.tvRight.text = if(TextUtils.equals(infoList[2].chord, "M")) {
            infoList[2].pitch
        } else {
            "${infoList[2].pitch}${infoList[2].chord}"
        }
    }
}
