/*
 * Shows a titled wheel picker filled with strings from the arguments and preselects a default
 * value when it appears in the list. Confirming passes the selected string and its index to a
 * BpmCallback. getInstance packs the title, entries and default into a bundle, and the lazy fields
 * read them back when initView runs. The callback is registered separately through setCallback,
 * and without one, confirming only closes the dialog.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogBpmBinding
import com.smart.lib_base.BaseDialogFragment

class BpmDialogFragment : BaseDialogFragment<DialogBpmBinding>() {

    private var mBpmCallback: BpmCallback? = null

    private val mTitle: String by lazy {
        requireArguments().getString("key_title") ?: ""
    }
    private val mContent: List<String> by lazy {
        requireArguments().getStringArrayList("key_content") ?: emptyList()
    }

    private val mDefaultValue: String by lazy {
        requireArguments().getString("key_default_value") ?: ""
    }

    override fun getLayoutId(): Int = R.layout.dialog_bpm


    override fun initView() {
        mBinding?.tvTitle?.text = mTitle
        mBinding?.wheelView?.setOffset(2)
        mBinding?.wheelView?.setItems(mContent.toMutableList())
        if (!TextUtils.isEmpty(mDefaultValue)) {
            // The default is matched by exact string equality; a value that is not in the list
            // leaves the wheel at its initial position.
            val indexOf = mContent.indexOf(mDefaultValue)
            if (indexOf != -1) {
                mBinding?.wheelView?.setSeletion(indexOf)
            }
        }
        mBinding?.tvLeft?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvRight?.setOnClickListener {
            // The index selects from the same list that was given to the wheel, so the value and
            // position stay aligned; a null binding or wheel falls back to index 0.
            val s = mContent[mBinding?.wheelView?.getSelectIndex() ?: 0]
            mBpmCallback?.result(s, (mBinding?.wheelView?.getSelectIndex() ?: 0))
            dismiss()
        }
    }

    override fun getWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8).toInt()

    /**
     * Height is 40% of the screen; for example, a 2400 px tall screen gives 960.
     */
    override fun getHeight(): Int = (ScreenUtils.getScreenHeight() * 0.4).toInt()

    /**
     * 设置选择结果回调
     */
    fun setCallback(clBpmCallback: BpmCallback) {
        this.mBpmCallback = clBpmCallback
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun getInstance(
            defaultValue: String = "",
            title: String,
            content: List<String>
        ): BpmDialogFragment {
            return BpmDialogFragment()
                .apply {
                    arguments = bundleOf(
                        "key_title" to title,
                        "key_content" to ArrayList(content),
                        "key_default_value" to defaultValue
                    )
                }
        }
    }
}
