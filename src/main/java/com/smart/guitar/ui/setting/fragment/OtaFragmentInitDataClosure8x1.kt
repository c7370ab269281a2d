/*
 * Suspend callback for finished updates: in firmware mode (type 2) it relabels the upgrade button
 * as already latest; in other modes it shows a success toast and leaves the screen.
 */
package com.smart.guitar.ui.setting.fragment

import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import kotlinx.coroutines.CoroutineScope

internal class OtaFragmentInitDataClosure8x1(
    private val fragment: OtaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.mCurrentUpdateType == 2) {
            fragment.mBinding.btnUpgrade.text = fragment.getString(R.string.text_already_latest_version)
        } else {
            ToastUtils.showLong(fragment.getString(R.string.toast_upgrade_success))
            // Only the non-firmware branch pops the navigation back stack; firmware mode stays on
            // this screen.
            fragment.findNavController().popBackStack()
        }
    }
}
