/*
 * Reacts to the end of the combined request: it ignores both the collector and the throwable,
 * starts three follow-up coroutines on the fragment's lifecycleScope, then watches the stored
 * rhythm style for the current Bluetooth MAC. A row of type 0 is resolved from sysJzfgDataList and
 * sent to the label and to qpzs or the listener. A row of type 1 becomes a style-list command for
 * the MIDI manager, whose callback handles the reply.
 */
package com.smart.guitar.ui.create.dialog

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.getStyleList
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 合并请求出错时的处理
 */
internal class StyleConfigDialogFragmentRequestAllDataClosure1x1(
    private val fragment: StyleConfigDialogFragment
) : suspend (FlowCollector<StyleConfigDialogFragment.CombinedData>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<StyleConfigDialogFragment.CombinedData>,
        e: Throwable?
    ) {
        // These three launches run as independent coroutines, so the order they start in does not
        // fix the order they finish in.
        fragment.lifecycleScope.launch(block = StyleConfigDialogFragmentRequestAllDataClosure1x1x1(fragment))
        fragment.lifecycleScope.launch(block = StyleConfigDialogFragmentRequestAllDataClosure1x1x2(fragment))
        fragment.lifecycleScope.launch(block = StyleConfigDialogFragmentRequestAllDataClosure1x1x3(fragment))

        // distinctUntilChanged stops an identical row from running the branches twice. Because of
        // this, a row that arrived while sysJzfgDataList was still empty is not retried until the
        // row itself changes.
        fragment.lifecycleScope.launch {
            // 获取筋节/自定义
            RoomManager.instance.homeDeviceDataDao
                .queryRhythmStyleByByMacFlow(DataStoreUtils.getBluetoothMac())
                .distinctUntilChanged()
                .collect { rhythmStyle ->
                    if (rhythmStyle != null) {
                        val rhythmStyleId = rhythmStyle.rhythmStyleId
                        val rhythmStyleType = rhythmStyle.rhythmStyleType
                        // 网络接口
                        if (rhythmStyleType == 0) {
                            // The result collector fills sysJzfgDataList only on a 200 jzfg
                            // response, so while the list is empty this branch does nothing.
                            // rhythmStyleId is used as a position in the list, not matched against
                            // a field, and must be within the list's bounds.
                            if (fragment.sysJzfgDataList.isNotEmpty()) {
                                val data =
                                    fragment.sysJzfgDataList[rhythmStyleId] as RhythmStyleResponse
                                Log.e(
                                    fragment.TAG,
                                    "===============================: $data"
                                )
                                fragment.mBinding.tvJzfgValue.text = data.title
                                // When isUpdate is set, qpzs is changed in place (skipped if null)
                                // and a follow-up coroutine is launched. Otherwise the choice goes
                                // to mListener with 1 and false.
                                if (fragment.isUpdate) {
                                    fragment.qpzs?.style = data.title
                                    fragment.qpzs?.styleId = data.value
                                    fragment.qpzs?.styleType =
                                        rhythmStyleType.toString()
                                    fragment.lifecycleScope.launch(
                                        block = StyleConfigDialogFragmentRequestAllDataClosure1x1x4x1x1x1(fragment)
                                    )
                                } else {
                                    fragment.mListener?.result(
                                        1,
                                        DictInfo(
                                            data.title,
                                            data.value,
                                            rhythmStyleType.toString()
                                        ),
                                        false
                                    )
                                }
                            }
                        }

                        if (rhythmStyleType == 1) {
                            // The payload repeats the id, so id 5 gives 00 05 00 05. toByte keeps
                            // only the low eight bits, so id 200 becomes -56. Types other than 0
                            // and 1 are ignored.
                            val cmd = getStyleList(
                                byteArrayOf(
                                    0x00,
                                    rhythmStyleId.toByte(),
                                    0x00,
                                    rhythmStyleId.toByte()
                                )
                            )
                            HighPerformanceMidiManager.instance.sendAsync(
                                cmd,
                                StyleConfigDialogFragmentRequestAllDataClosure1x1x4x1x1x2(
                                    fragment,
                                    rhythmStyleId,
                                    rhythmStyleType
                                )
                            )
                        }
                    }
                }
        }
    }
}
