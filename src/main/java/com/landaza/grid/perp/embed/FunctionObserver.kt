/*
 * Adapts a nullable-value lambda to a lifecycle Observer and forwards each change straight to that
 * lambda.
 */
package com.landaza.grid.perp.embed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T?) -> Unit,
) : Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped delegate, so two wrappers around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
