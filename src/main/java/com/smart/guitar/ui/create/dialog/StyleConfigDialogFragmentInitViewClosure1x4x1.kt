/*
 * Lets the user pick a string timbre from the guitar_xys dictionary entries, with the picker
 * seeded from the current label text. The label shows the chosen title. In update mode title and
 * value go into qpzs and are saved, and then the listener gets code 2 with false. Otherwise the
 * listener gets code 2 with true and nothing is saved here.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogStyleConfigBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选择弦乐音色
 */
internal class StyleConfigDialogFragmentInitViewClosure1x4x1(
    private val fragment: StyleConfigDialogFragment,
    private val binding: DialogStyleConfigBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getDictType(
            "guitar_xys",
            fragment.getString(R.string.text_string_timbre),
            binding.tvXys.text.toString()
        ) { position, list ->
            val info = list[position]
            binding.tvXys.text = info.title
            if (fragment.isUpdate) {
                // Title and value are both stored, so the displayed text and its id stay
                // consistent in qpzs.
                fragment.qpzs?.xys = info.title
                fragment.qpzs?.xysId = info.value
                fragment.lifecycleScope.launch {
                    fragment.update {
                        fragment.lifecycleScope.launch { fragment.mListener?.result(2, info, false) }
                    }
                }
            } else {
                // Without update mode, reporting with true is the only effect besides the label.
                fragment.mListener?.result(2, info, true)
            }
        }
    }
}
