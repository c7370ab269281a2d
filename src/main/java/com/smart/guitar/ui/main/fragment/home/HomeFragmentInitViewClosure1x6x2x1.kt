/*
 * Treats a BPM dialog choice as a transposition and sends the chosen entry's value. On success it
 * shows the text and stores the list position, not the value, for the current device.
 */
package com.smart.guitar.ui.main.fragment.home

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.cmd.setTransposition
import com.smart.guitar.dialog.BpmCallback
import com.smart.guitar.dialog.BpmDialogFragment
import com.smart.guitar.utils.DataStoreUtils

class HomeFragmentInitViewClosure1x6x2x1(
    private val homeFragment: HomeFragment,
    private val bpmDialog: BpmDialogFragment
) : BpmCallback {
    override fun result(value: String, position: Int) {
        if (setTransposition(homeFragment.mTranspositionValuesList[position].value.toInt())) {
            homeFragment.mBinding.tvTranspositionValue.text = value
            homeFragment.homeDeviceDataDao.updateTransposition(
                DataStoreUtils.bluetoothMac,
                position
            )
        } else {
            // A false result from setTransposition shows the not-connected message, and nothing is
            // stored.
            ToastUtils.showShort(bpmDialog.getString(R.string.text_no_connect_device))
        }
    }
}
