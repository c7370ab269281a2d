/*
 * Shows rows of LyricsInfo lists, each hosting a one-row horizontal grid whose InteriorAdapter is
 * handed the row's list on bind. A click on an inner item reaches OnInnerItemClickListener with
 * the outer row's absoluteAdapterPosition and the inner position. selectedPosition marks one row
 * with a background on fl and visible edit and delete icons. updateDataByPosition replaces one
 * row's list and rebinds that row.
 */
package com.smart.guitar.ui.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemLyricsOuterLayerBinding
import com.smart.guitar.vo.LyricsInfo

class OuterLayerAdapter : BaseQuickAdapter<List<LyricsInfo>, OuterLayerAdapter.VH>() {
    /**
     * Read when a click happens, so a listener set after holders exist still receives clicks.
     */
    private var mOnInnerItemClickListener: OnInnerItemClickListener? = null

    private var mCurrentSelectPosition: Int = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<ItemLyricsOuterLayerBinding>(
            LayoutInflater.from(parent.context), R.layout.item_lyrics_outer_layer, parent, false
        )
        return VH(binding)
    }


    override fun onBindViewHolder(holder: VH, position: Int, item: List<LyricsInfo>?) {
        val dataBinding = holder.dataBinding
        // A null item throws NullPointerException here.
        holder.setDataSource(item!!)
        updateBg(holder, position)
    }

    fun setOnInnerItemClickListener(listener: OnInnerItemClickListener) {
        mOnInnerItemClickListener = listener
    }


    /**
     * The background and both icons follow the same test, so only the selected row shows them.
     */
    private fun updateBg(holder: VH, position: Int) {
        if (mCurrentSelectPosition == position) {
            holder.dataBinding.fl.setBackgroundResource(R.mipmap.icon_lyrics_select)
        } else {
            holder.dataBinding.fl.setBackgroundResource(0)
        }
        holder.dataBinding.ivEdit.visibility =
            if (mCurrentSelectPosition == position) View.VISIBLE else View.GONE
        holder.dataBinding.ivDeleteS.visibility =
            if (mCurrentSelectPosition == position) View.VISIBLE else View.GONE
    }

    /**
     * The setter rebinds the old row, skipped when it is -1, and then the new row; for example,
     * moving 1 to 4 notifies 1 and then 4.
     */
    var selectedPosition: Int
        get() = mCurrentSelectPosition
        set(position) {
            val oldSelectPosition = mCurrentSelectPosition
            mCurrentSelectPosition = position
            if (oldSelectPosition != -1) {
                notifyItemChanged(oldSelectPosition)
            }
            notifyItemChanged(mCurrentSelectPosition)
        }

    /**
     * Replaces the list at position through the base adapter's set, then rebinds that row.
     */
    fun updateDataByPosition(position: Int, lyricsInfo: List<LyricsInfo>) {
        set(position, lyricsInfo)
        notifyItemChanged(position)
    }


    inner class VH(val dataBinding: ItemLyricsOuterLayerBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        var mAdapter: InteriorAdapter

        init {
            // Span count 1 with horizontal orientation lays the inner items out in a single line.
            val layoutManager = GridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)
            dataBinding.rvInterior.layoutManager = layoutManager
            dataBinding.rvInterior.setRecycledViewPool(RecyclerView.RecycledViewPool())
            mAdapter = InteriorAdapter()
            dataBinding.rvInterior.adapter = mAdapter
            // absoluteAdapterPosition is read at click time, so it reflects where the outer row
            // currently sits.
            mAdapter.setOnItemClickListener { _, _, position ->
                mOnInnerItemClickListener?.onInnerItemClick(absoluteAdapterPosition, position)
            }
        }

        fun setDataSource(mutableList: List<LyricsInfo>) {
            mAdapter.submitList(mutableList)
        }
    }
}
