/*
 * Turns each fund status event into a coin transfer toast on the future asset activity, passing
 * asset, amount, success, deposit, chain name and processing flags through unchanged.
 */
package com.landaza.portfolio.asset

import app.events.FundStatusChangeEvent
import kotlinx.coroutines.flow.FlowCollector
import app.core2.CoinToastHelper

class DexFutureAssetFundStatusCollector(private val activity: DexFutureAssetActivity) :
    FlowCollector<FundStatusChangeEvent> {
    override suspend fun emit(value: FundStatusChangeEvent) {
        CoinToastHelper.showCoinTransferToast(
            activity,
            value.asset,
            value.amount,
            value.isSuccess,
            value.isDeposit,
            value.chainName,
            value.isProcessing
        )
    }
}
