// Stand-in for the wallet kit's (AppKit) connect screen under its R8 package (not rebuilt): like every stand-in
// screen it draws nothing. The form is the one androidx/compose/foundation/text/m0_2.kt kind 10 calls.
package d20

import androidx.compose.runtime.Composer
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

object ConnectViewModelUtils {
    /** The connect screen for [viewModel]. */
    @JvmStatic
    fun ConnectContent(viewModel: ConnectViewModel, composer: Composer, changed: Int) = Unit
}
