package androidx.compose.foundation.gestures

import android.view.View

/**
 * The app's view clicks that run one captured action, merged under one class: [kind] picks the
 * body. Kind 1 is the Shield position card's off-hours button: a tap runs the card's off-hours
 * action (it shows the off-hours sheet), and nothing happens when the card was bound without one.
 */
class OffHoursButtonClick(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            1 -> (captured as Function0<*>?)?.invoke()
            else -> throw IllegalArgumentException("OffHoursButtonClick: no click of kind $kind")
        }
    }
}
