/*
 * Lets the user pick a BPM, with the picker seeded from the BPM text currently shown. The choice
 * is written back to the label. In update mode it is stored in qpzs and saved through update, and
 * then the listener gets code 3 with false. Otherwise the listener gets code 3 with true and
 * nothing is saved here.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import com.smart.guitar.databinding.DialogStyleConfigBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选择BPM
 */
internal class StyleConfigDialogFragmentInitViewClosure1x2x1(
    private val fragment: StyleConfigDialogFragment,
    private val binding: DialogStyleConfigBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getBpm(binding.tvBpmValue.text.toString()) { position, list ->
            val bpm = list[position]
            binding.tvBpmValue.text = bpm
            // The callback is not a coroutine, so the save is started with lifecycleScope.launch.
            if (fragment.isUpdate) {
                fragment.qpzs?.bpm = bpm
                fragment.lifecycleScope.launch {
                    fragment.update {
                        fragment.lifecycleScope.launch { fragment.mListener?.result(3, bpm, false) }
                    }
                }
            } else {
                fragment.mListener?.result(3, bpm, true)
            }
        }
    }
}
