/*
 * Flips the fragment's stop-loss price type between "MARK_PRICE" and "CONTRACT_PRICE" each time it
 * is invoked.
 */
package com.landaza.futures.common.features.tpsl

class StopLossPriceTypeToggleAction(private val fragment: FuturePositionTpslFragment) : () -> Unit {
    override fun invoke() {
        fragment.switchStopLossPriceType(
            if (fragment.stopLossPriceType == "MARK_PRICE") "CONTRACT_PRICE" else "MARK_PRICE"
        )
    }
}
