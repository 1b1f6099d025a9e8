/*
 * Continuation frame for a suspended emit in FavoriteListStateCollector, holding two spill slots,
 * the state label, the resume result and a collector reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.landaza.marketdetail.vm

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SpecialFilterEmitContinuation(
    b: FavoriteListStateCollector<*>,
    c: Continuation<Any?>?,
) : ContinuationImpl(c) {
    public var label: Int = 0

    public var outer: FavoriteListStateCollector<*>? = null

    public var result: Any? = null

    public var stash0: Any? = null

    public var stash1: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit on the label distinguishes a resumed frame from a fresh one.
        label = label or Int.MIN_VALUE
        // outer 从未赋值，恢复时抛出空指针异常
        throw NullPointerException()
    }
}
