/*
 * Saves the given Qpzs as the fragment's music config, then reloads the config list only if the
 * server answers with code 200.
 */
package com.smart.guitar.ui.create.dialog

import android.util.Log
import com.google.gson.Gson
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.utils.ViewModelUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 更新配置
 */
internal class ConfigDialogFragmentUpdateConfigClosure2(
    private val qpzs: Qpzs,
    private val fragment: ConfigDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // This overwrites the id on the passed object itself, so the caller's Qpzs keeps the
            // fragment's musicId afterwards.
            qpzs.id = fragment.musicId.toString()
            // The map is copied into a mutable one so that name can be dropped and isPreserve set
            // to 0 before it is serialized as the request body.
            val map = with(ViewModelUtils) { qpzs.toMap() }.toMutableMap()
            map.remove("name")
            map["isPreserve"] = 0

            Log.e("TAG", "111111: ${Gson().toJson(map)}")

            val confirmApi =
                fragment.mainRepository.saveGuiMusic(Gson().toJson(map))

            // On any other code, or on an exception caught below, the list is not reloaded.
            if (confirmApi.code != 200) {
                return
            }

            fragment.getZspzInfo()
        } catch (e: Exception) {
            // 忽略异常
        }
    }
}
