/*
 * Captures the nested List<List<LyricsInfo>> type so Gson can deserialize it despite erasure.
 */
package com.smart.guitar.data.retrofit

import com.google.gson.reflect.TypeToken
import com.smart.guitar.vo.LyricsInfo

class MainRepositoryUpdateGuiMusicInlinedFromJsonClosure : TypeToken<List<List<LyricsInfo>>>() {
}
