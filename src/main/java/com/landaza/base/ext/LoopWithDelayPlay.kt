/*
 * Waits intervalTime, then plays the animation once; in debug builds it first logs which owner
 * class triggered the play.
 */
package com.landaza.base.ext

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.landaza.util.AppConfig
import com.landaza.widget.BNCLottieAnimationView
import kotlinx.coroutines.delay

private suspend fun loopWithDelayPlay(
    intervalTime: Long,
    owner: LifecycleOwner,
    view: BNCLottieAnimationView
) {
    // If the coroutine is cancelled during this wait, the animation is not played.
    delay(intervalTime)
    val message = "play lottie anim after ${intervalTime}ms in ${owner::class.java.simpleName}"
    // Debug-only logging
    if (AppConfig.isDebug) {
        Log.d("LottieControlViewModel", message)
    }
    view.playAnimation()
}
