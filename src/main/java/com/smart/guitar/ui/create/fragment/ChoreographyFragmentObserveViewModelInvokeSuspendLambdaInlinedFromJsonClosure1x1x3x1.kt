/*
 * Gson type token for a nested list, a list of LyricsInfo lists.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.vo.LyricsInfo

class ChoreographyFragmentObserveViewModelInvokeSuspendLambdaInlinedFromJsonClosure1x1x3x1 : TypeToken<List<List<LyricsInfo>>>()
