// Stand-in for the wallet kit's (AppKit) account route's content lambda under its R8 name (not rebuilt): the
// account screen for [viewModel], [shouldSwitchToMinimalistUI] as androidx/compose/foundation/n0_2.kt kind 21
// hands it (its type is not in this build); like every stand-in screen it draws nothing.
package com.valtatix.appkit.ui.routes.account

import androidx.compose.runtime.Composer

class b_2(val shouldSwitchToMinimalistUI: Any?, val viewModel: AccountViewModel) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = Unit
}
