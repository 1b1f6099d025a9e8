/*
 * Connects vertical drag detection to one shared offset Animatable, with each callback launching
 * its animation work in the same coroutine scope.
 */
package com.landaza.ui.components.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class DragGestureHandler(
  private val scope: CoroutineScope,
  private val offsetY: Animatable<Float, AnimationVector1D>,
  private val dismissThresholdPx: Float,
  private val exitDistancePx: Float,
  private val onDismiss: () -> Unit,
) : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    // Drag deltas move the sheet, drag end dismisses or springs back depending on the threshold,
    // and a cancelled drag animates straight back to zero.
    detectVerticalDragGestures(
      onDragEnd = DismissAnimationLauncher(scope, offsetY, dismissThresholdPx, exitDistancePx, onDismiss),
      onDragCancel = ResetOffsetLauncher(scope, offsetY),
      onVerticalDrag = DragOffsetHandler(scope, offsetY),
    )
  }
}
