/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.landaza.marketdetail.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ConsumerAdapter<T>(private val observer: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        observer

    override fun onChanged(value: T) {
        observer.invoke(value)
    }

    /**
     * Equality and hashing use the wrapped function, so two adapters over the same function
     * compare equal; anything that is not both an Observer and a FunctionAdapter is unequal.
     */
    override fun equals(other: Any?): Boolean {
        val owner = if (other is Observer<*> && other is FunctionAdapter) {
            other.getFunctionDelegate()
        } else {
            return false
        }
        return getFunctionDelegate() == owner
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
