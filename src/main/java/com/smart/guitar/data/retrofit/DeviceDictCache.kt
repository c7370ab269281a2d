/*
 * Loads the device dictionary once through MainRepository, keeps it in memory and turns numeric
 * values into "label:text" strings; until ensureLoaded has succeeded, getText returns the bare
 * number.
 */
package com.smart.guitar.data.retrofit

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 设备字典缓存：花色 / 颜色 / 包装。
 * 通过 [MainRepository.getDeviceDictList] 一次性拉取，缓存在内存。
 *
 * dictKey 约定：
 *  - 0 = 花色 (suit)
 *  - 1 = 颜色 (color)
 *  - 2 = 包装 (packing)
 *
 * 未加载或找不到分组时，[getText] 返回 `value`；找不到条目时返回 `"label:value"`。
 */
object DeviceDictCache {

    object DictKey {
        const val SUIT = 0
        const val COLOR = 1
        const val PACKING = 2
    }

    private var cached: List<DeviceDictInfo>? = null
    private val mutex = Mutex()

    suspend fun ensureLoaded() {
        if (cached != null) return
        mutex.withLock {
            // Rechecked under the lock so a caller that waited does not request again after
            // another caller stored a list.
            if (cached != null) return
            cached = try {
                val resp = MainRepository().getDeviceDictList()
                // A failure leaves cached null so the next call retries; a 200 with null data
                // caches an empty list, so later lookups return bare values.
                if (resp.code == 200) resp.data ?: emptyList() else null
            } catch (_: Exception) {
                null
            }
        }
    }

    fun getText(dictKey: Int, value: Int): String {
        val list = cached ?: return value.toString()
        val group = list.firstOrNull { it.dictKey == dictKey } ?: return value.toString()
        val items = group.items ?: emptyList()
        items.firstOrNull { it.value == value }?.text?.takeIf { it.isNotEmpty() }
            ?.let { return "${group.label}:$it" }
        // 按值找不到时，把 value 当作下标再试一次
        items.getOrNull(value)?.text?.takeIf { it.isNotEmpty() }
            ?.let { return "${group.label}:$it" }
        // Neither lookup found text, e.g. value 5 with no matching value and only three items
        // gives "label:5".
        return "${group.label}:$value"
    }

    fun colorText(value: Int): String = getText(DictKey.COLOR, value)
    fun suitText(value: Int): String = getText(DictKey.SUIT, value)
    fun packingText(value: Int): String = getText(DictKey.PACKING, value)
}
