package com.landaza.dexasset.deposit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped callback, so a new wrapper around the same lambda matches a
 * registered one, for example when removing an observer.
 */
class FunctionObserver(
    private val callback: (t: Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = callback(value)

    override val functionDelegate: Function<*>
        get() = callback

    override fun equals(other: Any?) =
        (other is Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
                )

    override fun hashCode() = functionDelegate.hashCode()
}
