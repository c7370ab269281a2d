/*
 * Binds plain strings to item_lyrics rows, one lyric per row, and stripes the rows by position.
 */
package com.smart.guitar.ui.create.adapter

import android.graphics.Color
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemLyricsBinding
import com.smart.lib_base.BaseRecyclerAdapter

class LyricsAdapter : BaseRecyclerAdapter<String, ItemLyricsBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_lyrics
    }

    override fun onBindHolder(binding: ItemLyricsBinding, position: Int) {
        binding.tvLyrics.text = data[position]
        // Even positions (0, 2, 4) are white and odd ones transparent; both branches set a colour
        // so recycled rows get the right stripe.
        if (position % 2 == 0) {
            binding.tvLyrics.setBackgroundColor(Color.WHITE)
        } else {
            binding.tvLyrics.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
