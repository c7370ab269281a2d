/*
 * Adds data binding to BaseActivity by binding the view the stub inflates, so mBinding is ready
 * before initView and stays usable until onDestroy unbinds it.
 */
package com.smart.lib_base

import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 基类Activity
 */
abstract class BaseDataBindingActivity<V : ViewDataBinding> : BaseActivity() {
    lateinit var mBinding: V
        protected set

    @CallSuper
    override fun initContentView(vsContent: ViewStub) {
        vsContent.layoutResource = onBindLayout()
        // The listener must be set before inflate, which calls it with the new view.
        initViewDataBinding(vsContent)
        vsContent.inflate()
    }

    private fun initViewDataBinding(vsContent: ViewStub) {
        vsContent.setOnInflateListener { _, view ->
            mBinding = DataBindingUtil.bind<V>(view)!!
            mBinding.lifecycleOwner = this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }
}
