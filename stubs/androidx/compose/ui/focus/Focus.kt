// Stand-in for Compose (androidx.compose.ui.focus): focus. Modifiers record their requester or callback; the
// stand-in has no focusable nodes, so a request finds no target.
@file:JvmName("FocusModifierKt")
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

/** Requests focus for the element its modifier is on; with nothing focusable in the stand-in, requests do nothing. */
open class FocusRequester {
    fun requestFocus() {}
    fun freeFocus(): Boolean = false
}

/** `t_2`: the R8 name of FocusRequester. */
class t_2 : FocusRequester()

class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element
class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then FocusRequesterElement(focusRequester)
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this then FocusChangedElement(onFocusChanged)

/** `a0_2`: the R8 name of FocusState. */
interface a0_2 : FocusState

/** `w_2`: the R8 name of FocusRequesterModifierKt: `a(modifier, requester)` is focusRequester. */
object w_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): androidx.compose.ui.j_2 =
        modifier.T0(FocusRequesterElement(focusRequester))
}

/** `d_2`: the R8 name of FocusChangedModifierKt: `a(modifier, onFocusChanged)` is onFocusChanged. */
object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, onFocusChanged: Function1<*, *>): androidx.compose.ui.j_2 =
        modifier.T0(FocusChangedElement(onFocusChanged as (FocusState) -> Unit))
}
