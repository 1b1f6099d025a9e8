// Stand-in for Compose foundation (text.contextmenu.modifier): `TextContextMenuModifierKt.a` collects the text
// context menu's data from the nodes under a `k_2` (animation/core/a1_2 kind 1). The stand-in builds no node
// tree, so there is none to collect: the data is the empty one.
package androidx.compose.foundation.text.contextmenu.modifier

object TextContextMenuModifierKt {
    @JvmStatic
    fun a(node: k_2): y.c = y.c.b
}
