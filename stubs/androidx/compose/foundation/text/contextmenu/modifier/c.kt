// Stand-in for Compose foundation (text.contextmenu.modifier): `c` is the node that adds a text field's
// context menu components, reading the Context where it is attached (text/t1_2 kind 1 calls [q] with the
// menu builder scope and d_2.a(node, LocalContext)). The stand-in opens no menu; the node holds its builder.
package androidx.compose.foundation.text.contextmenu.modifier

import android.content.Context
import androidx.compose.ui.Modifier
import menu.ContextMenuBuilderScope

class c(
    /** The builder that adds the menu components, given the scope and the attached node's Context. */
    @JvmField var q: (ContextMenuBuilderScope, Context) -> Unit
) : Modifier.Node(), androidx.compose.ui.node.c
