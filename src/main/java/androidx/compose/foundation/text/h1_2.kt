/*
 * Serves as a layout-coordinates callback for a text field. Each call stores the new coordinates
 * on the state object, and only when focused does it do more. It rewrites the handle values m, n
 * and o from the selection manager and the field value. It then runs CoreTextFieldKt.f. Finally it
 * passes the layout to the input session, if a session exists, textFieldState.b() is true, the
 * inner coordinates pass d() and decoration coordinates are present.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.m1_2
import androidx.compose.foundation.text.selection.p0_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.e0_2
import androidx.compose.ui.text.input.x_2
import androidx.compose.ui.text.t0_2

/**
 * Everything the callback uses besides the coordinates is fixed at construction, so a different
 * value, focus flag or offset mapping needs a new instance.
 */
class h1_2(
    val textFieldState: o2_2,
    val isFocused: Boolean,
    val platformContext: androidx.compose.ui.platform.o2_2,
    val selectionManager: TextFieldSelectionManager,
    val textFieldValue: e0_2,
    val offsetMapping: x_2,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(it: LayoutCoordinates) {
        // Store the new geometry in the state object and in the layout result proxy.
        textFieldState.h = it
        // The safe cast stores null when the coordinates are not a t_2, and nothing is stored when
        // d() returns null.
        textFieldState.d()?.b = it as? androidx.compose.ui.layout.t_2

        // Handles and the input session are only updated while focused.
        if (!isFocused) return

        when (textFieldState.a()) {
            HandleState.Selection -> {
                // y() needs both the l flag and platformContext.a() to be true; if either is
                // false, u() runs instead.
                if (textFieldState.l.value as Boolean && platformContext.a()) {
                    selectionManager.y()
                } else {
                    selectionManager.u()
                }

                textFieldState.m.value = m1_2.a(selectionManager, true)
                textFieldState.n.value = m1_2.a(selectionManager, false)
                textFieldState.o.value = t0_2.d(textFieldValue.b)
            }
            HandleState.Cursor -> {
                // Cursor mode rewrites only o; m and n keep whatever they held before.
                val cursorHandle = m1_2.a(selectionManager, true)
                textFieldState.o.value = cursorHandle
            }
            else -> Unit
        }
        // Runs for every handle state, including the else case.
        CoreTextFieldKt.f(textFieldState, textFieldValue, offsetMapping)

        val layoutProxy = textFieldState.d()
        if (layoutProxy != null) {
            val inputSession = textFieldState.e
            if (inputSession != null && textFieldState.b()) {
                // When d() returns the proxy updated above, these are the coordinates just stored,
                // so a callback argument that is not a t_2 leaves them null and skips the report.
                val innerCoordinates = layoutProxy.b
                if (innerCoordinates != null && innerCoordinates.d()) {
                    val decorationCoordinates = layoutProxy.c
                    if (decorationCoordinates != null) {
                        val layoutResult = layoutProxy.a
                        val positionMapper = g3_2(innerCoordinates, 0)
                        val visibleBounds = p0_2.b(innerCoordinates)
                        val decorationBounds = innerCoordinates.H(decorationCoordinates, false)
                        // Only the session that is still the active one may report the layout.
                        if (inputSession.a.b.get() == inputSession) {
                            inputSession.b.c(
                                textFieldValue,
                                offsetMapping,
                                layoutResult,
                                positionMapper,
                                visibleBounds,
                                decorationBounds
                            )
                        }
                    }
                }
            }
        }
    }
}
