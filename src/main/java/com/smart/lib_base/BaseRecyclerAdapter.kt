/*
 * A generic RecyclerView adapter that keeps a mutable list and inflates one data-binding layout
 * per row, chosen by the subclass. onCreateViewHolder inflates the row, wraps it in RootViewHolder
 * and wires child-view clicks from the id-keyed SparseArray. onBindViewHolder hands the binding to
 * onBindHolder, then to onBindingViewHolder, and sets the row click and long-click listeners.
 * Child listeners must be added before holders are created, because they are wired only at
 * creation.
 */
package com.smart.lib_base

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<B, VDB : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerAdapter<B, VDB>.RootViewHolder>() {
    protected lateinit var mContext: Context
    protected var listener: OnItemClickListener<B>? = null
    protected var childListener: OnItemClickListener<B>? = null
    protected var longListener: OnLongItemClickListener<B>? = null
    protected val TAG = javaClass.simpleName

    //数据源
    var data: MutableList<B> = mutableListOf()

    /**
     * 只能是RecyclerView item中具备的控件，加了点击监听器，切忌多加，忘记意义所在
     */
    private var mOnItemChildClickArray: SparseArray<OnItemChildClickListener<B>>? = null

    /**
     * 适配器绑定的布局文件
     *
     * @return 布局文件
     */
    abstract fun getAdapterItemRes(): Int

    /**
     * @param id item中控件的id
     */
    fun addOnItemChildClickListener(
        id: Int,
        listener: OnItemChildClickListener<B>
    ): BaseRecyclerAdapter<B, VDB> {
        // The array is created on first use with capacity 2. Adding the same id again replaces the
        // earlier listener, since put overwrites the key.
        val array = mOnItemChildClickArray ?: SparseArray<OnItemChildClickListener<B>>(2)
        array.put(id, listener)
        mOnItemChildClickArray = array
        return this
    }

    //第一步 定义接口
    fun interface OnItemClickListener<B> {
        fun onItemClick(view: View, position: Int, bean: B)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<B>) {
        this.listener = listener
    }

    /**
     * [长按监听器]
     */
    interface OnLongItemClickListener<B> {
        fun onLongItemClick(view: View, position: Int, bean: B)
    }

    fun setOnLongItemClickListener(listener: OnLongItemClickListener<B>) {
        this.longListener = listener
    }

    //第一步 定义接口
    fun interface OnItemChildClickListener<B> {
        fun onItemClick(view: View, position: Int, bean: B)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RootViewHolder {
        // 解析布局
        mContext = parent.context
        val rootView = DataBindingUtil.inflate<VDB>(
            LayoutInflater.from(
                mContext
            ), getAdapterItemRes(), parent, false
        )
        // Flushes pending bindings right after inflation, before the holder exists.
        rootView.executePendingBindings()
        val holder = RootViewHolder(rootView)
        //绑定视图点击事件
        bindViewClick(holder)
        return holder
    }

    private fun bindViewClick(holder: RootViewHolder) {
        // Without any registered child listeners, no child view gets a click handler.
        val array = mOnItemChildClickArray ?: return
        val size = array.size()
        if (size == 0) return
        for (i in 0 until size) {
            val key = array.keyAt(i)
            // Ids that do not exist in this row layout are skipped.
            val childView = holder.itemView.findViewById<View>(key)
            if (childView != null) {
                childView.setOnClickListener { v ->
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    }
                    onItemChildClick(v, position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RootViewHolder, position: Int) {
        onBindHolder(holder.binding, position)
        onBindingViewHolder(holder, position)
        // Row listeners are set again on every bind and report the position passed to that bind.
        holder.binding.root.setOnClickListener {
            if (this@BaseRecyclerAdapter.listener != null) {
                listener!!.onItemClick(holder.itemView, position, data[position])
            }
        }
        holder.binding.root.setOnLongClickListener {
            if (this@BaseRecyclerAdapter.longListener != null) {
                longListener!!.onLongItemClick(holder.itemView, position, data[position])
            }
            // Returning true consumes the long press even when no listener is set, so no normal
            // click follows it.
            true
        }
    }

    open fun onBindingViewHolder(holder: RootViewHolder, position: Int) {}

    /**
     * The same list object is cleared and refilled rather than replaced.
     */
    open fun setDataSource(mutableList: List<B>) {
        this.data.clear()
        data.addAll(mutableList)
        if (data.size > 0) {
            notifyItemRangeChanged(0, data.size)
        }
        notifyDataSetChanged()
    }

    open fun addDataSource(mutableList: List<B>) {
        this.data.addAll(mutableList)
        // The start index is computed after appending. For example, 5 items plus 3 new gives size
        // 8, so the range starts at 5 with a count of 3.
        notifyItemRangeInserted(data.size - mutableList.size, mutableList.size)
    }

    open fun addDataSource(position: Int, item: B) {
        this.data.add(position, item)
        notifyItemInserted(position)
        // Rebinds rows from the insert point to the end. For example, inserting at 2 into a list
        // that now has 6 items rebinds 4 rows.
        notifyItemRangeChanged(position, data.size - position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class RootViewHolder(var binding: VDB) : RecyclerView.ViewHolder(binding.root) {

    }

    abstract fun onBindHolder(binding: VDB, position: Int)

    protected open fun onItemChildClick(v: View, position: Int) {
        // The listener is found by the clicked view's id. The position must fall inside data.
        mOnItemChildClickArray?.get(v.id)?.onItemClick(v, position, data[position])
    }
}
