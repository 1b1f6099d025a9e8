/*
 * Observer that passes each changed value straight to the wrapped lambda.
 */
package com.landaza.portfolio.asset.spotfunds

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SpotLiveDataCallbackObserver<T>(val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality and hash follow the wrapped lambda, so another Observer wrapping the same lambda
     * matches this one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
