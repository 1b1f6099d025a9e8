// Stand-in for Compose foundation (text.contextmenu.modifier): `k_2`, the node that animation/core/a1_2 kind 1
// collects the text context menu's data under (TextContextMenuModifierKt.a) once it is attached (`n`).
// Nothing constructs that kind; the stand-in builds no node tree.
package androidx.compose.foundation.text.contextmenu.modifier

import androidx.compose.ui.Modifier

class k_2 : Modifier.Node()
