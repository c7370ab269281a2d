/*
 * Shows lyric lines as rows, each hosting a horizontal RecyclerView whose LyricsAdapter receives
 * the line split into one string per character. updateSelect marks one row, which gets the
 * selection background and visible edit and delete icons. A click on a row's main layout reports
 * the item view, the position and a new character list to the listener. setDataSource replaces
 * every line, while addDataSource appends lines.
 */
package com.smart.guitar.ui.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemLyricsOuterLayerBinding

class LyricsOuterLayerAdapter : RecyclerView.Adapter<LyricsOuterLayerAdapter.ViewHolder>() {
    private lateinit var mContext: Context
    /**
     * -1 means no row is selected, so every row renders without highlight or icons.
     */
    private var mCurrentSelectPosition: Int = -1

    private val data: MutableList<String> = mutableListOf()

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, bean: MutableList<String>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Context is taken from the parent each time a holder is created.
        mContext = parent.context
        val binding = DataBindingUtil.inflate<ItemLyricsOuterLayerBinding>(
            LayoutInflater.from(
                mContext
            ), R.layout.item_lyrics_outer_layer, parent, false
        )
        binding.executePendingBindings()
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Break the line into single characters
        val bean = data[position].map { it.toString() }.toMutableList()
        holder.setDataSource(bean)
        val dataBinding = holder.dataBinding
        // The selection background, the edit icon and the delete icon all follow the same position
        // test.
        if (mCurrentSelectPosition == position) {
            holder.rv.setBackgroundResource(R.mipmap.icon_lyrics_select)
        } else {
            holder.rv.setBackgroundResource(0)
        }
        dataBinding.ivEdit.visibility =
            if (mCurrentSelectPosition == position) View.VISIBLE else View.GONE
        dataBinding.ivDeleteS.visibility =
            if (mCurrentSelectPosition == position) View.VISIBLE else View.GONE

        // position is the value captured at this bind; the character list is rebuilt from data
        // when the click happens, for example "Hi" gives ["H", "i"].
        holder.main.setOnClickListener {
            listener?.onItemClick(
                holder.itemView, position, data[position].map { it.toString() }.toMutableList()
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Clears and refills the list. The final notifyDataSetChanged rebinds every row whether or not
     * the range call ran.
     */
    fun setDataSource(mutableList: MutableList<String>) {
        data.clear()
        data.addAll(mutableList)
        if (data.size > 0) {
            notifyItemRangeChanged(0, data.size)
        }
        notifyDataSetChanged()
    }

    /**
     * Rebinds all rows so that the previously selected row loses its highlight; -1 clears the
     * selection.
     */
    fun updateSelect(position: Int) {
        mCurrentSelectPosition = position
        notifyDataSetChanged()
    }

    /**
     * Notifies only the added range, for example 3 existing lines plus 2 new lines gives
     * notifyItemRangeInserted(3, 2); the selection is not changed.
     */
    fun addDataSource(mutableList: MutableList<String>) {
        val start = data.size
        data.addAll(mutableList)
        notifyItemRangeInserted(start, mutableList.size)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    class ViewHolder(val dataBinding: ItemLyricsOuterLayerBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val rv: RecyclerView = dataBinding.rvInterior
        val main: ConstraintLayout = dataBinding.main
        val edit: AppCompatImageView = dataBinding.ivEdit
        var mAdapter: LyricsAdapter

        /**
         * Each holder gets its own horizontal layout manager, a separate RecycledViewPool and its
         * own LyricsAdapter, which setDataSource then feeds.
         */
        init {
            val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            dataBinding.rvInterior.layoutManager = layoutManager
            dataBinding.rvInterior.setRecycledViewPool(RecyclerView.RecycledViewPool())
            mAdapter = LyricsAdapter()
            dataBinding.rvInterior.adapter = mAdapter
        }

        fun setDataSource(mutableList: MutableList<String>) {
            mAdapter.setDataSource(mutableList)
        }
    }
}
