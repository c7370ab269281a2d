/*
 * Handles the guitar's MIDI reply that carries a user style name. The first name decoded from the
 * response goes into the rhythm style label. In update mode it is saved into qpzs with the style
 * id and type given at construction. Otherwise it is reported to the listener as code 1 in a
 * DictInfo.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.utils.ConvertUtils
import kotlinx.coroutines.launch

/**
 * 吉他返回的用户风格名称
 */
internal class StyleConfigDialogFragmentRequestAllDataClosure1x1x4x1x1x2(
    private val fragment: StyleConfigDialogFragment,
    private val rhythmStyleId: Int,
    private val rhythmStyleType: Int
) : HighPerformanceMidiManager.MidiResponseCallback {

    override fun onSuccess(response: ByteArray?) {
        // When nothing is decoded, the reply is ignored and the label keeps its previous text.
        val style = ConvertUtils.convertUserStyle(response).firstOrNull() ?: return
        // The label and save work run in a coroutine on the fragment's lifecycle scope, which uses
        // the main dispatcher.
        fragment.lifecycleScope.launch {
            fragment.mBinding.tvJzfgValue.text = style
            if (fragment.isUpdate) {
                fragment.qpzs?.style = style
                // The id and type are stored as strings, the same form that qpzs and DictInfo
                // receive elsewhere.
                fragment.qpzs?.styleId = rhythmStyleId.toString()
                fragment.qpzs?.styleType = rhythmStyleType.toString()
                fragment.update {}
            } else {
                fragment.mListener?.result(
                    1,
                    DictInfo(style, rhythmStyleId.toString(), rhythmStyleType.toString()),
                    false
                )
            }
        }
    }

    override fun onError(e: Exception?) {
    }
}
