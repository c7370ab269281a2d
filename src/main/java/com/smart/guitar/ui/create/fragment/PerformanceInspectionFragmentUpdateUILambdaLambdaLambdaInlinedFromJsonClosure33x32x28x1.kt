/*
 * Keeps the full generic type List<List<LyricsInfo>> at runtime so Gson can read JSON into nested
 * lyric lists.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.vo.LyricsInfo

class PerformanceInspectionFragmentUpdateUILambdaLambdaLambdaInlinedFromJsonClosure33x32x28x1 : TypeToken<List<List<LyricsInfo>>>()
