/*
 * Adapts a Kotlin function into a LiveData Observer that casts each value to T? before calling it.
 * Equality and hash both come from the wrapped function.
 */
package com.landaza.finance.base.support.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        function.invoke(value as T?)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        // Hashing the same delegate that equals compares keeps equal adapters in the same hash
        // bucket.
        return getFunctionDelegate().hashCode()
    }
}
