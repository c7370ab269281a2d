/*
 * Wraps a function as a LiveData Observer, passing each changed value to it and exposing it as the
 * delegate.
 */
package com.smart.guitar.ui.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PersonalInfoActivitySamAndroidxLifecycleObserverClosure0<T> internal constructor(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashing follow the wrapped function, so wrappers of one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
