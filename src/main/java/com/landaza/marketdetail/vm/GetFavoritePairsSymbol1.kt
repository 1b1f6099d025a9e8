/*
 * Continuation frame for AssetItemViewModel.getFavoritePairsSymbol, with no spill slots, only the
 * label and the result. On resumption it records the result and re-enters getFavoritePairsSymbol
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.landaza.marketdetail.vm

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetFavoritePairsSymbol1(
    private val outer: AssetItemViewModel,
    c: Continuation<Any?>?,
) : ContinuationImpl(c) {
    public var label: Int = 0

    public var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // A label with the sign bit set marks this call as a resumption, not a new call.
        label = label or Int.MIN_VALUE
        // 以本续体重新进入 getFavoritePairsSymbol 的状态机
        @Suppress("UNCHECKED_CAST")
        return (AssetItemViewModel::getFavoritePairsSymbol as (AssetItemViewModel, Continuation<Any?>) -> Any?)(this.outer, this)
    }
}
