/*
 * Suspend callback that hands one task's progress and state to the list adapter for the fragment's
 * current update type, so that list's rows show the transfer.
 */
package com.smart.guitar.ui.setting.fragment

import kotlinx.coroutines.CoroutineScope

internal class OtaFragmentInitDataClosure7x1(
    private val fragment: OtaFragment,
    private val progress: Int,
    private val state: Int,
    private val taskId: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * The three values are fixed at construction and passed on unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // type 2 is the firmware list, anything else the music resources list
        if (fragment.mCurrentUpdateType == 2) {
            fragment.mAdapter.updateUpdateState(progress, state, taskId)
        } else {
            fragment.mMusicAdapter.updateUpdateState(progress, state, taskId)
        }
    }
}
