// Stand-in for Compose foundation's TextContextMenuData under its R8 name `y.c`: a text context menu's
// components; `b` is the empty data (animation/core/a1_2 kind 1 answers it for a node not attached).
package y

import contextmenu.MenuData

class c(@JvmField val a: List<Any?>) : MenuData {
    companion object {
        @JvmField
        val b = c(emptyList())
    }
}
