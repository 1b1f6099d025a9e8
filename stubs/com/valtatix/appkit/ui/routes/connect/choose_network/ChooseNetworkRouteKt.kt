// Stand-in for the wallet kit's (AppKit) choose-network screen under its compiled name (not rebuilt): like
// every stand-in screen it draws nothing. The forms are the ones the compiled callers use (NavLambda.kt
// kind 5, DexDepositLambda.java kind 6).
package com.valtatix.appkit.ui.routes.connect.choose_network

import androidx.compose.runtime.Composer
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

object ChooseNetworkRouteKt {
    /** The grid of [chains] with [selected] marked; a pick goes to [onSelect], [onDismiss] leaves. */
    @JvmStatic
    fun b(chains: List<*>, selected: Modal.Model.c, onSelect: (Modal.Model.c) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) = Unit

    /** The whole screen for [connectViewModel]. */
    @JvmStatic
    fun c(connectViewModel: ConnectViewModel, composer: Composer, changed: Int) = Unit
}
