// Stand-in for the wallet kit's (AppKit) connect-flow view model (not rebuilt): the wallets it
// lists come from the kit's wallet explorer, which is not part of this build, so the list is empty;
// F records the wallet the user picked.
package com.valtatix.appkit.ui.routes.connect

import androidx.lifecycle.ViewModel
import com.valtatix.android.internal.common.modal.data.model.Wallet

class ConnectViewModel : ViewModel() {
    val wallets: List<Wallet> = emptyList()

    var selectedWallet: Wallet? = null
        private set

    /** The user picked [wallet] to connect with. */
    fun F(wallet: Wallet) {
        selectedWallet = wallet
    }
}
