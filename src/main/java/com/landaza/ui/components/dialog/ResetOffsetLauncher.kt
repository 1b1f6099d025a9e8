/*
 * Animates the shared offset back to zero with the default spec, launched in the given scope when
 * a drag is cancelled.
 */
package com.landaza.ui.components.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetOffsetLauncher(
  private val scope: CoroutineScope,
  private val offsetY: Animatable<Float, AnimationVector1D>,
) : () -> Unit {
  override fun invoke() {
    scope.launch { offsetY.animateTo(0f) }
  }
}
