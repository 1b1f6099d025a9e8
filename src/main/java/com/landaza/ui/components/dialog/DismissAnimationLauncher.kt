package com.landaza.ui.components.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// On drag end: slides the sheet out and dismisses it past the threshold, otherwise animates it back.
class DismissAnimationLauncher(
  private val scope: CoroutineScope,
  private val offsetY: Animatable<Float, AnimationVector1D>,
  private val dismissThresholdPx: Float,
  private val exitDistancePx: Float,
  private val onDismiss: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      // Strictly greater: an offset equal to the threshold springs back rather than dismissing.
      if (offsetY.value > dismissThresholdPx) {
        offsetY.animateTo(exitDistancePx, tween(200))
        // Runs only after the exit animation completes; if a new drag interrupts it, animateTo
        // throws and onDismiss is skipped.
        onDismiss()
      } else {
        offsetY.animateTo(0f)
      }
    }
  }
}
