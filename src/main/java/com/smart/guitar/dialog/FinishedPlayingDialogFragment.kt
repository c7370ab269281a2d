/*
 * Completion dialog with a single button that only closes it. Setting it up sends FINISH_PLAY
 * through the shared HighPerformanceMidiManager instance.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.FINISH_PLAY
import com.smart.guitar.databinding.DialogFinishedPlayBinding
import com.smart.lib_base.BaseDialogFragment

class FinishedPlayingDialogFragment: BaseDialogFragment<DialogFinishedPlayBinding>() {
    override fun getLayoutId() = R.layout.dialog_finished_play
    override fun initView() {
        mBinding.tvRight.setOnClickListener {
            dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The command goes out from initData through sendNoResult, so it does not depend on how
        // the dialog is later dismissed.
        HighPerformanceMidiManager.getInstance().sendNoResult(FINISH_PLAY)
    }

    override fun getWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8).toInt()
}
