// Stand-in for Compose foundation (androidx.compose.foundation): the focusable modifier's node. The stand-in
// moves no focus; the node only reads composition locals where it is attached (androidx.compose.ui.node.d_2.a).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** The focusable modifier's node; serves androidx/compose/foundation/o0_2.kt's kind 0. */
abstract class FocusableNode : Modifier.Node(), androidx.compose.ui.node.c
