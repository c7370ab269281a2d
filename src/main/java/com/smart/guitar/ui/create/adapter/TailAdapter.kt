/*
 * Supplies one tail row whose content comes entirely from the item_tail layout. The layout is
 * inflated through data binding, only its root view is kept in a QuickViewHolder, and the String
 * item is never used to change the view.
 */
package com.smart.guitar.ui.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemTailBinding

/**
 * Single tail item shown after the list content.
 */
class TailAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        val view = DataBindingUtil.inflate<ItemTailBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_tail,
            parent,
            false
        ).root
        return QuickViewHolder(view)
    }
    /**
     * Left empty, so the tail row looks the same whatever the item is.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
    }
}
