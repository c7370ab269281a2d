/*
 * Has the shape of a flow catch handler for BaseInfo and ignores every Throwable, emitting nothing
 * to the collector.
 */
package com.smart.guitar.ui.song

import com.smart.guitar.data.retrofit.BaseInfo
import kotlinx.coroutines.flow.FlowCollector

/*
* 歌曲列表flow错误处理
* */
internal class SongListActivityInitViewClosure1x3x3x1x1 :
    suspend (FlowCollector<BaseInfo>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseInfo>, e: Throwable) {
        //  异常直接忽略
    }
}
