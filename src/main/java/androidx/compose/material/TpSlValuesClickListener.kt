package androidx.compose.material

import android.view.View

/**
 * The app's view clicks that run one captured action, merged under one class: [kind] picks the
 * body. Kind 1 is the Shield position card's TP/SL values: a tap runs the card's TP/SL action, and
 * nothing happens when the card was bound without one.
 */
class TpSlValuesClickListener(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            1 -> (captured as Function0<*>?)?.invoke()
            else -> throw IllegalArgumentException("TpSlValuesClickListener: no click of kind $kind")
        }
    }
}
