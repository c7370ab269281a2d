/*
 * Collects the combined result and appends each part's data to the matching fragment list, but
 * only for parts whose code is 200; other parts leave their lists untouched.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.flow.FlowCollector

class ConfigDialogFragmentRequestAllDataClosure1x2(
    private val fragment: ConfigDialogFragment,
) : FlowCollector<StyleConfigDialogFragment.CombinedData> {
    override suspend fun emit(value: StyleConfigDialogFragment.CombinedData) {
        // Lists are appended to rather than replaced, so a second emit adds duplicate entries.
        if (value.yd.code == 200) fragment.ydDataList.addAll(value.yd.data)
        if (value.xys.code == 200) fragment.xysDataList.addAll(value.xys.data)
        if (value.bpm.code == 200) fragment.bpmDataList.addAll(value.bpm.data)
        if (value.jzfg.code == 200) fragment.sysJzfgDataList.addAll(value.jzfg.data)
    }
}
