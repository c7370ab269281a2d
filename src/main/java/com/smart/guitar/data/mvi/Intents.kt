/*
 * Sealed IUiIntent base with an empty body, declaring no cases itself.
 */
package com.smart.guitar.data.mvi

import com.smart.lib_base.IUiIntent

sealed class Intents : IUiIntent{
}
