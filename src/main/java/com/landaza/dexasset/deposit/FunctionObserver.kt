package com.landaza.dexasset.deposit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer, comparing by the wrapped function.
internal class FunctionObserver<T>(private val function: (T?) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality goes by the wrapped function, so a new wrapper around the same function matches an
     * observer already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hash follows the delegate to stay consistent with `equals`.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
