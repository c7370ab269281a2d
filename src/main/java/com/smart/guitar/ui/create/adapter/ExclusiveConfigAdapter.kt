/*
 * Lists Qpzs configurations as cards showing name, yd, bpm, style and xys, with N/A for any empty
 * field. One card can be selected; the selected index picks between two card backgrounds. Changing
 * the selection through setSelectedPosition redraws the previous and the new card. The menu icon
 * is hidden on the first two positions.
 */
package com.smart.guitar.ui.create.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.databinding.ItemExclusiveConfigBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class ExclusiveConfigAdapter : BaseRecyclerViewAdapter<Qpzs, ItemExclusiveConfigBinding>() {

    private var mCurrentSelectPosition = -1

    override fun getAdapterItemRes(): Int {
        return R.layout.item_exclusive_config
    }

    override fun onBindHolder(binding: ItemExclusiveConfigBinding, position: Int, item: Qpzs?) {
        // Serializes the whole item to JSON with a new Gson on every bind.
        Log.e("TAG", "onBindHolder: " + item?.let { Gson().toJson(it) })
        item?.let {
            binding.tvTitle.text = item.name
            // TextUtils.isEmpty is true for null as well as "", so both show N/A.
            binding.tvYd.text = if (TextUtils.isEmpty(item.yd)) "N/A" else item.yd
            binding.tvBpm.text = if (TextUtils.isEmpty(item.bpm)) "N/A" else item.bpm
            binding.tvStyle.text = if (TextUtils.isEmpty(item.style)) "N/A" else item.style
            binding.tvXys.text = if (TextUtils.isEmpty(item.xys)) "N/A" else item.xys
        }
        // Both branches set a background so recycled cards do not keep a stale selection state.
        if (mCurrentSelectPosition == position) {
            binding.cl.setBackgroundResource(R.mipmap.icon_config_bg_p)
        } else {
            binding.cl.setBackgroundResource(R.mipmap.icon_config_bg_n)
        }
        // Positions 0 and 1 never show the menu icon; from position 2 on it is shown.
        if (position <= 1) {
            binding.ivMenu.visibility = View.GONE
        } else {
            binding.ivMenu.visibility = View.VISIBLE
        }
    }

    fun getSelectedPosition() = mCurrentSelectPosition

    fun setSelectedPosition(position: Int) {
        // -1 means nothing was selected before, so only the new card needs redrawing.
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
