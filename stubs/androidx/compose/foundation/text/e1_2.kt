// Stand-in for Compose (androidx.compose.foundation.text): `e1_2` is the R8 name of the facade whose `a` wraps a
// text field's content in its context-menu area. The stand-in opens no menu, so the content runs once as it is.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object e1_2 {
    /** The context-menu area of a field with [state] (menu on when [enabled]) around [content]. */
    @JvmStatic
    fun a(state: TextFieldSelectionState, enabled: Boolean, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
