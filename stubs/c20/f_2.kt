// Stand-in for the wallet kit's (AppKit) account content under its R8 name (not rebuilt): like every stand-in
// screen it draws nothing. The form is the one androidx/compose/foundation/text/i0_2.kt kind 2 calls; its first
// argument is the screen's navigation controller (a NavHostController), held as it comes.
package c20

import androidx.compose.runtime.Composer
import com.valtatix.appkit.ui.routes.account.AccountViewModel

object f_2 {
    @JvmStatic
    fun a(navController: Any?, accountViewModel: AccountViewModel, composer: Composer, changed: Int) = Unit
}
