/*
 * Holds the shared Aster button dimensions: a 44dp height, padding and a 30dp pill shape. It also
 * provides a modifier that turns raw pointer gestures into press interactions on a
 * MutableInteractionSource. The modifier builds a pointer handler that is remembered per enabled
 * flag, scope and source, and installs it through pointerInput. Each gesture emits a Press on the
 * first down, then one matching Release or Cancel.
 */
package com.landaza.ui.components.button

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Shared geometry and gesture handling for Aster buttons.
 */

@get:JvmName("getButtonHeight")
internal val buttonHeight: Dp = 44.dp
internal val contentPadding = PaddingValues(horizontal = 23.dp, vertical = 12.dp)
internal val pillShape: RoundedCornerShape = RoundedCornerShape(30.dp)

/**
 * Emits [PressInteraction.Press] as soon as the pointer goes down, then
 * [PressInteraction.Release] when it lifts or [PressInteraction.Cancel] when the
 * gesture is cancelled. Emits nothing while [enabled] is false.
 */
@Composable
internal fun Modifier.instantPressSource(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
): Modifier {
    // Emissions are launched on the composition's scope rather than awaited, so the handler keeps
    // tracking the gesture while emit runs, and the cancel path can still emit after its own
    // coroutine is cancelled.
    val scope = rememberCoroutineScope()
    val key = remember(enabled, scope, interactionSource) {
        PointerInputEventHandler {
            // While disabled, the handler returns at once, so no gestures are watched; enabled is
            // also a key, so toggling it rebuilds and restarts the handler.
            if (!enabled) return@PointerInputEventHandler
            awaitEachGesture {
                // With requireUnconsumed = false, a down already consumed by another modifier
                // still starts a press.
                val pointerDown = awaitFirstDown(requireUnconsumed = false)
                val interaction = PressInteraction.Press(pointerDown.position)
                scope.launch { interactionSource.emit(interaction) }
                val up = try {
                    waitForUpOrCancellation(PointerEventPass.Main)
                } catch (e: CancellationException) {
                    // The handler was restarted mid-gesture, so the Press is closed before leaving.
                    scope.launch { interactionSource.emit(PressInteraction.Cancel(interaction)) }
                    // Rethrowing lets the cancellation finish tearing down the handler.
                    throw e
                }
                // waitForUpOrCancellation returns null when the up is consumed or the pointer
                // leaves the bounds, which ends the press as Cancel rather than Release.
                val endInteraction: PressInteraction = if (up != null) {
                    PressInteraction.Release(interaction)
                } else {
                    PressInteraction.Cancel(interaction)
                }
                scope.launch { interactionSource.emit(endInteraction) }
            }
        }
    }
    return pointerInput(interactionSource, enabled, key)
}
