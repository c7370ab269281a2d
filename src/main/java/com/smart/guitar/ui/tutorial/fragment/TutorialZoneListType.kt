/*
 * Gson type token keeping the generic type ResponseInfo<List<TutorialZoneInfo>> for parsing.
 */
package com.smart.guitar.ui.tutorial.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.TutorialZoneInfo

class TutorialZoneListType : TypeToken<ResponseInfo<List<TutorialZoneInfo>>>() {
}
