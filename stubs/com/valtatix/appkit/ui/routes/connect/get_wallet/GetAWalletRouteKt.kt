// Stand-in for the wallet kit's (AppKit) get-a-wallet screen under its compiled name (not rebuilt): like
// every stand-in screen it draws nothing. The form is the one TwapDispatchFunction2.kt kind 8 calls.
package com.valtatix.appkit.ui.routes.connect.get_wallet

import androidx.compose.runtime.Composer

object GetAWalletRouteKt {
    /** The screen listing [wallets]. */
    @JvmStatic
    fun b(wallets: List<*>, composer: Composer, changed: Int) = Unit
}
