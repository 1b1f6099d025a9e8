/*
 * Plays the given animation view once, with no delay or logging.
 */
package com.landaza.base.ext

import com.landaza.widget.BNCLottieAnimationView

private suspend fun loopWithDelayRefresh(view: BNCLottieAnimationView) {
    view.playAnimation()
}
