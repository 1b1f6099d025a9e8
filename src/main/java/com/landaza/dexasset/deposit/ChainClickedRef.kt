/*
 * Opens the chain picker for the deposit screen, listing the wallet's current session and a
 * network looked up from ChainRegistry, and passes the user's choice to onChainSelected.
 */
package com.landaza.dexasset.deposit

import com.landaza.dex.walletconnect.ChainType
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dexasset.widget.DexSelectChainBottomSheetDialog

internal class ChainClickedRef(private val receiver: DexDepositActivity) : () -> Unit {
    override fun invoke() {
        val activity = receiver
        with(activity) {
            val currentSession = walletSession
            WalletConnectChains.getChains()
            val appKitSuiSession = ChainRegistry.findNetwork("131")
            val displayedSessions = buildList {
                // The current session is listed only when it is present and not on the SUI
                // namespace; the registry network is always appended after it.
                if (currentSession != null && currentSession.namespace != ChainType.SUI.namespace) {
                    add(currentSession)
                }
                add(appKitSuiSession)
            }
            val selectedChainId = chainIdText

            val dialog = DexSelectChainBottomSheetDialog()
            dialog.chains = displayedSessions
            // A null chain id is passed as an empty string.
            dialog.selectedChainId = selectedChainId ?: ""
            dialog.onChainSelected = { selected ->
                onChainSelected(selected)
            }
            dialog.show(supportFragmentManager, "DexSelectChainBottomSheetDialog")
        }
    }
}
