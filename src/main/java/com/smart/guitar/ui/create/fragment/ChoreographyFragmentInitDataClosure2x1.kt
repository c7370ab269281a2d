/*
 * Suspend function object that parses a JSON string into PitchInfo entries and gives them to the
 * fragment's pitch adapter as a mutable list.
 */
package com.smart.guitar.ui.create.fragment

import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.PitchInfo
import kotlinx.coroutines.CoroutineScope

internal class ChoreographyFragmentInitDataClosure2x1(private val fragment: ChoreographyFragment, private val assets2String: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both !! operators throw NullPointerException when the string or the parsed result is
        // null.
        fragment.mPitchAdapter.setDataSource(ViewModelUtils.fromJson<List<PitchInfo>>(assets2String!!)!!.toMutableList())
    }
}
