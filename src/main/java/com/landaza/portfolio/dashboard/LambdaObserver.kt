/*
 * Adapts a one-argument Kotlin function into an androidx Observer that passes each onChanged value
 * to it, and exposes that function through FunctionAdapter.
 */
package com.landaza.portfolio.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a lambda as an Observer; equality follows the wrapped function
class LambdaObserver<T>(
    val function: Function1<T, kotlin.Unit>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(o: T) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(o: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter counts as equal when its delegate matches,
        // not only another LambdaObserver.
        if (o is Observer<*> && o is FunctionAdapter) {
            return getFunctionDelegate() == o.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

}
