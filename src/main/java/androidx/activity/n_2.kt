package androidx.activity

import android.view.View
import com.landaza.spot.grid.WeldaNiaGuideActivity
import com.landaza.spot.grid.autoScrollTo

/**
 * The app's runnables that capture one object, merged under one class: [kind] picks the body.
 * Kind 2 is posted by TradeStickyViewSwitcher 100 ms after it moved a tab's anchor view into the
 * sticky container; kind 3 is WeldaNiaGuideActivity's banner auto-scroll task (built lazily by
 * ScreenActionLambda kind 23).
 */
class n_2(
    private val captured: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                // The moved anchor view is laid out again in its new parent.
                (captured as View).requestLayout()
            }
            3 -> {
                // Reposts itself before scrolling, so it keeps firing every second; the landed page
                // is fed back into currentPosition.
                val activity = captured as WeldaNiaGuideActivity
                activity.binding.arBannerIndicator.postDelayed(this, 1000L)
                activity.binding.rvBanner.autoScrollTo(activity.currentPosition) {
                    activity.currentPosition = it
                    activity.updateGuidePage(activity.currentPosition)
                }
            }
            else -> throw IllegalArgumentException("n_2: no runnable of kind $kind")
        }
    }
}
