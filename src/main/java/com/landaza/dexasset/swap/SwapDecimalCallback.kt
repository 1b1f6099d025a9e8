package com.landaza.dexasset.swap

import com.landaza.dexasset.transfer.bean.CoinDecimalPrecisionBean
import logging.AppLogger

/**
 * The swap screen's callbacks by kind: 0 the max withdraw amount request's error (logged; the
 * balance stays as it was), 1 the asset precisions: the source token's decimals become the scale
 * of amounts and rates (8 until the list loads or when no entry matches, as on the transfer screen).
 */
class SwapDecimalCallback(val activity: SwapActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> AppLogger.logErrorTagged("SwapActivity", "fetchMaxWithdrawAmount error", value as? Throwable)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val precisions = value as List<CoinDecimalPrecisionBean>?
                activity.decimals = precisions
                    ?.find { it.assetCode.equals(activity.fromToken, true) }
                    ?.assetDecimal
                    ?.toIntOrNull() ?: 8
                activity.updateRateText()
            }
        }
    }
}
