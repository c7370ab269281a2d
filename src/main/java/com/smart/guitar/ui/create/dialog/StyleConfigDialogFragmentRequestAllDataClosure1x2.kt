/*
 * Stores the combined result into the fragment's four lists. Each list is filled only when its own
 * response code is 200; any other code leaves that list as it was.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * 保存合并请求的结果
 */
internal class StyleConfigDialogFragmentRequestAllDataClosure1x2(
    private val fragment: StyleConfigDialogFragment
) : FlowCollector<StyleConfigDialogFragment.CombinedData> {

    override suspend fun emit(result: StyleConfigDialogFragment.CombinedData) {
        /// 数据处理
        if (result.yd.code == 200) {
            // addAll appends without clearing first, so a second emission adds the same entries
            // again.
            fragment.ydDataList.addAll(result.yd.data)
        }

        if (result.xys.code == 200) {
            fragment.xysDataList.addAll(result.xys.data)
        }

        // 后台数据配置
        if (result.bpm.code == 200) {
            fragment.bpmDataList.addAll(result.bpm.data)
        }

        // 后台数据
        if (result.jzfg.code == 200) {
            fragment.sysJzfgDataList.addAll(result.jzfg.data)
        }
    }
}
