package com.landaza.launcher.dex.feature.main

import com.landaza.dex.api.bean.PageJumpParams
import kotlin.jvm.internal.Ref

class DexMainStartupFunction(
    private val activity: DexMainActivity,
    private val variant: Int,
) : Function0<Any?> {
    /**
     * Variant 0 returns the page-jump extra; any other value dismisses the overlay and returns
     * Unit.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> readPageJumpParams()
        else -> dismissStartupOverlay()
    }

    private fun readPageJumpParams(): PageJumpParams? {
        // Null when the activity has no intent or the extra is absent.
        return activity.intent?.getParcelableExtra<PageJumpParams>("page_jump_params")
    }

    private fun dismissStartupOverlay() {
        // The overlay is hidden on animation end or after 500 ms, whichever comes first; the flag makes it happen once
        val overlayHidden = Ref.BooleanRef()
        val hideOverlay = DexDeferredTask(0, overlayHidden, activity)
        activity.binding!!.overlay.animate().alpha(0.0f).setDuration(200L).withEndAction { hideOverlay.run() }
            .start()
        activity.binding!!.root.postDelayed(hideOverlay, 500L)
        // Startup continues at once, without waiting for the overlay to hide.
        activity.continueStartup()
    }
}
