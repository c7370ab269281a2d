/*
 * Shows a list of rows, each holding a horizontal inner list of LyricsInfo run by its own
 * PerformanceInteriorAdapter. The outer adapter keeps the shared state: the selected row, the row
 * after it and the plain-text flag. Every bind copies that state into the row's inner adapter, so
 * the setters change a field and then call notifyItemChanged to let the rebind carry the new value
 * down. A click on an inner item is passed on as a pair: the outer row position and the inner
 * position.
 */
package com.smart.guitar.ui.create.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemPerformanceBinding
import com.smart.guitar.vo.LyricsInfo

class PerformanceOuterLayerAdapter :
    BaseQuickAdapter<List<LyricsInfo>, PerformanceOuterLayerAdapter.VH>() {

    private var plainTextOnlyMode = false
    private var mOnInnerItemClickListener: OnInnerItemClickListener? = null
    /**
     * Index of the selected outer row; -1 means no row is selected.
     */
    private var mCurrentSelectPosition: Int = -1
    private var mPreNextPosition: Int = -1
    /**
     * Row after the selected one, reset to selected + 1 each time selectedPosition is set.
     */
    private var mCurrentNexPosition: Int = -1

    inner class VH(val dataBinding: ItemPerformanceBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        lateinit var mAdapter: PerformanceInteriorAdapter

        init {
            val layoutManager = GridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)
            dataBinding.rvInterior.isNestedScrollingEnabled = false
            dataBinding.rvInterior.layoutManager = layoutManager
            // A separate pool per row, so inner views are not shared between rows' inner lists.
            dataBinding.rvInterior.setRecycledViewPool(RecyclerView.RecycledViewPool())
            mAdapter = PerformanceInteriorAdapter()
            dataBinding.rvInterior.adapter = mAdapter
            // absoluteAdapterPosition is read when the click happens, so it reflects the row's
            // current position rather than its position when the holder was created.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                mOnInnerItemClickListener?.onInnerItemClick(
                    absoluteAdapterPosition,
                    position
                )
            }
        }

        fun setDataSource(mutableList: List<LyricsInfo>) {
            mAdapter.submitList(mutableList)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val dataBinding: ItemPerformanceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_performance,
            parent,
            false
        )
        return VH(dataBinding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: List<LyricsInfo>?) {
        // Expects a non-null row list; a null item throws here.
        holder.setDataSource(item!!)
        // Runs on every bind, so notifyItemChanged is the only way new selection, next-row or mode
        // values reach an inner adapter.
        holder.mAdapter.bindOuterLayerPosition(position)
        holder.mAdapter.setGlobalSelectedOuterPosition(mCurrentSelectPosition)
        holder.mAdapter.setNextPosition(mCurrentNexPosition)
        holder.mAdapter.setPlainTextOnlyMode(plainTextOnlyMode)
    }

    fun setOnInnerItemClickListener(listener: OnInnerItemClickListener) {
        mOnInnerItemClickListener = listener
    }


    /**
     * Example: going from 2 to 5 notifies rows 2, 5, 3 (the old next row) and 6. From -1, only the
     * new row and its next row are notified.
     */
    var selectedPosition: Int
        get() = mCurrentSelectPosition
        set(position) {
            val preSelectPosition = mCurrentSelectPosition
            mCurrentSelectPosition = position

            if (preSelectPosition != -1) {
                notifyItemChanged(preSelectPosition)
                if (preSelectPosition != mCurrentSelectPosition) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(preSelectPosition)
                    if(holder is PerformanceInteriorAdapter.VH){
                        holder.stopBreathingAnimation()
                    }

                }
            }

            if (mCurrentSelectPosition != -1) {
                notifyItemChanged(mCurrentSelectPosition)
            }

            val preNextPosition = mCurrentNexPosition
            // When position is -1 this yields 0, so row 0 is marked as next and rebound.
            mCurrentNexPosition = mCurrentSelectPosition + 1
            if (preNextPosition != -1) {
                notifyItemChanged(preNextPosition)
            }
            notifyItemChanged(mCurrentNexPosition) //绑定数据阶段，把相应的数据传递到内部子项中
        }


    fun updatePosition() {
    }

    /**
     * Returns null when the selected row is -1, off screen or not laid out yet.
     */
    fun getInteriorAdapter(): PerformanceInteriorAdapter? {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(mCurrentSelectPosition)
        return if (viewHolder is VH) {
            viewHolder.mAdapter
        } else {
            null
        }
    }

    /**
     * Same lookup for any row; null when that row has no attached holder.
     */
    fun getInteriorAdapter(position: Int): PerformanceInteriorAdapter? {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        return if (viewHolder is VH) {
            viewHolder.mAdapter
        } else {
            null
        }
    }

    fun setPlainTextOnlyMode(enabled: Boolean) {
        // Returns early when the mode is unchanged, which avoids a full rebind.
        if (plainTextOnlyMode == enabled) return
        plainTextOnlyMode = enabled
        // Attached rows are updated right away, and notifyDataSetChanged then rebinds every row so
        // detached ones pick up the flag in onBindViewHolder.
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val childView = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(childView)
            if (holder is VH) {
                holder.mAdapter.setPlainTextOnlyMode(enabled)
            }
        }
        notifyDataSetChanged()
    }

    fun updateInterior(interiorPosition: Int) {
        // Does nothing when the selected row has no attached holder.
        getInteriorAdapter()?.selectedPosition = interiorPosition
    }

    fun updateDataByPosition(position: Int) {
        notifyItemChanged(position)
    }

}

/**
 * Converts dp to pixels with the system density and truncates the result, e.g. 10 at density 2.75
 * gives 27.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
