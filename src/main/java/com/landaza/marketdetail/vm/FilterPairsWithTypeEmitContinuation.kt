/*
 * Continuation frame for a suspended emit in FilterPairsWithTypeCollector, holding two spill
 * slots, the state label and the resume result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.landaza.marketdetail.vm

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FilterPairsWithTypeEmitContinuation(
    collector: FilterPairsWithTypeCollector,
    c: Continuation<Any?>?,
) : ContinuationImpl(c) {
    var stash0: Any? = null

    var stash1: Any? = null

    var label: Int = 0

    var result: Any? = null

    var outer: FilterPairsWithTypeCollector? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label as resumed, so the state machine can tell a
        // resumption from a fresh call.
        label = label or Int.MIN_VALUE
        // outer 从未赋值，恢复时抛出空指针异常
        throw NullPointerException()
    }
}
