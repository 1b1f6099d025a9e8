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
