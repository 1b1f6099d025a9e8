// Stand-in for the wallet kit's (AppKit, not rebuilt) content slot: a piece of the kit's UI that a screen places;
// `a` composes it (ui.compose.WalletUtils.SlotContent, text/m0_2 kind 11).
package w2

import androidx.compose.runtime.Composer

fun interface ContentSlot {
    fun a(composer: Composer, changed: Int)
}
