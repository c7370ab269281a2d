/*
 * ViewModel factory that builds the requested class by reflection. With no arguments it uses the
 * no-argument constructor. Otherwise it uses the first public constructor whose parameters accept
 * the stored arguments in order.
 */
package com.smart.lib_base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Constructor

class BaseViewModelFactory(private val param: Array<Any> = arrayOf()) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (param.isEmpty()) {
            modelClass.getDeclaredConstructor().newInstance()
        } else {
            val constructor = find(modelClass, param)
            // Throws if no public constructor matches, because find then returns null.
            constructor!!.newInstance(*param.copyOf()) as T
        }
    }

    private fun <T> find(modelClass: Class<T>, signature: Array<Any>): Constructor<T>? {
        val constructors = modelClass.constructors
        for (constructor in constructors) {
            val types = constructor.parameterTypes
            val length = types.size
            if (length != signature.size) {
                continue
            }
            if (match(signature, types, length)) {
                return constructor as Constructor<T>
            }
        }
        return null
    }

    private fun match(
        signature: Array<Any>,
        parameterTypes: Array<Class<*>>,
        parameterCount: Int
    ): Boolean {
        for (i in 0 until parameterCount) {
            val t1 = parameterTypes[i]
            val t2 = signature[i].javaClass
            // A primitive parameter such as Int matches its boxed class, since arguments arrive
            // boxed in Array<Any>. Otherwise the argument's runtime class must be assignable to
            // the parameter type.
            val assign = t1.isPrimitive && t1.kotlin.javaObjectType == t2 || t1.isAssignableFrom(t2)
            if (!assign) {
                return false
            }
        }
        return true
    }
}
