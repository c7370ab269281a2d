/*
 * Pushes every emitted search history list into the activity's history adapter.
 */
package com.smart.guitar.ui.search

import com.smart.guitar.data.room.entity.SearchHistoryEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SearchActivityInitDataClosure1x1(
    private val activity: SearchActivity
) : FlowCollector<MutableList<SearchHistoryEntity>?> {
    override suspend fun emit(value: MutableList<SearchHistoryEntity>?) {
        // A null emission is passed on as an empty list.
        activity.mSearchHistoryAdapter.setDataSource(value.orEmpty())
    }
}
