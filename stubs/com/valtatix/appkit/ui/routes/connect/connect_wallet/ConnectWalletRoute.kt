// Stand-in for the wallet kit's (AppKit) connect-wallet screen (not rebuilt): one placeholder row
// per wallet the connect view model lists. c is the row of one wallet in the form compiled Kotlin
// lambdas call with their Composer; like every stand-in screen it draws nothing.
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
}
