package com.landaza.marketdetail.activity.content

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [function]; equality and hash follow the wrapped function. */
class LambdaObserver<T>(private val function: (T?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Unit)(value)
    }

    /**
     * Matching on the wrapped function makes two wrappers around the same lambda count as one
     * observer, for example when removing.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
