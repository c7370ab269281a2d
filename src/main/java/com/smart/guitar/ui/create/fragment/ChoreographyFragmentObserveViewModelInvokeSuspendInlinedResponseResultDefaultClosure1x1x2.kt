/*
 * Gson type token that keeps ResponseInfo<MusicSheetInfo> available at runtime for parsing a
 * response.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.vo.MusicSheetInfo

class ChoreographyFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x2 : TypeToken<ResponseInfo<MusicSheetInfo>>()
