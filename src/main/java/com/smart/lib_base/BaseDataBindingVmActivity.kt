/*
 * Extends the data-binding activity with a ViewModel created right after the layout is bound.
 * Every UI state it emits goes to observeViewModel while the activity is at least started.
 */
package com.smart.lib_base

import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * 基类Activity
 */
abstract class BaseDataBindingVmActivity<V : ViewDataBinding, VM : BaseViewModel<out IUiIntent, out IUiState>> : BaseDataBindingActivity<V>() {

    lateinit var mViewModel: VM
        protected set

    @CallSuper
    override fun initContentView(vsContent: ViewStub) {
        super.initContentView(vsContent)
        // Values from setViewModelParameter go to BaseViewModelFactory, and null counts as an
        // empty array. On recreation the provider returns the existing instance.
        mViewModel = ViewModelProvider(this, BaseViewModelFactory((setViewModelParameter() ?: emptyArray<Any>()) as Array<Any>)).get(onBindViewModel())
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again with a new
            // subscription each time it is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.uiState.collect {
                    observeViewModel(it)
                }
            }
        }
    }

    open fun observeViewModel(state: IUiState) {

    }

    abstract fun onBindViewModel(): Class<VM>

    abstract fun setViewModelParameter(): Array<out Any?>?
}
