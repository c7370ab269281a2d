/*
 * Captures the full generic type ResponseInfo<List<GenericConfigResponse>> so Gson can rebuild
 * list elements despite type erasure.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.ResponseInfo

class PerformanceInspectionFragmentObserveViewModelEmitInlinedResponseResultDefaultClosure1x1x1:TypeToken<ResponseInfo<List<GenericConfigResponse>>>()
