package com.smart.guitar.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt

/**
 * 竖向列表：每一行按缩放系数（歌词字号）放大/缩小，并占用缩放后的高度
 */
class ScalableLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var scaleFactor = 1f

    fun setScaleFactor(scaleFactor: Float) {
        this.scaleFactor = scaleFactor
        requestLayout()
    }

    private fun extraHeight(child: View) = (child.measuredHeight * (scaleFactor - 1)).roundToInt()

    override fun getDecoratedMeasuredHeight(child: View) = super.getDecoratedMeasuredHeight(child) + extraHeight(child)

    override fun getDecoratedBottom(child: View) = super.getDecoratedBottom(child) + extraHeight(child)

    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        super.layoutDecoratedWithMargins(child, left, top, right, bottom - extraHeight(child))
        child.pivotX = child.measuredWidth / 2f
        child.pivotY = 0f
        child.scaleX = scaleFactor
        child.scaleY = scaleFactor
    }
}
