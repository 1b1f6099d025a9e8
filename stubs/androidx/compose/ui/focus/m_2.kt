// Stand-in for Compose UI (androidx.compose.ui.focus): `m_2` is the FocusManager under its R8 name; [y] is
// clearFocus(force), which animation/core/v1_2 kind 20 calls with true after an input's text is submitted.
// The stand-in holds no focus; a manager answers for itself.
package androidx.compose.ui.focus

interface m_2 {
    /** clearFocus: takes the focus away from the focused element; [force] clears it even when it is held. */
    fun y(force: Boolean)
}
