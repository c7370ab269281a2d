/*
 * A RecyclerView with changed fling physics. At construction it reaches the private OverScroller
 * through reflection and sets its friction to a tenth of the system scroll friction. Every fling
 * then starts with both velocities halved, for example 3000 px/s becomes 1500.
 */
package com.smart.guitar.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 可阻尼的RecyclerView
 */
class DampingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    private val overscrollEffect = 0.4f

    init {
        // 通过反射修改内部OverScroller的摩擦系数
        try {
            // This depends on RecyclerView's private field names mViewFlinger and mOverScroller.
            // If a lookup or the cast fails, the catch only prints the trace and the default
            // friction stays.
            val viewFlinger = RecyclerView::class.java.getDeclaredField("mViewFlinger")
            viewFlinger.isAccessible = true
            val mViewFlinger = viewFlinger.get(this)

            val scroller =
                mViewFlinger.javaClass.getDeclaredField("mOverScroller")
            scroller.isAccessible = true
            val mOverScroller = scroller.get(mViewFlinger) as OverScroller
            mOverScroller.setFriction(ViewConfiguration.getScrollFriction() * 0.1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val overscrollVelocityX = (velocityX * 0.5f).toInt()
        val overscrollVelocityY = (velocityY * 0.5f).toInt()

        return super.fling(overscrollVelocityX, overscrollVelocityY)
    }
}
