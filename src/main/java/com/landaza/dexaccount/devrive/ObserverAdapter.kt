/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each value to it, and makes equality
 * and hashing depend on the wrapped function rather than on the adapter instance.
 */
package com.landaza.dexaccount.devrive

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * A new adapter built around the same lambda instance compares equal to this one.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Observer<*> && other is FunctionAdapter -> {
            getFunctionDelegate() == other.getFunctionDelegate()
        }
        else -> false
    }

    /**
     * Hashes by the delegate so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
