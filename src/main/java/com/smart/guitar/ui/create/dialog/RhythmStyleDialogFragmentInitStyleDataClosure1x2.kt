/*
 * Catch handler for the system-style flow that only logs the Throwable under the fragment's TAG;
 * nothing is emitted, so downstream receives no data on failure.
 */
package com.smart.guitar.ui.create.dialog

import android.util.Log
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 系统风格数据失败
 * */
internal class RhythmStyleDialogFragmentInitStyleDataClosure1x2(
    private val fragment: RhythmStyleDialogFragment
) : suspend (FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>, Throwable) -> Unit {
    override suspend fun invoke(it: FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>, e: Throwable) {
        // String interpolation uses the Throwable's toString, which gives its class name and
        // message.
        Log.e(fragment.TAG, "initStyleData: $e")
    }
}
