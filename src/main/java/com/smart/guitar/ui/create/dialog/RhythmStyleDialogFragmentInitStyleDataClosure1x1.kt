/*
 * Flow block that calls the fragment's mMainRepository.getRhythmStyle and emits the one
 * ResponseInfo it returns for the system rhythm styles.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 正在请求系统风格数据
 * */
internal class RhythmStyleDialogFragmentInitStyleDataClosure1x1(
    private val fragment: RhythmStyleDialogFragment
) : suspend (FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>) -> Unit {
    /**
     * A thrown request error skips the emit and reaches the catch handler that follows this flow.
     */
    override suspend fun invoke(it: FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>) =
        it.emit(fragment.mMainRepository.getRhythmStyle())
}
