/*
 * Creates the fragment's ViewModel right after its view is bound. It passes the values from
 * setViewModelParameter to BaseViewModelFactory, or an empty array when that returns null.
 */
package com.smart.lib_base

import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseDataBindingVmFragment<V : ViewDataBinding, VM : BaseViewModel<out IUiIntent, out IUiState>> : BaseDataBindingFragment<V>() {
    lateinit var mViewModel: VM
        protected set

    @CallSuper
    override fun initContentView(view: View) {
        super.initContentView(view)
        // Scoped to the fragment rather than its view, so the same instance survives when the view
        // is recreated.
        mViewModel = ViewModelProvider(this, BaseViewModelFactory((setViewModelParameter() ?: emptyArray<Any>()) as Array<Any>)).get(onBindViewModel())
    }

    abstract fun onBindViewModel(): Class<VM>

    abstract fun setViewModelParameter(): Array<out Any?>?
}
