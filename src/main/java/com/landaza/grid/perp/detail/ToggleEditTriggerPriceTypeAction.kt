package com.landaza.grid.perp.detail

import com.landaza.futures.common.PriceType

/** Flips the trigger price type (mark ⇄ last). */
internal class ToggleEditTriggerPriceTypeAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        // Unlike the input setters, this makes no evaluateTriggers call.
        receiver.updateDialog {
            copy(
                triggerPriceType = when (triggerPriceType) {
                    // Any type other than MARK, including MARKET, flips to MARK.
                    PriceType.MARK -> PriceType.LAST
                    else -> PriceType.MARK
                }
            )
        }
    }
}
