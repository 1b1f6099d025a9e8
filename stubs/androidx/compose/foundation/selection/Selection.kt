// Stand-in for Compose foundation selection (androidx.compose.foundation.selection): toggleable and
// selectable modifiers record their value and callback; no input reaches them in a composition here,
// so the callback runs only when something calls toggle().
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2

/** A two-state control: toggle() reports the other value. */
class ToggleableElement(val value: Boolean, val enabled: Boolean, val role: Any?, val onValueChange: (Boolean) -> Unit) :
    Modifier.Element {
    fun toggle() {
        if (enabled) onValueChange(!value)
    }
}

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Any? = null, onValueChange: (Boolean) -> Unit): Modifier =
    this.then(ToggleableElement(value, enabled, role, onValueChange))

/** A choice among several: select() reports the click. */
class SelectableElement(val selected: Boolean, val enabled: Boolean, val role: Any?, val onClick: () -> Unit) :
    Modifier.Element {
    fun select() {
        if (enabled) onClick()
    }
}

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Any? = null, onClick: () -> Unit): Modifier =
    this.then(SelectableElement(selected, enabled, role, onClick))

/** `e_2`: the R8 name of ToggleableKt. */
object e_2 {
    /** modifier.toggleable(value, enabled, role, onValueChange); bit 1 of [mask] leaves enabled at true. */
    @JvmStatic
    fun a(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Boolean, Unit>,
          mask: Int): j_2 = modifier.T0(Modifier.toggleable(value, if (mask and 2 != 0) true else enabled, role, onValueChange))
}

/** `b_2`: the R8 name of SelectableKt. */
object b_2 {
    /** Modifier.selectable(selected, role = role, onClick = onClick). */
    @JvmStatic
    fun b(selected: Boolean, role: Any?, onClick: Function0<Unit>): Modifier =
        Modifier.selectable(selected, true, role, onClick)
}

/** `h_2`: the R8 name of ToggleableNode: [O] the value, [Q] onValueChange; a click reports !O. */
class h_2(@JvmField var O: Boolean, @JvmField var Q: (Boolean) -> Unit)
