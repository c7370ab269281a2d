/*
 * Binds LyricsInfo items to editable lyric rows, each with a header line above the text and a
 * coloured or placeholder background under it. A pitch takes precedence over a paragraph, which
 * takes precedence over a plain chord, both for the header text and for the background colour. A
 * single selected row is tracked by index and outlined. Callers change the selection through
 * selectedPosition and replace single items through updateDataByPosition; both redraw only the
 * rows involved.
 */
package com.smart.guitar.ui.create.adapter

import android.graphics.Color
import android.text.TextUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemEditLyricsBinding
import com.smart.guitar.utils.ParagraphI18n
import com.smart.guitar.vo.LyricsInfo
import com.smart.lib_base.BaseRecyclerAdapter

class EditLyricsAdapter : BaseRecyclerAdapter<LyricsInfo, ItemEditLyricsBinding>() {

    /**
     * -1 means no row is selected; the setter treats it as having no previous row to redraw.
     */
    private var mCurrentSelectPosition = -1

    override fun getAdapterItemRes(): Int {
        return R.layout.item_edit_lyrics
    }

    override fun onBindHolder(binding: ItemEditLyricsBinding, position: Int) {
        val content = data[position].content
        //设置和弦
        val info = data[position]
        val pitchInfo = info.pitchInfo
        if (pitchInfo != null) {
            // The header joins the pitch parts in upper, lower, middle order, then the chord
            // title, or nothing when there is no chord.
            binding.tvTop.text = pitchInfo.upper + pitchInfo.lower + pitchInfo.middle + data[position].chordValue?.title.orEmpty()
        } else if (info.paragraph != null) {
            binding.tvTop.text = ParagraphI18n.getDisplayName(mContext, info.paragraph)
        } else {
            binding.tvTop.text = data[position].chordValue?.title.orEmpty()
        }

        if (pitchInfo != null) {
            // Colour strings must be accepted by Color.parseColor, such as "#RRGGBB", or binding
            // throws.
            binding.tv.background = createDynamicShape(mContext, Color.parseColor(pitchInfo.color))
        } else if (info.paragraph != null) {
            binding.tv.background = createDynamicShape(mContext, Color.parseColor(info.paragraph!!.color))
        } else if (content?.trim().isNullOrEmpty()) {
            binding.tv.setBackgroundResource(R.mipmap.icon_empty_1)
        } else {
            // Clearing to 0 removes a placeholder left on a recycled view.
            binding.tv.setBackgroundResource(0)
        }

        if (TextUtils.isEmpty(content)) {
            binding.tv.text = ""
        } else {
            binding.tv.text = content
        }
        // Both branches set a background so a recycled row does not keep an old outline.
        if (mCurrentSelectPosition == position) {
            binding.flBg.setBackgroundResource(R.drawable.shape_white_stroke_w1_r6)
        } else {
            binding.flBg.setBackgroundResource(0)
        }
    }

    fun updateDataByPosition(position: Int, info: LyricsInfo) {
        // Replaces the item in place and redraws only that row; position must be inside data.
        data[position] = info
        // 刷新适配器
        notifyItemChanged(position)
    }

    var selectedPosition: Int
        get() = mCurrentSelectPosition
        set(position) {
            // The old row is redrawn to drop its outline and the new one to gain it; with no
            // previous selection only the new row is redrawn.
            val oldPosition = mCurrentSelectPosition
            mCurrentSelectPosition = position
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
                notifyItemChanged(mCurrentSelectPosition)
            } else {
                notifyItemChanged(mCurrentSelectPosition)
            }
        }
}
