// Stand-in for Android-PickerView's listeners (not served): the picked date, and the hook for a custom layout.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date?, v: View?)
}

fun interface CustomListener {
    fun customLayout(v: View?)
}
