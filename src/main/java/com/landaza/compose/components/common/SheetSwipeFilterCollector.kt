/*
 * Forwards only values equal to SheetSwipeValue.Hidden to the wrapped collector and drops
 * everything else.
 */
package com.landaza.compose.components.common

import kotlinx.coroutines.flow.FlowCollector

internal class SheetSwipeFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == SheetSwipeValue.Hidden) {
            downstream.emit(value)
        }
    }
}
