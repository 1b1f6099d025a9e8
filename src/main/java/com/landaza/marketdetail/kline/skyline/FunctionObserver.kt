/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to that function.
 */
package com.landaza.marketdetail.kline.skyline

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<Unit?> = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash follow the wrapped function, so two wrappers of the same function
        // count as one observer.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
