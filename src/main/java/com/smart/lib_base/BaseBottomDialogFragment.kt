/*
 * Inflates a data-binding layout from getLayoutId for a bottom sheet, calls initView and then
 * initData once the view exists, and unbinds when the view is destroyed. show keeps at most one
 * instance per class name in a FragmentManager by removing any earlier one first.
 */
package com.smart.lib_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialogFragment<V : ViewDataBinding> : BottomSheetDialogFragment() {
    protected lateinit var mBinding: V
    protected var TAG: String = this.javaClass.simpleName

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the root itself. The !! throws if the
        // layout is not a data-binding layout.
        mBinding =
            DataBindingUtil.inflate<V>(inflater, getLayoutId(), container, false)!!
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData(savedInstanceState)
    }

    fun show(manager: FragmentManager) {
        try {
            // Pending transactions run first so that a dialog just added under the same tag can be
            // found and removed. Any IllegalStateException, such as one from committing after
            // state is saved, is swallowed and the dialog is not shown.
            manager.executePendingTransactions()
            val fragment = manager.findFragmentByTag(this.javaClass.simpleName)
            if (fragment != null) {
                manager.beginTransaction().remove(fragment).commit()
            }
            super.show(manager, this.javaClass.simpleName)
        } catch (ignore: IllegalStateException) {
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }
}
