/*
 * Observes one of two streams for the withdraw screen, chosen by mode. With mode 0 it takes the
 * asset list, picks a default asset, sets whether the token is selectable and passes the choice to
 * onAssetSelected. Any other mode takes a DexTransactionResult and reports an exit with status 6
 * when it failed.
 */
package com.landaza.dexasset.withdraw

import androidx.lifecycle.Observer
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.util.ext.isValidString
import app.dex.DexTransactionResult

class WithdrawObserver(
    val activity: DexWithdrawActivity,
    val mode: Int/* 0: asset_select, otherwise: transaction_result*/,
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (mode) {
            /*case: asset_select*/
            0 -> {
                val list = it as List<DexDepositAsset?>
                var defaultItem: DexDepositAsset?

                if (activity.assetName.isValidString()) {
                    // The screen's assetName is tried first, ignoring case, and it is cleared once
                    // found so that later list updates keep the current selection.
                    val selected = list.firstOrNull { item ->
                        item?.name.equals(activity.assetName, ignoreCase = true)
                    }
                    defaultItem = selected
                    if (defaultItem != null) {
                        activity.assetName = ""
                    }
                } else if (activity.viewModel.selectedAsset != null) {
                    // Here the match is case-sensitive.
                    defaultItem = list.firstOrNull { item ->
                        item?.name.equals(activity.viewModel.selectedAsset?.name)
                    }
                } else {
                    defaultItem = null
                }

                if (defaultItem == null) {
                    // first() throws on an empty list and may return a null element, which the
                    // check below skips.
                    defaultItem = list.first()
                }

                // For example, on a Sui chain a list of one asset plus a null gives
                // tokenSelectable false, while off Sui it is always true.
                val isSuiChain = activity.chainIdText?.toLongOrNull() in WalletConnectChains.suiChainIds
                activity.updateUiState(
                    activity.uiState.copy(tokenSelectable = !isSuiChain || list.filterNotNull().size > 1)
                )

                if (defaultItem != null) {
                    activity.onAssetSelected(defaultItem, activity.withdrawTrackSession)
                }
            }
            /*case: transaction_result*/
            else -> {
                val result = it as DexTransactionResult
                if (!result.isSuccess) {
                    DexWithdrawActivity.reportWithdrawExit(activity, result.message, status = 6)
                }
            }
        }
    }
}
