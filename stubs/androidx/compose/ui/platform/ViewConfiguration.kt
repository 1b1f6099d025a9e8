// Stand-in for Compose (androidx.compose.ui.platform): touch thresholds, from Android's ViewConfiguration.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val touchSlop: Float
}

/** `m2_2`: the R8 name of ViewConfiguration. */
interface m2_2 : ViewConfiguration {
    /** `c`: an R8-named getter; its one caller (ComposableWrapper) discards the value, read here as the touch slop. */
    fun c(): Float = touchSlop
}

class AndroidViewConfiguration(private val viewConfiguration: android.view.ViewConfiguration) : m2_2 {
    override val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis: Long get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    override val touchSlop: Float get() = viewConfiguration.scaledTouchSlop.toFloat()
}
