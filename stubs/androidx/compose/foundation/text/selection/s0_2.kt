// Stand-in for Compose foundation text: `selection.s0_2`, under its R8 name; a(state, position) moves a selection
// ([q0_2]) to a pointer position (text/m0_2 kind 0). The stand-in draws no selection, so nothing moves.
package androidx.compose.foundation.text.selection

object s0_2 {
    @JvmStatic
    fun a(state: q0_2, position: Long) {}
}
