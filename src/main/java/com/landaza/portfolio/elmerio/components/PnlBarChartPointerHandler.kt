/*
 * Pointer handler for the bar chart that, unless there are no bars or only the loading frame is
 * shown, passes each gesture to trackBarSelection to update the selected bar index.
 */
package com.landaza.portfolio.elmerio.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.elmerio.PnlBar

internal class PnlBarChartPointerHandler(
    private val bars: List<PnlBar>,
    private val showFrameOnly: MutableState<Boolean>,
    private val selectedIndex: MutableState<Int?>,
) : PointerInputEventHandler {
    override  suspend fun PointerInputScope.invoke() {
        if (bars.isEmpty() || showFrameOnly.value) return
        awaitEachGesture {
            trackBarSelection(bars, selectedIndex)
        }
    }
}
