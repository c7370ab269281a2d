/*
 * Suspend function object that asks the fragment's view model for the sheet description of the
 * fragment's current mSheetId.
 */
package com.smart.guitar.ui.create.fragment

import android.text.TextUtils
import com.smart.guitar.data.mvi.MusicScoreIntents
import kotlinx.coroutines.CoroutineScope

internal class ChoreographyFragmentInitDataClosure1x1(private val fragment: ChoreographyFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // TextUtils.isEmpty treats null and empty ids alike, so neither sends an intent.
        if (!TextUtils.isEmpty(fragment.mSheetId)) {
            fragment.mViewModel.sendUiIntent(MusicScoreIntents.GetSheetDesc(fragment.mSheetId))
        }
    }
}
