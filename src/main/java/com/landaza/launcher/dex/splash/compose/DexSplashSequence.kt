package com.landaza.launcher.dex.splash.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.d0_2
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Brand splash sequence: delay → fade in → hold → complete.
 */
internal suspend fun runDexSplashSequence(
  logoAlpha: Animatable<Float, AnimationVector1D>,
  onComplete: State<() -> Unit>,
) {
  // Total time from start to onComplete is about 120 + 500 + 400 = 1020 ms, plus any scheduling
  // delay.
  delay(120)
  logoAlpha.animateTo(
    targetValue = 1f,
    animationSpec = tween(500, easing = d0_2.b),
  )
  delay(400)
  // Read the latest callback only once the sequence has finished
  onComplete.value.invoke()
}

/**
 * DexSplashScreen's effect block: runs the sequence with the screen's animatable and its latest
 * completion callback.
 */
fun dexSplashEffect(
  logoAlpha: Animatable<Float, AnimationVector1D>,
  onComplete: State<() -> Unit>,
): suspend CoroutineScope.() -> Unit = { runDexSplashSequence(logoAlpha, onComplete) }
