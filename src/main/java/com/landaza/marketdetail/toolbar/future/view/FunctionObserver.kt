/*
 * Adapts a one-argument function to LiveData's Observer and forwards each value to it; any
 * Observer that is also a FunctionAdapter over the same function counts as equal and hashes the
 * same.
 */
package com.landaza.marketdetail.toolbar.future.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把一个单参函数包装成 Observer，相等性与哈希按被包装的函数计算。
 */
class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
