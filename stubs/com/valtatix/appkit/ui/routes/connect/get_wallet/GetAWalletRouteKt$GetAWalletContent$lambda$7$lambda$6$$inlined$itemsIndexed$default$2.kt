// Stand-in for the wallet kit's (AppKit) get-a-wallet list's content-type lambda under its compiled name (not
// rebuilt): itemsIndexed's default content type, null for every item of [items]
// (androidx/compose/foundation/gestures/q2_2.kt kind 16).
package com.valtatix.appkit.ui.routes.connect.get_wallet

class `GetAWalletRouteKt$GetAWalletContent$lambda$7$lambda$6$$inlined$itemsIndexed$default$2`(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
