/*
 * Gson type token that keeps the ResponseInfo<Int> generic argument available at runtime.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo

class ChoreographyFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1 : TypeToken<ResponseInfo<Int>>()
