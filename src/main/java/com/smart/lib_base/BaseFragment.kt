package com.smart.lib_base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * 基类Fragment
 */
abstract class BaseFragment : Fragment() {
    @JvmField
    val TAG: String = javaClass.simpleName

    companion object {
        /**
         * 添加与状态栏等高的距离
         */
        @JvmStatic
        @BindingAdapter("addMarginTopEqualStatusBarHeight")
        fun addMarginTopEqualStatusBarHeight(view: View, type: Int) {
            BaseActivity.addMarginTopEqualStatusBarHeight(view, type)
        }
    }

    fun getTAG(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus())
            EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData(savedInstanceState)
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initView(view: View)

    abstract fun initData(savedInstanceState: Bundle?)

    open fun observeViewModel() {
    }

    open fun useEventBus(): Boolean {
        return false
    }
}
