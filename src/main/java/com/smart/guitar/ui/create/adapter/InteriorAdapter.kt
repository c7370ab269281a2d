/*
 * Shows LyricsInfo items as compact lyric cells, each a text view above a thin coloured bar. Blank
 * cells get a placeholder image, a minimum width and side padding; filled cells get their text and
 * a margin that depends on whether it is all Chinese. The bar colour comes from the pitch if there
 * is one, otherwise from the paragraph, otherwise it is cleared. mContext is captured when a
 * holder is created and later used for building drawables during binding.
 */
package com.smart.guitar.ui.create.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemLyricsBinding
import com.smart.guitar.utils.ChineseDetector
import com.smart.guitar.vo.LyricsInfo

class InteriorAdapter : BaseQuickAdapter<LyricsInfo, InteriorAdapter.VH>() {

    /**
     * Set in onCreateViewHolder, which runs before any bind of a holder, so it is ready when
     * createDynamicShape needs it.
     */
    private lateinit var mContext: Context

    class VH(val binding: ItemLyricsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        mContext = parent.context
        val binding = DataBindingUtil.inflate<ItemLyricsBinding>(
            LayoutInflater.from(parent.context), R.layout.item_lyrics, parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LyricsInfo?) {
        item?.let {
            // Empty cells keep at least one em of width and 2dp padding on each side so they stay
            // visible and tappable.
            if (isNullOrBlankOrSingleSpace(item.content)) {
                holder.binding.tvLyrics.minEms = 1
                holder.binding.root.setPadding(2.getDp(), 0, 2.getDp(), 0)
            } else {
                // Padding and minEms are reset explicitly because the holder may have been bound
                // to an empty cell before.
                holder.binding.root.setPadding(0.getDp(), 0, 0.getDp(), 0)
                holder.binding.tvLyrics.minEms = 0
                // All-Chinese text gets a 2dp left margin on the text; any other text gets 1dp on
                // each side of the bottom bar.
                if (ChineseDetector.isAllChinese(item.content!!)) {
                    val layoutParams = holder.binding.tvLyrics.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(2.getDp(), 0, 0, 0)
                    holder.binding.tvLyrics.layoutParams = layoutParams
                } else {
                    val layoutParams = holder.binding.vBottom.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(1.getDp(), 0, 1.getDp(), 0)
                    holder.binding.vBottom.layoutParams = layoutParams
                }
            }
            // Uses the same emptiness test as above, so the width rules and the placeholder always
            // agree.
            if (isNullOrBlankOrSingleSpace(item.content)) {
                holder.binding.tvLyrics.setBackgroundResource(R.mipmap.icon_empty)
                holder.binding.tvLyrics.text = ""
            } else {
                holder.binding.tvLyrics.setBackgroundResource(0)
                holder.binding.tvLyrics.text = item.content
            }

            // Colour strings must be accepted by Color.parseColor, or binding throws.
            if (item.pitchInfo != null) {
                holder.binding.vBottom.background = createDynamicShape(mContext, Color.parseColor(item.pitchInfo!!.color))
            } else if (item.paragraph != null) {
                holder.binding.vBottom.background = createDynamicShape(mContext, Color.parseColor(item.paragraph!!.color))
            } else {
                holder.binding.vBottom.setBackgroundResource(0)
            }
        }
    }

    /**
     * Only exactly one space counts as blank: "  " with two spaces, or a tab, is treated as
     * content.
     */
    private fun isNullOrBlankOrSingleSpace(str: String?): Boolean {
        return when {
            str == null -> true
            str.isEmpty() -> true
            str == " " -> true
            else -> false
        }
    }
}
