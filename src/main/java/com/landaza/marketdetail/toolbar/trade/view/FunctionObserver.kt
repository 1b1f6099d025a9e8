/*
 * Wraps a function as a LiveData Observer that passes each value to it, with equality and hashing
 * taken from the wrapped function.
 */
package com.landaza.marketdetail.toolbar.trade.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> =
    function

  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter)
      /**
       * Two separate wrappers around the same delegate count as equal.
       */
      getFunctionDelegate() == other.getFunctionDelegate()
    else
      false

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
