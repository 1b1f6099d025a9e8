/*
 * Shows a chain picker with at most two entries: the connected session first, then the network
 * found in ChainRegistry under "131". The session is left out when it uses the SUI namespace. The
 * current chainId marks the selection, and choices go to WithdrawChainSelectionHandler.
 */
package com.landaza.dexasset.withdraw

import com.landaza.dex.walletconnect.ChainType
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dexasset.widget.DexSelectChainBottomSheetDialog

internal fun DexWithdrawActivity.onChainClicked() {
  val selectedSession = connectedSession
  WalletConnectChains.getSuiChainId()
  val sui = ChainRegistry.findNetwork("131")

  val chains = buildList {
    // When there is no session, or its namespace equals SUI's, this line adds nothing and the list
    // holds only the registry entry.
    selectedSession?.takeIf { it.namespace != ChainType.SUI.namespace }?.let { add(it) }
    add(sui)
  }

  // When no chain is set, an empty id is passed, so the picker starts with nothing selected.
  val selectedChainId = chainId ?: ""

  DexSelectChainBottomSheetDialog()
    .apply {
      this.chains = chains
      this.selectedChainId = selectedChainId
      onChainSelected = WithdrawChainSelectionHandler(this@onChainClicked)
    }
    .show(this@onChainClicked.supportFragmentManager, "DexSelectChainBottomSheetDialog")
}
