// Stand-in for the wallet kit's (AppKit) action button under the app's package name (not rebuilt): the button that
// accountscreen/ComposableRouteContent id 1 shows for its action. Like every stand-in screen it draws nothing, so
// there is nothing to tap. The form is the one the compiled caller uses (both leading arguments left to defaults).
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2

object ActionButtons {
    /** A button in [modifier] labelled [text] that runs [onClick]. */
    @JvmStatic
    fun ActionButton(modifier: j_2?, text: String?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) = Unit
}
