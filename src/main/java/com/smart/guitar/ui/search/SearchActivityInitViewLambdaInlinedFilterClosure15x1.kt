/*
 * Turns a flow of nullable text into non-null text by collecting the source through a
 * SearchTextCollector bound to the same view binding.
 */
package com.smart.guitar.ui.search

import com.smart.guitar.databinding.ActivitySearchBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchActivityInitViewLambdaInlinedFilterClosure15x1(
    private val source: Flow<CharSequence?>,
    private val binding: ActivitySearchBinding
) : Flow<CharSequence> {
    /**
     * Every call collects the source again.
     */
    override suspend fun collect(
        collector: FlowCollector<CharSequence>
    ) {
        //过滤空字符
        source.collect(SearchTextCollector(collector,binding))
    }
}
