// Stand-in for the wallet kit's (AppKit) connect-wallet screen (not rebuilt): one placeholder row
// per wallet the connect view model lists.
@file:JvmName("ConnectWalletRouteKt")
package com.valtatix.appkit.ui.routes.connect.connect_wallet

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.q_2
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

@Composable
@JvmName("b")
fun ConnectWalletRoute(connectViewModel: ConnectViewModel) {
    connectViewModel.wallets.forEach { _ -> q_2.o(androidx.compose.ui.graphics.Color.Gray) }
}
