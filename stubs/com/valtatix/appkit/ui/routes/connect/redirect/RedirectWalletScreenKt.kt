// Stand-in for the wallet kit's (AppKit) wallet-redirect screen under its compiled name (not rebuilt): like
// every stand-in screen it draws nothing. The forms are the ones the compiled callers use
// (androidx/compose/foundation/text/i0_2.kt kind 8 and the Java lambdas that call b, f, i, j, k and l).
package com.valtatix.appkit.ui.routes.connect.redirect

import androidx.compose.runtime.Composer
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

object RedirectWalletScreenKt {
    /** The screen redirecting to [wallet] for [connectViewModel]. */
    @JvmStatic
    fun h(connectViewModel: ConnectViewModel, wallet: Wallet, composer: Composer, changed: Int) = Unit

    @JvmStatic
    fun b(state: b_2, wallet: Wallet, onConnect: Function0<Unit>, onClose: Function0<Unit>, composer: Composer, changed: Int) = Unit

    @JvmStatic
    fun f(state: b_2, wallet: Wallet, composer: Composer, changed: Int) = Unit

    @JvmStatic
    fun i(
        state: b_2, tab: PlatformTab, onSelect: Function1<*, *>, wallet: Wallet, onDismiss: Function0<Unit>,
        second: Function0<*>, third: Function0<*>, fourth: Function0<*>, composer: Composer, changed: Int,
    ) = Unit

    @JvmStatic
    fun j(wallet: Wallet, onBack: Function0<*>, onAction: Function0<*>, composer: Composer, changed: Int) = Unit

    @JvmStatic
    fun k(route: String, composer: Composer, changed: Int) = Unit

    @JvmStatic
    fun l(state: b_2, wallet: Wallet, onClose: Function0<*>, composer: Composer, changed: Int) = Unit
}
