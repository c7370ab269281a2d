/*
 * Launches four follow-up coroutines from a handler shaped like a flow completion callback, each
 * coroutine built from its own closure class that holds the fragment; the collector is never used.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Runs when the combined request flow fails; starts four separate jobs in the fragment's lifecycle scope.
class ConfigDialogFragmentRequestAllDataClosure1x1(
    private val fragment: ConfigDialogFragment,
) : suspend (FlowCollector<StyleConfigDialogFragment.CombinedData>, Throwable?) -> Unit {
    /**
     * The throwable is never checked, so the four jobs start whether it is null or not.
     */
    override suspend fun invoke(
        collector: FlowCollector<StyleConfigDialogFragment.CombinedData>,
        e: Throwable?,
    ) {
        // Each launch returns at once, so the jobs run concurrently and are cancelled along with
        // the fragment's lifecycle scope.
        fragment.lifecycleScope.launch(block = ConfigDialogFragmentRequestAllDataClosure1x1x1(fragment))
        fragment.lifecycleScope.launch(block = ConfigDialogFragmentRequestAllDataClosure1x1x2(fragment))
        fragment.lifecycleScope.launch(block = ConfigDialogFragmentRequestAllDataClosure1x1x3(fragment))
        fragment.lifecycleScope.launch(block = ConfigDialogFragmentRequestAllDataClosure1x1x4(fragment))
    }
}
