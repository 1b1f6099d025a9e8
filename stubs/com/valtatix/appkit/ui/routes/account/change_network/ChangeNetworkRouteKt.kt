// Stand-in for the wallet kit's (AppKit) change-network screen under its compiled name (not rebuilt): like
// every stand-in screen it draws nothing. The forms are the ones the compiled callers use
// (TwapDispatchFunction2.kt kind 7, ChangeNetworkCallback.java).
package com.valtatix.appkit.ui.routes.account.change_network

import androidx.compose.runtime.Composer
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.routes.account.AccountViewModel

object ChangeNetworkRouteKt {
    /** The whole screen for [accountViewModel]. */
    @JvmStatic
    fun b(accountViewModel: AccountViewModel, composer: Composer, changed: Int) = Unit

    /** The list of [chains] with [selected] marked; a pick goes to [onSelect], [onSwitch] as the caller builds it. */
    @JvmStatic
    fun c(chains: List<Modal.Model.c>, selected: Modal.Model.c?, onSelect: (Modal.Model.c) -> Unit, onSwitch: () -> Unit, composer: Composer, changed: Int) = Unit
}
