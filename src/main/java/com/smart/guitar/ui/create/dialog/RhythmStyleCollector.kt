/*
 * Applies each stored rhythm style to the exclusive adapter's second item. System styles, type 0,
 * are filled in at once from the fragment's sysJzfg list. User styles, type 1, need a MIDI
 * request, and MidiStyleCallback fills the same item in when the device replies.
 */
package com.smart.guitar.ui.create.dialog

import android.util.Log
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.getStyleList
import com.smart.guitar.vo.RhythmStyleInfo
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

class RhythmStyleCollector(
    private val fragment: ConfigDialogFragment
) : FlowCollector<RhythmStyleInfo?> {
    override suspend fun emit(value: RhythmStyleInfo?) {
        value?.let {
            val getScoreParams = fragment.mExclusiveConfigAdapter.items.getOrNull(1)
            // Without a second adapter item the value is ignored.
            if (getScoreParams != null) {
                // 1. 设置选中位置为1
                fragment.mExclusiveConfigAdapter.setSelectedPosition(1)

                // 2. 处理系统风格（类型0）
                val rhythmStyleId = value.rhythmStyleId
                val rhythmStyleType = value.rhythmStyleType
                // Type values other than 0 and 1 change nothing beyond the selection.
                if (rhythmStyleType == 0) {
                    if (fragment.sysJzfgDataList.isNotEmpty()) {
                        // rhythmStyleId is used directly as the index, so id 3 picks the fourth
                        // system entry.
                        val sysJzfg = fragment.sysJzfgDataList[rhythmStyleId]
                        getScoreParams.styleType = "0"
                        getScoreParams.style = sysJzfg.title
                        getScoreParams.styleId = sysJzfg.value
                    }
                }
                // 3. 处理用户风格（类型1）
                if (rhythmStyleType == 1) {
                    Log.e("TAG", "requestAllData: $rhythmStyleId")
                    // 构建请求字节数组
                    val byteArrayOf: ByteArray = byteArrayOf(0, rhythmStyleId.toByte(), 0, rhythmStyleId.toByte())
                    val styleList = getStyleList(byteArrayOf)
                    Log.e("TAG", "requestAllData: ${Utils.bytesToHexString(styleList)}")
                    // 异步发送请求
                    HighPerformanceMidiManager.getInstance().sendAsync(
                        styleList, MidiStyleCallback(
                            getScoreParams, rhythmStyleId, fragment
                        )
                    )
                }
            }
        }
    }
}
