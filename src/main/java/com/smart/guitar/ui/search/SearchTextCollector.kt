/*
 * Collects nullable search text; null or empty text makes cl visible and hides recyclerView, and
 * only non-empty text is forwarded to the wrapped collector.
 */
package com.smart.guitar.ui.search

import android.view.View
import com.smart.guitar.databinding.ActivitySearchBinding
import kotlinx.coroutines.flow.FlowCollector

class SearchTextCollector (
    private val collector: FlowCollector<CharSequence>,
    private val binding: ActivitySearchBinding
): FlowCollector<CharSequence?> {
    override suspend fun emit(value: CharSequence?) {
        // An empty query shows the history panel again
        if (value == null || value.isEmpty()) {
            binding.cl.visibility = View.VISIBLE
            // The views switch even though this value is then dropped and never reaches
            // downstream.
            binding.recyclerView.visibility = View.GONE
        }

        //过滤空字符
        if (!(value == null || value.isEmpty())){
            collector.emit(value)
        }
    }
}
