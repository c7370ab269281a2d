/*
 * Builds rounded rectangle backgrounds in code for the lyric adapters, with sizes given in dp.
 */
package com.smart.guitar.ui.create.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * dp values become pixels through the screen density; at density 3 the default 6dp radius becomes
 * 18px, and a stroke width of 0 draws no border.
 */
fun createDynamicShape(context: Context, solidColor: Int, strokeColor: Int = 0, strokeWidthDp: Int = 0, cornerRadiusDp: Int = 6): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE // 形状：矩形
        setColor(solidColor) // 填充颜色

        // 边框：粗细 + 颜色（0dp=无边框）
        setStroke(
            (strokeWidthDp * context.resources.displayMetrics.density).toInt(),
            strokeColor
        )

        // 圆角
        cornerRadius = cornerRadiusDp * context.resources.displayMetrics.density
    }
}

fun Int.getDp(): Int = dp
