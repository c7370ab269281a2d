/*
 * Gson type token that keeps the full generic type ResponseInfo<BaseInfo> available at runtime for
 * parsing.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class SheetMusicFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x2: TypeToken<ResponseInfo<BaseInfo>>() {
}
