/*
 * Combining function for four response flows. It wraps the four responses unchanged into one
 * CombinedData, which the result collector then splits back into the fragment's lists.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse

/**
 * 合并四个请求的结果
 */
internal class StyleConfigDialogFragmentRequestAllDataCombinedFlowClosure1x1 :
    suspend (
        ResponseInfo<List<DictInfo>>,
        ResponseInfo<List<DictInfo>>,
        ResponseInfo<List<String>>,
        ResponseInfo<List<RhythmStyleResponse>>
    ) -> StyleConfigDialogFragment.CombinedData {

    override suspend fun invoke(
        sa: ResponseInfo<List<DictInfo>>,
        cry: ResponseInfo<List<DictInfo>>,
        model: ResponseInfo<List<String>>,
        jzfg: ResponseInfo<List<RhythmStyleResponse>>
    ): StyleConfigDialogFragment.CombinedData {
        // The arguments are passed by position, so the order of the four inputs decides which
        // field each one fills.
        return StyleConfigDialogFragment.CombinedData(sa, cry, model, jzfg)
    }
}
