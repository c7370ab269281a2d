/*
 * Suspend block that fills the generic-config adapter with the data list of a response the
 * fragment has already fetched; it holds only the fragment and that response.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.ResponseInfo
import kotlinx.coroutines.CoroutineScope

internal class ConfigDialogFragmentGetGuiTypzListClosure2x1(
    private val fragment: ConfigDialogFragment,
    private val zspzInfo: ResponseInfo<List<GenericConfigResponse>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mGenericConfigAdapter.submitList(zspzInfo.data)
    }
}
