// Stand-in for Compose foundation (text.contextmenu.modifier): `a_2` is the TextContextMenuDataNode kind whose
// [o] the traversal in animation/core/q0_2 kind 3 hands to its callback; the node only holds it.
package androidx.compose.foundation.text.contextmenu.modifier

class a_2(
    /** The value the traversal's callback is given (it takes Any?; nothing tells a narrower type). */
    @JvmField var o: Any?
) : d_2()
