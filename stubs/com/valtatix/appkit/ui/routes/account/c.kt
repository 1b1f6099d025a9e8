// Stand-in for the wallet kit's (AppKit) account routes' content lambdas under their R8 name (not rebuilt),
// picked by [kind]: 0 is the change-network route of androidx/compose/foundation/n0_2.kt kind 21, which
// shows the change-network screen for [viewModel].
package com.valtatix.appkit.ui.routes.account

import androidx.compose.runtime.Composer
import com.valtatix.appkit.ui.routes.account.change_network.ChangeNetworkRouteKt

class c(val viewModel: AccountViewModel, val kind: Int) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        if (kind == 0) ChangeNetworkRouteKt.b(viewModel, composer, 0)
    }
}
