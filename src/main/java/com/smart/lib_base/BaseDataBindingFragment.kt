/*
 * Binds the fragment's already created view with this fragment as lifecycle owner, and unbinds it
 * when the view is destroyed.
 */
package com.smart.lib_base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 基类Fragment
 */
abstract class BaseDataBindingFragment<V : ViewDataBinding> : BaseFragment() {
    lateinit var mBinding: V
        protected set

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding happens before the superclass call, so mBinding is already set when
        // BaseFragment's onViewCreated runs.
        initContentView(view)
        super.onViewCreated(view, savedInstanceState)
    }

    @CallSuper
    open fun initContentView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
        mBinding.lifecycleOwner = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }

}
