/*
 * Maps a press and drag across the chart to a selected bar index. It follows the first pointer
 * until every pointer is lifted, then clears the selection.
 */
package com.landaza.portfolio.elmerio.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.elmerio.PnlBar

internal suspend fun AwaitPointerEventScope.trackBarSelection(
    bars: List<PnlBar>,
    selectedIndex: MutableState<Int?>,
) {
    val barSlotWidth = size.width.toFloat() / bars.size

    fun selectAt(x: Float) {
        // Slots have equal width: width 300 with 30 bars gives 10 px each, x = 125 selects 12, and
        // a drag past either edge clamps to 0 or 29.
        selectedIndex.value = (x / barSlotWidth).toInt().coerceIn(0, bars.size - 1)
    }

    val down = awaitFirstDown(requireUnconsumed = false)
    selectAt(down.position.x)
    down.consume()

    while (true) {
        val event = awaitPointerEvent(pass = PointerEventPass.Main)
        val change = event.changes.firstOrNull()
        if (change != null && change.pressed) {
            selectAt(change.position.x)
            change.consume()
        }
        if (event.changes.none { it.pressed }) break
    }

    selectedIndex.value = null
}
