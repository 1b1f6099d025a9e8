// Stand-in for Compose (androidx.compose.ui.window): a Popup composes its content once, in place, with the
// composition that calls it (no window is shown, its position provider is never asked); properties are kept.
@file:JvmName("AndroidPopup_androidKt")
package androidx.compose.ui.window

import androidx.compose.runtime.Composer

open class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val clippingEnabled: Boolean = true,
)

/**
 * `n_2`: the R8 name of PopupPositionProvider. [a] gives the popup's packed position (x in the high
 * 32 bits) from the anchor's bounds, the window size, the layout direction and the popup's size.
 */
interface n_2 {
    fun a(anchorBounds: j1.l_2, windowSize: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, popupContentSize: Long): Long
}

/** `o_2`: the R8 name of PopupProperties; Java: `(focusable, mask)`, bit i of mask gives parameter i its default. */
class o_2(focusable: Boolean, mask: Int) : PopupProperties(if (mask and 1 != 0) false else focusable)

/** Java: `AndroidPopup_androidKt.a(positionProvider, onDismissRequest, properties, content, composer, changed, default)` is Popup. */
fun a(
    positionProvider: Any?, onDismissRequest: Function0<Unit>?, properties: PopupProperties?,
    content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
) {
    content.invoke(composer, 0)
}
