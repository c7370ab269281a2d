/*
 * Stacks three centred views vertically: a small pronunciation line, the main text and a short
 * rounded underline bar. Callers change it only through the public setters. The pulse animator is
 * kept in a field, so starting a new pulse or stopping one cancels the previous animator first.
 */
package com.smart.guitar.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.smart.guitar.R

class LyricsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var phoneticTextView: AppCompatTextView
    private var contentTextView: AppCompatTextView
    private var bottomLineView: View
    /**
     * Kept so the underline drawable can be rebuilt; it stays white until setBottomLineColor is
     * called.
     */
    private var bottomLineColor = Color.WHITE
    /**
     * Running pulse animator; it is null until the first setMainTextHeartbeatAnim call.
     */
    private var heartbeatAnimator: ObjectAnimator? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL


        //拼音
        phoneticTextView = AppCompatTextView(context).apply {
            textSize = 10F
            setTextColor(ContextCompat.getColor(context, R.color.white))
            // INVISIBLE still reserves the line's height before the first setTopText call.
            visibility = View.INVISIBLE
        }
        addView(
            phoneticTextView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )

        //文字
        contentTextView = AppCompatTextView(context).apply {
            textSize = 15F
            setTextColor(ContextCompat.getColor(context, R.color.black))
            gravity = Gravity.CENTER
        }
        addView(
            contentTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )

        //下划线
        bottomLineView = View(context).apply {
            background = createDynamicShape(bottomLineColor)
            // The underline starts GONE and takes no space until setBottomLineVisible(true) is
            // called.
            isVisible = false
        }
        addView(
            bottomLineView,
            LayoutParams(getDp(20), getDp(4)).apply {
                topMargin = getDp(2)
                gravity = Gravity.CENTER_HORIZONTAL
            })
    }

    /**
     * Rounds dp to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.0, so 5 px.
     */
    private fun getDp(dp: Int): Int {
        val density = this.context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    private fun createDynamicShape(
        solidColor: Int,
        strokeColor: Int = Color.TRANSPARENT,
        @IntRange(from = 0L) strokeWidthDp: Int = 0,
        @IntRange(from = 0L) cornerRadiusDp: Int = 6
    ) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(solidColor)
        setStroke(
            (strokeWidthDp * context.resources.displayMetrics.density).toInt(),
            strokeColor
        )
        // The radius in px is not rounded, unlike in getDp: 6 dp at density 2.75 gives 16.5.
        cornerRadius = cornerRadiusDp * context.resources.displayMetrics.density
    }

    fun setTopText(text: CharSequence?) {
        phoneticTextView.text = text
        // Empty or null text makes the line GONE, so it collapses; any other text makes it
        // VISIBLE.
        phoneticTextView.isVisible = !text.isNullOrEmpty()
    }

    fun setMainText(text: CharSequence?) {
        contentTextView.text = text
    }

    fun setMainTextColor(@ColorInt color: Int) {
        contentTextView.setTextColor(color)
    }

    fun setMainTextBackground(@ColorInt color: Int) {
        // This padding is in raw pixels, not dp. clearMainTextBackground switches to a smaller
        // padding instead of removing it.
        contentTextView.setPadding(8, 4, 8, 4)
        contentTextView.background = createDynamicShape(color)
    }

    fun clearMainTextBackground() {
        contentTextView.setPadding(3, 1, 3, 1)
        contentTextView.setBackgroundResource(0)
    }

    /**
     * The size is read as sp, the same unit as the 15 set through textSize in init.
     */
    fun setMainTextSize(size: Int) {
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setBottomLineVisible(visible: Boolean) {
        bottomLineView.isVisible = visible
    }

    fun setBottomLineColor(color: Int) {
        bottomLineColor = color
        bottomLineView.background = createDynamicShape(bottomLineColor)
    }

    /**
     * Cancelling first keeps only one animator driving the scale. The new one pulses 0.7, then 1,
     * then 0.7 in 500 ms cycles and loops until stopped.
     */
    fun setMainTextHeartbeatAnim() {
        heartbeatAnimator?.cancel()
        val scaleDownX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.7f, 1f, 0.7f)
        val scaleDownY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.7f, 1f, 0.7f)

        ObjectAnimator.ofPropertyValuesHolder(contentTextView, scaleDownX, scaleDownY)
            .apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                start()
                heartbeatAnimator = this
            }
    }

    /**
     * Cancel leaves the text at whatever scale the cycle had reached, so both axes are reset to 1
     * by hand.
     */
    fun stopMainTextHeartbeatAnim() {
        heartbeatAnimator?.cancel()
        contentTextView.scaleX = 1f
        contentTextView.scaleY = 1f
    }
}
