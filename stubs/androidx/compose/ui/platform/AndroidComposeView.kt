// Stand-in for Compose (androidx.compose.ui.platform): AndroidComposeView, the view a composition is hosted in on a
// device. The stand-in's ComposeView composes without one, so nothing creates it; only the members of its pending
// hover-exit step are given (the merged runnable androidx.compose.ui.b_2 kind 1): W0 is hoverExitReceived, O0 the
// last motion event, Z sends a motion event into the composition, which in the stand-in receives no pointer input.
package androidx.compose.ui.platform

import android.view.MotionEvent

class AndroidComposeView {
    @JvmField var W0: Boolean = false

    lateinit var O0: MotionEvent

    fun Z(event: MotionEvent) {}
}
