/*
 * Suspend block that copies a generic config response into a Qpzs and switches the fragment to it.
 * Generic and exclusive configs both go through the same switchConfig call.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.Qpzs
import kotlinx.coroutines.CoroutineScope

internal class ConfigDialogFragmentInitViewOnClickClosure1x6x1(
    private val fragment: ConfigDialogFragment,
    private val config: GenericConfigResponse
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each field is copied under the same name; only id changes type and becomes a string, as
        // Qpzs ids are.
        val qpzs = Qpzs(
            bpm = config.bpm,
            id = config.id.toString(),
            style = config.style,
            styleId = config.styleId,
            styleType = config.styleType,
            type = config.type,
            xys = config.xys,
            xysId = config.xysId,
            yd = config.yd,
            ydId = config.ydId,
            name = config.name
        )
        fragment.switchConfig(qpzs)
    }
}
