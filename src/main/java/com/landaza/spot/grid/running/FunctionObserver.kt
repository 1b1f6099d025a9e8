/*
 * Adapts a DialogCallbackDispatcher into an androidx Observer that forwards each value to it, with
 * equality and hash taken from the wrapped dispatcher.
 */
package com.landaza.spot.grid.running

import androidx.lifecycle.Observer
import com.landaza.shield.dialog.DialogCallbackDispatcher
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val callback: DialogCallbackDispatcher): Observer<Any?>, FunctionAdapter {


    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same dispatcher count as the same observer, whichever wrapper
        // instance is compared.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
