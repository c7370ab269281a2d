/*
 * Bottom dialog that reuses the two-option sex layout so the user can pick a big or small tune,
 * then hands the pick back to the parent fragment manager.
 */
package com.smart.guitar.ui.create.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogSexBinding
import com.smart.lib_base.BaseBottomDialogFragment

class TuneDialogFragment : BaseBottomDialogFragment<DialogSexBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_sex
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        mBinding.tvTitle.text = getString(R.string.text_select_big_small_tune)
        mBinding.rbMan.text = getString(R.string.text_big_tune)
        mBinding.rbWoman.text = getString(R.string.text_small_tune)
        mBinding.rgSex.check(R.id.rb_man)

        mBinding.tvLeft.setOnClickListener {
            dismiss()
        }

        mBinding.tvRight.setOnClickListener {
            // Listeners registered for "key_tune" get "key_type" 0 when the big tune stays
            // checked, which is the preselected default, and 1 otherwise; cancel posts nothing.
            parentFragmentManager.setFragmentResult(
                "key_tune",
                bundleOf("key_type" to (if (mBinding.rbMan.isChecked) 0 else 1))
            )
            dismiss()

        }


    }

}
