/*
 * Applies each vertical drag delta to the shared offset by snapping, with no animation, inside a
 * launched coroutine because snapTo suspends.
 */
package com.landaza.ui.components.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Follows the vertical drag, never moving the sheet above its resting position.
class DragOffsetHandler(
  private val scope: CoroutineScope,
  private val offsetY: Animatable<Float, AnimationVector1D>,
) : (PointerInputChange, Float) -> Unit {
  override fun invoke(change: PointerInputChange, dragAmount: Float) {
    scope.launch {
      // For example, offset 10 and delta -25 give -15, which is clamped to 0; positive deltas
      // increase the offset.
      val newOffset = (offsetY.value + dragAmount).coerceAtLeast(0f)
      offsetY.snapTo(newOffset)
    }
  }
}
