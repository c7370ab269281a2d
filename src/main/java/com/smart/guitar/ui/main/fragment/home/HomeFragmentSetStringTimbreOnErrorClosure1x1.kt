/*
 * Shows a short toast with the fragment's operation-failed text each time it runs; the coroutine
 * scope it receives is not used.
 */
package com.smart.guitar.ui.main.fragment.home

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R

import kotlinx.coroutines.CoroutineScope

/** 设置音色失败时提示操作失败。 */
internal class HomeFragmentSetStringTimbreOnErrorClosure1x1(private val fragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showShort(fragment.getString(R.string.text_op_fail))
    }
}
