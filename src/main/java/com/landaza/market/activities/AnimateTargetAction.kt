/*
 * Turns "animate to a fixed target, then report back" into a no-argument function that can be
 * passed around as an action.
 */
package com.landaza.market.activities

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimateTargetAction(val scope: CoroutineScope, val animatable: Animatable<Float, AnimationVector1D>, val targetValue: Float, val onFinished: () -> Unit) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // onFinished runs only after animateTo returns, so it follows the animation's end.
            animatable.animateTo(targetValue)
            onFinished()
        }
    }
}
