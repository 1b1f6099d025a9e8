package com.landaza.marketdetail.kline.controller

import android.view.ViewGroup
import com.landaza.util.ext.DimenExt

/**
 * Applies a fractional height change to the KLine chart container view.
 */
class KLineHeightResizer(
    private val controller: KLineController,
) {
    /** Apply the new height fraction to the host view. */
    fun resize(progressFraction: Float) {
        val host = controller.provider ?: return
        val activity = host.getHostActivity() ?: return
        // A missing container is treated as a setup error and throws, whereas a missing provider
        // or activity just skips the resize.
        val container = controller.container
            ?: throw IllegalStateException("Must set container View first.")

        // Without a chart view model, the default height (445 dp, the view model's default) is
        // used whatever the fraction is.
        val newHeight = controller.getKlineViewModel()?.fractionToHeight(progressFraction)
            ?: DimenExt.dipToPx(activity, 445.0f)

        container.layoutParams = (container.layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = newHeight.toInt()
        }

        // Posting lets onContainerResized run on a later main-thread turn, after the new layout
        // params are applied.
        container.post {
            controller.onContainerResized()
        }
    }
}
