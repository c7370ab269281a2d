/*
 * Runs as a coroutine body that fills the fragment's sheet data from a JSON string passed in a
 * Bundle. key_type chooses the model: 0 parses the string as Qpzs and any other value as
 * GenericConfigResponse. Both paths then copy the same arrangement fields (xys, yd, pz, style, bpm
 * and their ids) into fragment.data.
 */
package com.smart.guitar.ui.create.fragment

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.Qpzs
import kotlinx.coroutines.CoroutineScope

internal class PerformancePracticeFragmentInitDataClosure5x1(
    private val bundle: Bundle,
    private val fragment: PerformancePracticeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = bundle.getString("key_content")
        // Bundle.getInt returns 0 for a missing key, so an absent type takes the Qpzs branch.
        val type = bundle.getInt("key_type")
        // Without content nothing is parsed, and fragment.data is left as it was.
        if (content == null) return
        if (type == 0) {
            val gson = Gson()
            val qpzs: Qpzs? = try {
                gson.fromJson<Qpzs>(content, object : TypeToken<Qpzs>() {}.type)
            } catch (e: Exception) {
                null
            }
            // When fragment.data is null, the parsed values are dropped.
            fragment.data?.apply {
                xys = qpzs?.xys
                xysId = qpzs?.xysId
                yd = qpzs?.yd
                ydId = qpzs?.ydId
                pzId = qpzs?.pzId
                style = qpzs?.style
                styleType = qpzs?.styleType
                styleId = qpzs?.styleId
                bpm = qpzs?.bpm
            }
        } else {
            val gson = Gson()
            val response: GenericConfigResponse? = try {
                gson.fromJson<GenericConfigResponse>(content, object : TypeToken<GenericConfigResponse>() {}.type)
            } catch (e: Exception) {
                null
            }
            fragment.data?.apply {
                xys = response?.xys
                xysId = response?.xysId
                yd = response?.yd
                ydId = response?.ydId
                pzId = response?.id.toString()
                style = response?.style
                styleType = response?.styleType
                styleId = response?.styleId
                bpm = response?.bpm
            }
        }
    }
}
