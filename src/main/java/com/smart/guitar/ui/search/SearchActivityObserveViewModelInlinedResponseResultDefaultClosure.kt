/*
 * Subclassing TypeToken keeps, for Gson, the full generic type of a response holding search
 * results.
 */
package com.smart.guitar.ui.search

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SearchResultInfo

class SearchActivityObserveViewModelInlinedResponseResultDefaultClosure() : TypeToken<ResponseInfo<List<SearchResultInfo?>?>>() {}
