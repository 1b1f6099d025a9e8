// Stand-in for Compose foundation (text.contextmenu.provider): `b_2`, the provider that shows a text
// field's context menu. Its callers only compose it with the callback that closes the menu; nothing in
// the tree implements it, and the stand-in shows no menu.
package androidx.compose.foundation.text.contextmenu.provider

import androidx.compose.runtime.Composer

interface b_2 {
    /** Composes the menu; [onDismiss] closes it. */
    fun b(onDismiss: Function0<*>, composer: Composer, changed: Int)
}
