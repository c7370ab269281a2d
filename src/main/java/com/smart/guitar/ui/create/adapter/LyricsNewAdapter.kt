/*
 * Draws each row, which is a list of LyricsInfo, as a strip of LyricsView children that are built
 * fresh on every bind. Only the row at mCurrentSelectPosition is highlighted, with white text, a
 * pitch or paragraph background colour, a heartbeat animation and a chord title; other rows show
 * grey text. The public *ByTag methods and updateItemTextSize change children of a row that is
 * already on screen, found by adapter position. They do nothing for rows that are not laid out,
 * and the next bind of that row overwrites them from the data.
 */
package com.smart.guitar.ui.create.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemLyricsNewBinding
import com.smart.guitar.view.LyricsView
import com.smart.guitar.vo.LyricsInfo
import com.smart.lib_base.BaseRecyclerViewAdapter

class LyricsNewAdapter : BaseRecyclerViewAdapter<List<LyricsInfo>, ItemLyricsNewBinding>() {
    private val TAG = "LyricsNewAdapter"

    /**
     * -1 means no row is selected; onBindHolder compares each position against this value.
     */
    private var mCurrentSelectPosition: Int = -1
    /**
     * Size given to every LyricsView on bind; setTextSize changes it and rebinds every row.
     */
    private var textSize = 15
    private val viewHolderCache = mutableMapOf<Int, ViewHolder>()

    override fun getAdapterItemRes(): Int {
        return R.layout.item_lyrics_new
    }

    override fun onBindHolder(
        binding: ItemLyricsNewBinding, position: Int, item: List<LyricsInfo>?
    ) {
        // Null when no holder of this ViewHolder type is found at the position; lyricsViews is
        // then simply not recorded.
        val viewHolder = getViewHolder(position)
        viewHolder?.let {
            viewHolderCache[position] = it
        }

        val isSelect = mCurrentSelectPosition == position
        // Recycled item views still hold the previous row's LyricsViews, so they are removed
        // before the row is rebuilt.
        binding.llRoot.removeAllViews()
        val layoutList = mutableListOf<LyricsView>()
        item?.forEach { item ->
            val lyricsView = LyricsView(context)
            lyricsView.setMainText(item.content)
            lyricsView.setMainTextColor(
                ContextCompat.getColor(
                    context, if (isSelect) R.color.white else R.color.COLOR_999999
                )
            )
            lyricsView.setMainTextSize(textSize)
            val pitchInfo = item.pitchInfo
            val paragraph = item.paragraph
            val chordValue = item.chordValue
            // pitchInfo wins over paragraph. A word with both gets the pitch colour and the
            // heartbeat, while a word with only a paragraph gets that colour and no animation.
            // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
            if (isSelect) {
                if (pitchInfo != null) {
                    lyricsView.setMainTextBackground(Color.parseColor(pitchInfo.color))
                    lyricsView.setMainTextHeartbeatAnim()
                } else if (paragraph != null) {
                    lyricsView.setMainTextBackground(Color.parseColor(paragraph.color))
                }
                // The chord title is shown only on the selected row; unselected words never get
                // top text.
                if (chordValue != null) {
                    lyricsView.setTopText(chordValue.title)
                }
            } else {
                lyricsView.clearMainTextBackground()
                lyricsView.stopMainTextHeartbeatAnim()
            }
            binding.llRoot.addView(lyricsView)
            layoutList.add(lyricsView)
        }

        // Records the views built in this bind on the holder, in the same order as item.
        viewHolder?.lyricsViews = layoutList
    }

