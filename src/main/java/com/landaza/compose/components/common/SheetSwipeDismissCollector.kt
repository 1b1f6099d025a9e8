/*
 * Invokes whatever dismiss callback the State holds at emission time, once per value, ignoring the
 * value.
 */
package com.landaza.compose.components.common

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class SheetSwipeDismissCollector<T>(
    private val currentOnDismiss: State<() -> Unit>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentOnDismiss.value()
    }
}
