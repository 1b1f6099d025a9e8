// Stand-in for Compose foundation (text.contextmenu.modifier): `d_2` is TextContextMenuDataNode, the node that
// the text context menu's traversal key may only be attached to (animation/core/q0_2 kind 3 says so in its
// error). The stand-in builds no node tree, so nothing traverses it.
package androidx.compose.foundation.text.contextmenu.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

open class d_2 : Modifier.Node(), TraversableNode
