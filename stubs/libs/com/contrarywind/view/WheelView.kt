// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served): a wheel of adapter items picked by dragging.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The library's WheelAdapter also declares indexOf; this one has only the count and the item.
 */
interface WheelAdapter<T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T
}

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
    }
    private val itemHeight get() = paint.textSize * 2
    private var cyclic = true
    private var dividerColor = Color.LTGRAY
    private var textColorCenter = Color.DKGRAY
    private var textColorOut = Color.GRAY
    private var textXOffset = 0
    private var offset = 0f
    private var lastY = 0f
    private var onItemSelectedListener: OnItemSelectedListener? = null
    var adapter: WheelAdapter<*>? = null
        set(value) {
            field = value
            invalidate()
        }
    var currentItem = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
    }

    fun setDividerColor(color: Int) {
        dividerColor = color
        invalidate()
    }

    fun setTextColorCenter(color: Int) {
        textColorCenter = color
        invalidate()
    }

    fun setTextColorOut(color: Int) {
        textColorOut = color
        invalidate()
    }

    fun setTextXOffset(offset: Int) {
        textXOffset = offset
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * VISIBLE_ITEMS).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val count = adapter?.getItemsCount() ?: 0
        val center = height / 2f
        paint.color = dividerColor
        canvas.drawLine(0f, center - itemHeight / 2, width.toFloat(), center - itemHeight / 2, paint)
        canvas.drawLine(0f, center + itemHeight / 2, width.toFloat(), center + itemHeight / 2, paint)
        if (count == 0) return
        for (i in -VISIBLE_ITEMS / 2 - 1..VISIBLE_ITEMS / 2 + 1) {
            var index = currentItem + i
            if (cyclic) index = Math.floorMod(index, count) else if (index !in 0 until count) continue
            paint.color = if (i == 0) textColorCenter else textColorOut
            val y = center + i * itemHeight + offset - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(adapter!!.getItem(index).toString(), width / 2f + textXOffset, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val count = adapter?.getItemsCount() ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                while (offset > itemHeight / 2 && (cyclic || currentItem > 0)) {
                    offset -= itemHeight
                    currentItem = Math.floorMod(currentItem - 1, count)
                }
                while (offset < -itemHeight / 2 && (cyclic || currentItem < count - 1)) {
                    offset += itemHeight
                    currentItem = Math.floorMod(currentItem + 1, count)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                offset = 0f
                invalidate()
                // There is no fling or settling scroll as in the library's wheel: the listener
                // gets the centered item as soon as the finger lifts, after any drag or plain
                // touch.
                onItemSelectedListener?.onItemSelected(currentItem)
            }
        }
        return true
    }

    private companion object {
        const val VISIBLE_ITEMS = 5
    }
}
