package com.landaza.marketdetail.activity

import kotlinx.coroutines.flow.FlowCollector

// Emits whether the received trade type is "margin".
class MarginFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This match is case-sensitive, and a non-String value makes the cast throw.
        downstream.emit((value as String) == "margin")
    }
}
