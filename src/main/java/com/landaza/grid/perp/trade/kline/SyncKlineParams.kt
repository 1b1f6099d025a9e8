/*
 * Stores new chart parameters on the host and, when they differ from the last set sent
 * successfully, passes them to the host fragment's DialogController options call.
 */
package com.landaza.grid.perp.trade.kline

import com.landaza.util.model.DialogController
import com.landaza.util.model.DialogController.DialogControllerDefaults

internal fun syncKlineParams(
    klineHost: KlineFragmentHost,
    params: PerpGridKlineParams,
) {
    // config is updated on every call, even when nothing is sent.
    klineHost.config = params
    // Data-class equality compares all nine fields, so a change in any one of them triggers a new
    // call.
    if (params != klineHost.pendingConfig) {
        val fragment = klineHost.findFragment()
        (fragment as? DialogController)?.let { controller ->
            runCatching {
                DialogControllerDefaults.showOptionsDialogDefault(
                    controller,
                    params.symbol,
                    params.interval,
                    params.tickSize,
                    params.quantityPrecision,
                    false,
                    params.pair,
                    params.contractType,
                    false,
                    params.baseAsset,
                    params.quoteAsset,
                    params.listingTime,
                    256,
                )
            }.onSuccess {
                // pendingConfig advances only on success, so a failed call or a fragment that is
                // not a DialogController leaves it unchanged, and the next call retries.
                klineHost.pendingConfig = params
            }
        }
    }
}
