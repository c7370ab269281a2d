/*
 * Lets the user pick a transposition from the guitar_yd dictionary entries, with the picker seeded
 * from the current label text. The label shows the chosen title. In update mode both title and
 * value go into qpzs and are saved, and then the listener gets code 0 with false. Otherwise the
 * listener gets code 0 with true and no save happens.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogStyleConfigBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选择移调
 */
internal class StyleConfigDialogFragmentInitViewClosure1x3x1(
    private val fragment: StyleConfigDialogFragment,
    private val binding: DialogStyleConfigBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getDictType(
            "guitar_yd",
            fragment.getString(R.string.text_select_transposition),
            binding.tvYd.text.toString()
        ) { position, list ->
            val info = list[position]
            binding.tvYd.text = info.title
            if (fragment.isUpdate) {
                // Title and value are both stored, so the displayed text and its id stay
                // consistent in qpzs.
                fragment.qpzs?.yd = info.title
                fragment.qpzs?.ydId = info.value
                fragment.lifecycleScope.launch {
                    fragment.update {
                        fragment.lifecycleScope.launch { fragment.mListener?.result(0, info, false) }
                    }
                }
            } else {
                // Without update mode, reporting with true is the only effect besides the label.
                fragment.mListener?.result(0, info, true)
            }
        }
    }
}
