/*
 * Reads a JSON string and a type flag from the bundle, parses the string into one of two config
 * types, and copies the same nine fields onto the fragment's sheet.
 */
package com.smart.guitar.ui.create.fragment

import android.os.Bundle
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.utils.ViewModelUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the play settings parsed from the bundle's JSON content into the fragment's sheet.
 */
internal class PerformanceInspectionFragmentInitDataClosure6x1(
    private val bundle: Bundle,
    private val fragment: PerformanceInspectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = bundle.getString("key_content")
        // A missing key_type reads as 0, which selects the Qpzs branch; a missing key_content
        // fails at the non-null assertion below.
        val type = bundle.getInt("key_type")
        if (type == 0){
            val qpzs = ViewModelUtils.fromJson<Qpzs>(content!!)
            // If the fragment has no sheet, nothing is copied; a null parse result sets every
            // copied field to null.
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
        }else{
            val jyfa = ViewModelUtils.fromJson<GenericConfigResponse>(content!!)
            fragment.data?.apply {
                xys = jyfa?.xys
                xysId = jyfa?.xysId
                yd = jyfa?.yd
                ydId = jyfa?.ydId
                // pzId comes from the response id here, so a null parse result stores the text
                // "null" rather than null.
                pzId = jyfa?.id.toString()
                style = jyfa?.style
                styleType = jyfa?.styleType
                styleId = jyfa?.styleId
                bpm = jyfa?.bpm
            }
        }
    }
}
