// Stand-in for Compose foundation (text.contextmenu.provider): `h_2`, the node that hands a text
// context menu its data and its place. Nothing in the tree implements it; its callers are the app's
// copies of the menu's lambdas (contextmenu/internal/e_2 kind 0, f_2 kind 0, text/o0_2 kind 1, foundation/o0_2 kind 3).
package androidx.compose.foundation.text.contextmenu.provider

import androidx.compose.ui.layout.t_2
import contextmenu.MenuData

interface h_2 {
    /** The menu's data, built anew on each call (o0_2 kind 1 stores it as [MenuData]). */
    fun q0(): MenuData

    /** The menu's content bounds within [coordinates] (f_2 kind 0 moves them to the root). */
    fun I1(coordinates: t_2): o0.e_2

    /** The menu's position within [coordinates], an offset (two floats packed; o0_2 kind 3 rounds it). */
    fun R1(coordinates: t_2): Long
}
