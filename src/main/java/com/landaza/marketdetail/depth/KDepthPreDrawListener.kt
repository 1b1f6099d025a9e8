package com.landaza.marketdetail.depth

import android.content.res.Configuration
import android.view.ViewTreeObserver

/**
 * KDepthFragment's pre-draw listener on the activity's decor view: before each frame it tells the
 * depth view whether the window is in landscape (the full-screen K-line), which KDepthView reads
 * for its labels and touch handling. Returning true lets the frame draw.
 */
internal class KDepthPreDrawListener(private val fragment: KDepthFragment) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val activity = fragment.activity ?: return true
        fragment.depthView?.setIsLandScape(
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        )
        return true
    }
}