    /**
     * Returns null when recyclerView is not a RecyclerView, when no holder exists at the position,
     * or when the holder is of another type; any exception also becomes null.
     */
    private fun getViewHolder(position: Int): ViewHolder? {
        return try {
            val viewHolder = (recyclerView as? RecyclerView)?.findViewHolderForAdapterPosition(position)
            if (viewHolder is ViewHolder) viewHolder else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Finds the bound item view, binds ItemLyricsNewBinding to it to reach llRoot, and applies
     * updateAction to the child at childPosition if that child is a LyricsView. An off-screen row
     * or an out-of-range child index leads to no action.
     */
    private fun updateChildViewByTag(
        itemPosition: Int, childPosition: Int, updateAction: (LyricsView) -> Unit
    ) {
        (recyclerView as? RecyclerView)?.findViewHolderForAdapterPosition(itemPosition)?.itemView?.let { itemView ->
            ItemLyricsNewBinding.bind(itemView)?.llRoot?.getChildAt(childPosition)
                ?.let { it as? LyricsView }?.let(updateAction)
        }
    }

    /**
     * Each of these wrappers applies one LyricsView change through updateChildViewByTag, with the
     * same on-screen-only limits.
     */
    fun updateChildViewColorByTag(itemPosition: Int, childPosition: Int, color: Int) {
        updateChildViewByTag(itemPosition, childPosition) { layout ->
            layout.setMainTextColor(color)
        }
    }

    fun updateChildViewBackgroundByTag(itemPosition: Int, childPosition: Int, color: Int) {
        updateChildViewByTag(itemPosition, childPosition) { layout ->
            layout.setMainTextBackground(color)
        }
    }

    fun clearChildViewBackgroundByTag(itemPosition: Int, childPosition: Int) {
        updateChildViewByTag(itemPosition, childPosition) { layout ->
            layout.clearMainTextBackground()
        }
    }

    fun updateChildViewTextByTag(itemPosition: Int, childPosition: Int, text: String) {
        updateChildViewByTag(itemPosition, childPosition) { layout ->
            layout.setMainText(text)
        }
    }

    fun updateChildViewTopTextByTag(itemPosition: Int, childPosition: Int, text: String) {
        updateChildViewByTag(itemPosition, childPosition) { layout ->
            layout.setTopText(text)
        }
    }

    fun startChildViewHeartbeatByTag(itemPosition: Int, childPosition: Int) {
        updateChildViewByTag(itemPosition, childPosition) { layout ->
            layout.setMainTextHeartbeatAnim()
        }
    }

    fun stopChildViewHeartbeatByTag(itemPosition: Int, childPosition: Int) {
        updateChildViewByTag(itemPosition, childPosition) { layout ->
            layout.stopMainTextHeartbeatAnim()
        }
    }

    /**
     * Resizes every child of one visible row but leaves textSize as it is, so the row goes back to
     * textSize when it is next bound.
     */
    fun updateItemTextSize(itemPosition: Int, size: Int) {
        (recyclerView as? RecyclerView)?.findViewHolderForAdapterPosition(itemPosition)?.itemView?.let { itemView ->
            val root = ItemLyricsNewBinding.bind(itemView).llRoot
            for (i in 0 until root.childCount) {
                (root.getChildAt(i) as? LyricsView)?.setMainTextSize(size)
            }
        }
    }

    /**
     * Rebinds the new row and then the old one; for example, moving from 2 to 5 notifies 5 and
     * then 2. Passing -1 clears the selection and rebinds only the old row.
     */
    fun setSelectedPosition(position: Int) {
        val oldSelectPosition = mCurrentSelectPosition
        mCurrentSelectPosition = position
        if (mCurrentSelectPosition != -1) {
            notifyItemChanged(mCurrentSelectPosition)
        }
        notifyItemChanged(oldSelectPosition)
    }

    /**
     * Rebinds rows 0 until itemCount so that each row rebuilds its LyricsViews with the new size.
     */
    fun setTextSize(size: Int) {
        textSize = size
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * lyricsViews starts empty and is filled by onBindHolder when this holder is found at the
     * bound position.
     */
    class ViewHolder(binding: ItemLyricsNewBinding) : RecyclerView.ViewHolder(binding.root) {
        var lyricsViews: List<LyricsView> = emptyList()
    }
}
