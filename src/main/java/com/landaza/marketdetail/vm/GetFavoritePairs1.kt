/*
 * Continuation frame for AssetItemViewModel.getFavoritePairs, holding three spill slots, the state
 * label and the resume result. When the awaited call finishes, invokeSuspend records the result
 * and calls getFavoritePairs again with this frame, so the function resumes where it suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.landaza.marketdetail.vm

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetFavoritePairs1(
    private val outer: AssetItemViewModel,
    c: Continuation<Any?>?,
) : ContinuationImpl(c) {
    public var label: Int = 0

    public var result: Any? = null

    public var stash0: Any? = null

    public var stash1: Any? = null

    public var stash2: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit lets getFavoritePairs recognize this frame as its own resumed state.
        label = label or Int.MIN_VALUE
        // 以本续体重新进入 getFavoritePairs 的状态机
        @Suppress("UNCHECKED_CAST")
        return (AssetItemViewModel::getFavoritePairs as (AssetItemViewModel, Continuation<Any?>) -> Any?)(this.outer, this)
    }
}
