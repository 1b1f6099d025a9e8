package androidx.compose.foundation.text

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of the text field's input-session effect (n1_2 kind 0): the session stays with the field's state,
 * so disposing the effect does nothing.
 */
class x1 : DisposableEffectResult {
    override fun dispose() {
    }
}
