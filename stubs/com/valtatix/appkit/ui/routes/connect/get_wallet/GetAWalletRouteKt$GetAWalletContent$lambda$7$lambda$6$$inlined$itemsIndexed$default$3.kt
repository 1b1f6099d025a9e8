// Stand-in for the wallet kit's (AppKit) get-a-wallet list's item lambda under its compiled name (not
// rebuilt): the item for one wallet of [items] (androidx/compose/foundation/gestures/q2_2.kt kind 16, which
// also hands it the screen's [context]); like every stand-in screen it draws nothing.
package com.valtatix.appkit.ui.routes.connect.get_wallet

import androidx.compose.runtime.Composer

class `GetAWalletRouteKt$GetAWalletContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$3`(
    val items: List<*>,
    val context: Any?,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = Unit
}
