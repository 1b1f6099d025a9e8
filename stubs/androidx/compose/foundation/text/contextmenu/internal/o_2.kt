// Stand-in for Compose foundation (text.contextmenu.internal): `o_2` is what the floating context-menu
// toolbar's DisposableEffect hands back after starting its state's observer (animation/core/b1_2's context-menu
// effect). Disposing it would stop the observer and hide the toolbar; the stand-in's observer follows nothing
// and it shows no toolbar, so there is nothing to end.
package androidx.compose.foundation.text.contextmenu.internal

class o_2(@JvmField val a: i_2) : androidx.compose.runtime.n0_2 {
    override fun dispose() {}
}
