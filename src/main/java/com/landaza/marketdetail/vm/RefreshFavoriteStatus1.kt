/*
 * Continuation frame for AssetItemViewModel.refreshFavoriteStatus, holding one spill slot, the
 * label and the resume result. On resumption it re-enters refreshFavoriteStatus with this frame,
 * passing null for the second parameter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.landaza.marketdetail.vm

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RefreshFavoriteStatus1(
    private val outer: AssetItemViewModel,
    c: Continuation<Any?>?,
) : ContinuationImpl(c) {
    public var label: Int = 0

    public var result: Any? = null

    public var stash0: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // With the sign bit set, refreshFavoriteStatus treats this frame as a resumption.
        label = label or Int.MIN_VALUE
        // 以本续体重新进入 refreshFavoriteStatus 的状态机
        @Suppress("UNCHECKED_CAST")
        return (AssetItemViewModel::refreshFavoriteStatus as (AssetItemViewModel, Any?, Continuation<Any?>) -> Any?)(this.outer, null, this)
    }
}
