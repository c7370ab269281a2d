/*
 * Fades RecyclerView rows on every draw pass by their distance from the list's vertical centre, so
 * the row nearest the middle stays fully opaque.
 */
package com.smart.guitar.ui.create.adapter

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 吸附列表：越靠近中线（吸附位置）的行越清晰，远离的行逐渐变淡
 */
class SnapItemDecoration : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val center = parent.height / 2f
        if (center <= 0f) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val distance = abs(child.top + child.height * child.scaleY / 2f - center)
            // Example: height 400 gives a centre of 200, and a row centred at 350 gives 1 -
            // 150/200 = 0.25, which is clamped up to 0.3.
            child.alpha = (1f - distance / center).coerceIn(0.3f, 1f)
        }
    }
}
