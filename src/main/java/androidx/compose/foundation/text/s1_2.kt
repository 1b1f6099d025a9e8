/*
 * Reacts to a focus change of a core text field by comparing the new focus with the one stored in
 * a, and doing nothing if they match. Otherwise it records the new focus and calls
 * CoreTextFieldKt.g when focused with flag b set, or CoreTextFieldKt.e otherwise. On gaining focus
 * with a layout result it launches a coroutine in h, and on losing focus it calls k(null) on the
 * selection manager.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class s1_2(
    @JvmField val a: o2_2,
    @JvmField val b: Boolean,
    @JvmField val c: androidx.compose.ui.text.input.g0_2,
    @JvmField val d: androidx.compose.ui.text.input.e0_2,
    @JvmField val e: androidx.compose.ui.text.input.p_2,
    @JvmField val f: androidx.compose.ui.text.input.x_2,
    @JvmField val g: TextFieldSelectionManager,
    @JvmField val h: CoroutineScope,
    @JvmField val i: androidx.compose.foundation.relocation.a_2,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val focusState = o as FocusState
        val state = a
        // An unchanged focus is ignored, so repeated callbacks with the same state do nothing.
        if (state.b() == focusState.isFocused) {
            return Unit
        }
        val isFocused = focusState.isFocused
        state.f.value = isFocused
        val hasFocus = state.b()
        val d = this.d
        val f = this.f
        // Flag b gates the first call: gaining focus with b false takes the same path as losing
        // it.
        if (hasFocus && this.b) {
            CoreTextFieldKt.g(c, state, d, e, f)
        } else {
            CoreTextFieldKt.e(state)
        }

        if (focusState.isFocused) {
            val layoutResult = state.d()
            // Without a layout result yet, this focus gain launches no coroutine.
            if (layoutResult != null) {
                // The focus coroutine is a compiled suspend lambda, so it is started through a cast
                val block = `CoreTextFieldKt$CoreTextField$focusModifier$1$1$1$1`(i, d, state, layoutResult, f, null)
                @Suppress("UNCHECKED_CAST")
                h.launch(block = block as suspend CoroutineScope.() -> Unit)
            }
        }

        if (!focusState.isFocused) {
            g.k(null)
        }
        return Unit
    }
}
