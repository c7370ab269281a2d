// Stand-in for Android-PickerView's TimePickerBuilder (not served): collects the options TimePickerView is built with.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(internal val context: Context, internal val listener: OnTimeSelectListener) {
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var bgColor = Color.WHITE
    internal var dividerColor = Color.LTGRAY
    internal var textColorCenter = Color.DKGRAY
    internal var gravity = Gravity.BOTTOM
    internal var textXOffsets = IntArray(6)
    internal var outSideCancelable = true

    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setLayoutRes(res: Int, listener: CustomListener) = apply {
        layoutRes = res
        customListener = listener
    }

    fun setBgColor(color: Int) = apply { bgColor = color }

    fun setDividerColor(color: Int) = apply { dividerColor = color }

    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }

    /**
     * The flag is ignored here; in Android-PickerView it chooses whether the unit labels show on
     * the selected item only.
     */
    fun isCenterLabel(isCenterLabel: Boolean) = this

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setTextXOffset(year: Int, month: Int, day: Int, hour: Int, min: Int, second: Int) =
        apply { textXOffsets = intArrayOf(year, month, day, hour, min, second) }

    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }

    fun build() = TimePickerView(this)
}
