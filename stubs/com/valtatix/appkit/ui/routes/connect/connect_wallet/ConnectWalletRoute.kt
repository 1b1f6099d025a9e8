// Stand-in for the wallet kit's (AppKit) connect-wallet screen (not rebuilt): one placeholder row
// per wallet the connect view model lists. c is the row of one wallet in the form compiled Kotlin
// lambdas call with their Composer; like every stand-in screen it draws nothing.
@file:JvmName("ConnectWalletRoute")
package com.valtatix.appkit.ui.routes.connect.connect_wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.q_2
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

object ConnectWalletRouteKt {
    @JvmStatic @JvmName("b") @Composable
    fun b(connectViewModel: ConnectViewModel) {
        connectViewModel.wallets.forEach { _ -> q_2.o(Color.Gray) }
    }

    @JvmStatic @JvmName("cWithComposer")
    fun c(wallet: Wallet, onWalletClick: (Wallet) -> Unit, composer: Composer, changed: Int) = Unit

    /** The list of [items] with [index] marked, in the form a Java restart lambda calls (DialogLambda); draws nothing. */
    @JvmStatic @JvmName("d")
    fun d(items: List<*>, index: Int, onItemClick: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) = Unit
}

/**
 * ConnectWalletRoute(connectViewModel) (`ConnectWalletRouteKt.b`, the screen) in the form compiled Kotlin
 * lambdas call with their Composer (androidx.navigation.compose.h_2 kind 7); draws nothing, like `c`'s form.
 */
@Suppress("UNUSED_PARAMETER")
fun ConnectWalletRoute(connectViewModel: ConnectViewModel, composer: Composer, changed: Int) = Unit
