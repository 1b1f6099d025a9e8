/*
 * Wraps a Kotlin lambda as a lifecycle Observer that hands every value straight to it, and takes
 * equality and hash code from that lambda, so two wrappers of the same lambda compare equal.
 */
package com.landaza.futures.position.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function] and compares equal by that function.
 */
class FunctionObserver(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
