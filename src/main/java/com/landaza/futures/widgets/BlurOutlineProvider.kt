package com.landaza.futures.widgets

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The outline of [FutureBlurToastView]: its bounds rounded by its 12dp corner, so that clipping to it rounds the
 * blurred backdrop and the children.
 */
internal class BlurOutlineProvider(private val toast: FutureBlurToastView) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = 12f * toast.resources.displayMetrics.density
        outline.setRoundRect(0, 0, toast.width, toast.height, radius)
    }
}
