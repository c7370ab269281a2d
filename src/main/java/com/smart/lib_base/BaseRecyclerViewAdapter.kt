/*
 * Adapter built on BaseQuickAdapter that inflates one data-binding layout for every row. It passes
 * each row's binding, position and item to the subclass's onBindHolder.
 */
package com.smart.lib_base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

abstract class BaseRecyclerViewAdapter<B : Any,VDB : ViewDataBinding> : BaseQuickAdapter<B,BaseRecyclerViewAdapter<B,VDB>.VH>() {
    protected lateinit var mContext: Context

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // 解析布局
        mContext = parent.context
        val rootView = DataBindingUtil.inflate<VDB>(
            LayoutInflater.from(
                mContext
            ), getAdapterItemRes(), parent, false
        )
        // Flushing pending bindings right after inflation brings the binding's views up to date
        // before the holder is returned.
        rootView.executePendingBindings()
        return VH(rootView)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: B?
    ) {
        // item is nullable as BaseQuickAdapter supplies it, so subclasses must handle null.
        onBindHolder(holder.binding, position, item)
    }

    inner class VH(var binding: VDB) : RecyclerView.ViewHolder(binding.root) {

    }

    abstract fun getAdapterItemRes(): Int

    abstract fun onBindHolder(binding: VDB, position: Int, item: B?)
}
