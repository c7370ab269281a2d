/*
 * Logs each emitted home device data entity as JSON at error level under the fragment's tag. A
 * null entity is logged as the text null.
 */
package com.smart.guitar.ui.main.fragment.home

import android.util.Log
import com.google.gson.Gson
import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentInitDClosure5x1(
    private val homeFragment: HomeFragment
) : FlowCollector<HomeDeviceDataEntity?> {
    override suspend fun emit(homeDeviceDataEntity: HomeDeviceDataEntity?) {
        Log.e(
            homeFragment.TAG,
            "initD: ${homeDeviceDataEntity?.let { Gson().toJson(it) }}"
        )
    }
}
