/*
 * Suspend function object that parses a JSON string into ChordInfo entries and gives them to the
 * fragment's chord adapter as a mutable list.
 */
package com.smart.guitar.ui.create.fragment

import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.ChordInfo
import kotlinx.coroutines.CoroutineScope

internal class ChoreographyFragmentInitDataClosure3x1(private val fragment: ChoreographyFragment, private val readAssets2String: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Either !! throws NullPointerException if the input string or the parsed list is null.
        fragment.mChordAdapter.setDataSource(ViewModelUtils.fromJson<List<ChordInfo>>(readAssets2String!!)!!.toMutableList())
    }
}
