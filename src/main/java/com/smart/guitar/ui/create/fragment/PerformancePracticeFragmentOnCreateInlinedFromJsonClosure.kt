/*
 * Captures the MusicSheetInfo type as a TypeToken so that Gson can deserialize it.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.vo.MusicSheetInfo

class PerformancePracticeFragmentOnCreateInlinedFromJsonClosure : TypeToken<MusicSheetInfo>()
