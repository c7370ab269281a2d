/*
 * Base dialog fragment that inflates a data-binding layout chosen by the subclass, then calls
 * initView and then initData once the view exists. It sizes and styles the dialog window in
 * onStart from overridable hooks. The binding is created in onCreateView and unbound in
 * onDestroyView, so mBinding is only usable between those two callbacks. show replaces any
 * fragment already added under the class's simple name.
 */
package com.smart.lib_base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {
    var TAG: String = javaClass.simpleName
        protected set
    lateinit var mBinding: V
        protected set
    /**
     * Window width in pixels or a LayoutParams constant. The default 0 is written to the window
     * unchanged, unlike height.
     */
    protected open fun getWidth(): Int {
        return 0
    }

    /**
     * Returning 0 makes onStart fall back to WRAP_CONTENT. Any other value is used as the window
     * height.
     */
    protected open fun getHeight(): Int {
        return 0
    }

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
        // attachToParent is false because the dialog host adds the returned root view itself.
        mBinding = DataBindingUtil.inflate<V>(inflater, getLayoutId(), container, false)!!
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData(savedInstanceState)
    }

    fun show(manager: FragmentManager) {
        try {
            // Flushing pending transactions first lets findFragmentByTag see a dialog added by an
            // earlier show. That dialog is then removed, so a second call replaces it rather than
            // stacking another under the same tag.
            manager.executePendingTransactions()
            val fragment = manager.findFragmentByTag(javaClass.simpleName)
            if (fragment != null) {
                manager.beginTransaction().remove(fragment).commit()
            }
            super.show(manager, javaClass.simpleName)
        } catch (e: IllegalStateException) {
        }
    }

    override fun onStart() {
        super.onStart()
        // The window attributes are set here, so they are reapplied every time the fragment
        // starts.
        val window = dialog!!.window
        if (window != null) {
            dialog!!.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            // A transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = window.attributes
            attributes.dimAmount = 0.5f
            attributes.width = getWidth()
            attributes.height = if (getHeight() == 0) ViewGroup.LayoutParams.WRAP_CONTENT else getHeight()
            // The default gravity of -1 leaves the window's gravity untouched. Subclasses override
            // gravity to place the dialog.
            if (gravity != -1) {
                attributes.gravity = gravity
            }
            window.attributes = attributes
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }

    protected open fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    open val gravity: Int
        get() = -1
}
