// Stand-in for Android-PickerView's ArrayWheelAdapter (not served): the wheel's items from a list.
package com.bigkoo.pickerview.adapter

import com.contrarywind.view.WheelAdapter

class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount() = items.size

    /**
     * An index out of range throws here; the library's adapter gives an empty string.
     */
    override fun getItem(index: Int) = items[index]
}
