/*
 * Delete callback for one exclusive config row. It first asks the fragment whether deletion is
 * blocked, and if so shows the reason as a toast and stops; otherwise it runs deleteConfig in a
 * coroutine.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.dialog.DeleteTrackCallback
import kotlinx.coroutines.launch

class ConfigDialogFragmentInitViewClosure1x5x1x2x1 internal constructor(
    private val fragment: ConfigDialogFragment,
    private val qpzs: Qpzs,
    private val position: Int
): DeleteTrackCallback {
    
    override fun delete() {
        // 检查是否禁止删除
        fragment.getDeleteConfigBlockReason(qpzs.id, position)?.let {
            ToastUtils.showShort(fragment.getString(it))
            return
        }
        
        // The lifecycleScope coroutine is cancelled when the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            fragment.deleteConfig(qpzs.id, position)
        }
    }
}
