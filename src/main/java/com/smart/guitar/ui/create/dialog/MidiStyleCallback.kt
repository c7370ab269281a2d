/*
 * Handles the device's reply to a user-style request: it decodes the bytes with
 * ConvertUtils.convertUserStyle, marks the given Qpzs as style type "1" with the decoded name and
 * requested id, then puts it back at index 1 of the exclusive adapter.
 */
package com.smart.guitar.ui.create.dialog

import android.util.Log
import com.google.gson.Gson
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.utils.ConvertUtils

/*
MIDI 响应回调 */
class MidiStyleCallback(
    private val scoreParams: Qpzs,
    private val styleId: Int,
    private val fragment: ConfigDialogFragment
) :
    HighPerformanceMidiManager.MidiResponseCallback {
    override fun onSuccess(response: ByteArray?) {
        val convertUserStyle = ConvertUtils.convertUserStyle(response)
        // An empty decode leaves the item and adapter untouched, and only the first decoded style
        // is used.
        if (convertUserStyle.isNotEmpty()) {
            val style = convertUserStyle.first()
            scoreParams.styleType = "1"
            scoreParams.style = style
            scoreParams.styleId = styleId.toString()
            val toJson = Gson().toJson(scoreParams)
            Log.e("TAG--", "onSuccess: $toJson")
            fragment.mExclusiveConfigAdapter.set(1, scoreParams)
        }
    }

    override fun onError(e: Exception?) {
    }
}
