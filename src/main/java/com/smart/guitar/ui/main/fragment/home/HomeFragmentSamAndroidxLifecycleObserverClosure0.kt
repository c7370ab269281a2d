/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that forwards each value to it, with
 * equality and hash code taken from the wrapped function.
 */
package com.smart.guitar.ui.main.fragment.home

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将 Function1 适配为 LiveData 的 Observer。
 */
internal class HomeFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter and wraps the same function counts as equal,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
