/*
 * Runs the current dismiss callback each time the sheet settles at Hidden, and suspends until its
 * coroutine is cancelled.
 */
package com.landaza.compose.components.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun sheetSwipeDismissEffect(
    draggableState: AnchoredDraggableState<SheetSwipeValue>,
    currentOnDismiss: State<() -> Unit>,
) {
    // snapshotFlow does not re-emit an equal value, so each arrival at Hidden fires dismiss once.
    snapshotFlow { draggableState.currentValue }
        .collect(SheetSwipeFilterCollector(SheetSwipeDismissCollector(currentOnDismiss)))
}
