/*
 * Gson type token that keeps the full generic type ResponseInfo<List<MusicScoreInfo>> available at
 * runtime despite erasure.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.MusicScoreInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class SheetMusicFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1 : TypeToken<ResponseInfo<List<MusicScoreInfo>>>() {
}
