/*
 * Turns pointer input on a slider track into updates to AsterSliderState. Each gesture first
 * records the track and thumb widths. A press near the thumb then drags it. Any other press waits
 * to see whether it is a tap, and a tap jumps to the nearest stop.
 */
package com.landaza.ui.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max

class SliderTrackPointerHandler(
    private val state: AsterSliderState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A press within this many pixels of thumbOffset() counts as grabbing the thumb.
        val thumbTouchHalf = SliderDimensions.thumbTouchSize.dp.toPx() / 2f
        awaitEachGesture {
            val down = awaitFirstDown()
            // Sizes are refreshed on every press, so a resize between gestures is picked up before
            // any position is read.
            state.trackWidth.floatValue = size.width.toFloat()
            state.thumbWidth.floatValue = SliderDimensions.thumbSize.dp.toPx()
            val onThumb = abs(down.position.x - state.thumbOffset()) <= thumbTouchHalf
            if (onThumb) {
                // A press on the thumb starts a drag
                down.consume()
                state.dragTo(down.position.x, true)
                // Keeps the latest drag position so the release point can become the final value
                // once horizontalDrag returns.
                var lastX = down.position.x
                horizontalDrag(down.id) { change ->
                    change.consume()
                    lastX = change.position.x
                    state.dragTo(lastX, false)
                }
                state.positionToValue(lastX).let { target ->
                    val snapped = state.snapToStop(target)
                    // The flag is cleared before the snapped value is applied, and no value is set
                    // when snapToStop returns null.
                    state.hasInteracted.value = false
                    snapped?.let { state.setValueInternal(it) }
                }
            } else {
                // Elsewhere on the track wait until the gesture turns out to be a tap or not
                var isTap: Boolean? = null
                // The result stays null while the pointer is down and within slop. It becomes true
                // on release or when the pointer leaves the event. It becomes false when another
                // handler consumes the change or it moves past slop.
                while (isTap == null) {
                    isTap = awaitPointerEvent(PointerEventPass.Main).changes.let { changes ->
                        val change = changes.firstOrNull { it.id == down.id } ?: return@let true
                        if (change.isConsumed) return@let false
                        val dx = change.position.x - down.position.x
                        val dy = change.position.y - down.position.y
                        if (max(abs(dx), abs(dy)) > viewConfiguration.touchSlop) return@let false
                        if (change.changedToUp()) true else null
                    }
                }
                if (isTap == true) {
                    // With stops 0, 50 and 100 and a raw value of 40, the tap picks 50; with no
                    // stops the raw value is kept.
                    val value = state.positionToValue(down.position.x).let { raw ->
                        state.style.stops.takeIf { it.isNotEmpty() }
                            ?.minByOrNull { abs(it - raw) } ?: raw
                    }
                    state.snapToStop(value)?.let { state.setValueInternal(it) }
                }
            }
        }
    }
}
