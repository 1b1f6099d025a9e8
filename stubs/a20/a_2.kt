// Stand-in for the wallet kit's (AppKit) chain-switch redirect route's content lambda under its R8 name (not
// rebuilt; androidx/compose/foundation/n0_2.kt kind 21): the redirect screen for [viewModel]; like every stand-in
// screen it draws nothing.
package a20

import androidx.compose.runtime.Composer
import com.valtatix.appkit.ui.routes.account.AccountViewModel

class a_2(val viewModel: AccountViewModel, val kind: Int) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = Unit
}
