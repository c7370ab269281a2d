// Stand-in for Android-PickerView's TimePickerView (not served): a dialog of year/month/day/hour/min/second wheels from the custom layout.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.OnItemSelectedListener
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date

class TimePickerView(private val builder: TimePickerBuilder) {
    private val context = builder.context
    /**
     * The picker is always shown as a Dialog here; unless isDialog(true) is set on the builder,
     * the library adds its picker into the activity's decor view.
     */
    private val dialog = Dialog(context)
    private val wheels: List<WheelView>
    private val firstValues = intArrayOf(START_YEAR, 1, 1, 0, 0, 0)

    init {
        val view = LayoutInflater.from(context).inflate(builder.layoutRes, null)
        builder.customListener?.customLayout(view)
        view.findViewById<View>(id("timepicker")).setBackgroundColor(builder.bgColor)
        val now = Calendar.getInstance()
        val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
        val lastValues = intArrayOf(END_YEAR, 12, 31, 23, 59, 59)
        wheels = listOf("year", "month", "day", "hour", "min", "second").mapIndexed { i, name ->
            view.findViewById<WheelView>(id(name)).apply {
                visibility = if (builder.type[i]) View.VISIBLE else View.GONE
                // The month to second wheels loop here; the library's wheels loop only after
                // setCyclic(true) on the builder.
                setCyclic(i != 0)
                setDividerColor(builder.dividerColor)
                setTextColorCenter(builder.textColorCenter)
                setTextXOffset(builder.textXOffsets[i])
                adapter = ArrayWheelAdapter((firstValues[i]..lastValues[i]).toList())
                currentItem = now.get(fields[i]) + (if (i == 1) 1 else 0) - firstValues[i]
            }
        }
        val updateDays = OnItemSelectedListener { updateDays() }
        wheels[0].setOnItemSelectedListener(updateDays)
        wheels[1].setOnItemSelectedListener(updateDays)
        updateDays()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(builder.gravity)
        }
    }

    private fun id(name: String) = context.resources.getIdentifier(name, "id", context.packageName)

    private fun value(i: Int) = wheels[i].currentItem + firstValues[i]

    private fun updateDays() {
        val days = Calendar.getInstance().apply { set(value(0), value(1) - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val day = minOf(wheels[2].currentItem, days - 1)
        wheels[2].adapter = ArrayWheelAdapter((1..days).toList())
        wheels[2].currentItem = day
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun returnData() {
        val date: Date = Calendar.getInstance().apply {
            set(value(0), value(1) - 1, value(2), value(3), value(4), value(5))
            set(Calendar.MILLISECOND, 0)
        }.time
        // Passes null as the view, where the library passes the view that was clicked.
        builder.listener.onTimeSelect(date, null)
    }

    private companion object {
        const val START_YEAR = 1900
        const val END_YEAR = 2100
    }
}
