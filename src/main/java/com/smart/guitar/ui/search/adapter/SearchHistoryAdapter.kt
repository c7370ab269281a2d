/*
 * Shows each saved search-history entity as a list row whose only bound content is the stored
 * search text, with no click handling or other fields set here.
 */
package com.smart.guitar.ui.search.adapter

import com.smart.guitar.R
import com.smart.guitar.data.room.entity.SearchHistoryEntity
import com.smart.guitar.databinding.ItemSearchHistoryBinding
import com.smart.lib_base.BaseRecyclerAdapter

/**
 * 搜索历史适配器
 */
class SearchHistoryAdapter : BaseRecyclerAdapter<SearchHistoryEntity, ItemSearchHistoryBinding>() {

    override fun getAdapterItemRes(): Int {
        return R.layout.item_search_history
    }

    override fun onBindHolder(binding: ItemSearchHistoryBinding, position: Int) {
        binding.tvSearchResult.text = data[position].searchName
    }
}
