package com.landaza.dexasset.withdraw

import com.landaza.dex.walletconnect.v2.WalletConnectSession

/**
 * The withdraw screen's chain sheet answer: the chosen chain becomes the screen's chain (as the
 * connected wallet's chain does in loadConnectedWallet) and its withdrawable assets are loaded.
 */
class WithdrawChainSelectionHandler(val activity: DexWithdrawActivity) : (WalletConnectSession) -> Unit {
    override fun invoke(session: WalletConnectSession) {
        activity.chainIdText = session.chainId
        activity.chainIdValue = session.chainId.toLongOrNull() ?: 0L
        activity.onSessionChanged(session)
        activity.viewModel.fetchWithdrawAssets(session.chainId, activity.accountType, activity.withdrawTrackSession)
    }
}
