/*
 * Catch handler for user-style loading that swallows every Throwable, so a failure emits nothing
 * and the collector completes without an error.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.vo.UserRhythmStyleInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户风格失败
 * */
internal class RhythmStyleDialogFragmentGetUserStyleClosure5 :
    suspend (FlowCollector<UserRhythmStyleInfo>, Throwable) -> Unit {

    override suspend fun invoke(it: FlowCollector<UserRhythmStyleInfo>, e: Throwable) {
        // 忽略错误，不发送数据
    }
}
