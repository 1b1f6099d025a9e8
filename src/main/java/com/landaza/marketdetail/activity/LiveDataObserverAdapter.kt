/*
 * Wraps a one-argument function as a LiveData Observer, passing each changed value to it
 * unchanged.
 */
package com.landaza.marketdetail.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposing the wrapped function is what equals and hashCode compare by.
     */
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so equal adapters share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
