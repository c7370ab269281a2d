/*
 * Shows a permission-request explanation with allow and not-allow buttons. getInstance stores the
 * title and message in the arguments, and onCreate copies them into fields. initView shows the
 * title, or a default permission-request title when none was given. The confirm action is not in
 * the arguments, so setOnConfirmListener must be called on the instance before it is shown; allow
 * dismisses and then runs it.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogPermissionHintBinding
import com.smart.lib_base.BaseDialogFragment

class PermissionHintDialogFragment : BaseDialogFragment<DialogPermissionHintBinding>() {

    private var title: String? = null
    private var message: String? = null

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        this.onConfirm = listener
    }

    companion object {
        fun getInstance(title: String? = null, message: String? = null) =
            PermissionHintDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            message = it.getString("message")
        }
    }

    override fun initView() {
        mBinding.apply {
            tvNotAllowed.setOnClickListener { dismiss() }
            tvTitle.text = title ?: "权限申请"
            tvAllowed.setOnClickListener {
                dismiss()
                onConfirm?.invoke()
            }
            tvNotAllowed.setOnClickListener { dismiss() }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission_hint
    }

    override fun getWidth(): Int {
        // Width is 90% of the screen, e.g. a 1080 px screen gives 972 px.
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }
}
