package com.smart.guitar.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ConvertUtils
import com.smart.guitar.databinding.WheelItemBinding

/**
 * 单列滚轮选择器
 */
class SingleWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private val views = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var items: List<String> = emptyList()
    private var offset = 1
    private var itemHeight = 0
    private var selectIndex = 0

    // 滚动停止后对齐到选中项
    private val settleTask = object : Runnable {
        var lastScrollY = -1
        override fun run() {
            if (scrollY != lastScrollY) {
                lastScrollY = scrollY
                postDelayed(this, 50)
            } else {
                smoothScrollTo(0, selectIndex * itemHeight)
            }
        }
    }

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        addView(views)
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setItems(list: List<String>) {
        items = list
        views.removeAllViews()
        val padding = ConvertUtils.dp2px(8f)
        (List(offset) { "" } + list + List(offset) { "" }).forEach {
            val binding = WheelItemBinding.inflate(LayoutInflater.from(context), views, false)
            binding.itemText.text = it
            binding.itemText.gravity = Gravity.CENTER
            binding.itemText.setPadding(0, padding, 0, padding)
            views.addView(binding.root)
        }
        val item = views.getChildAt(0)
        item.measure(0, 0)
        itemHeight = item.measuredHeight
        layoutParams?.height = itemHeight * (offset * 2 + 1)
        requestLayout()
        refreshItems()
    }

    fun setSeletion(position: Int) {
        selectIndex = position
        refreshItems()
        post { scrollTo(0, position * itemHeight) }
    }

    fun getSelectIndex(): Int = selectIndex

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (itemHeight == 0 || items.isEmpty()) return
        selectIndex = ((t + itemHeight / 2) / itemHeight).coerceIn(0, items.size - 1)
        refreshItems()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            settleTask.lastScrollY = -1
            post(settleTask)
        }
        return super.onTouchEvent(ev)
    }

    private fun refreshItems() {
        views.children.forEachIndexed { index, view ->
            (view as TextView).setTextColor(if (index == selectIndex + offset) Color.WHITE else Color.GRAY)
        }
    }
}
