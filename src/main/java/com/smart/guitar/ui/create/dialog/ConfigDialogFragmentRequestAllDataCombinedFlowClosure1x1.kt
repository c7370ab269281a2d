/*
 * Packs four responses into one CombinedData value, passing each through unchanged in the order
 * yd, xys, bpm, jzfg. Its four-argument suspend shape fits the transform that kotlinx combine
 * takes for four flows.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse

class ConfigDialogFragmentRequestAllDataCombinedFlowClosure1x1 : suspend (
    ResponseInfo<List<DictInfo>>,
    ResponseInfo<List<DictInfo>>,
    ResponseInfo<List<String>>,
    ResponseInfo<List<RhythmStyleResponse>>,
) -> StyleConfigDialogFragment.CombinedData {
    /**
     * No response code is checked here; the collector later keeps only the parts whose code is
     * 200.
     */
    override suspend fun invoke(
        yd: ResponseInfo<List<DictInfo>>,
        xys: ResponseInfo<List<DictInfo>>,
        bpm: ResponseInfo<List<String>>,
        jzfg: ResponseInfo<List<RhythmStyleResponse>>,
    ): StyleConfigDialogFragment.CombinedData = StyleConfigDialogFragment.CombinedData(yd, xys, bpm, jzfg)
}
