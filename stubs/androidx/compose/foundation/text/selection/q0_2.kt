// Stand-in for Compose foundation text: `selection.q0_2`, a selection's state under its R8 name; a() is the
// update a merged lambda runs on it (animation/core/k1_2 kind 4). The stand-in draws no selection, so there is
// nothing to update.
package androidx.compose.foundation.text.selection

class q0_2 {
    fun a() {}
}
