package com.smart.guitar.ui.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PersonalInfoActivitySamAndroidxLifecycleObserverClosure0 internal constructor(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
