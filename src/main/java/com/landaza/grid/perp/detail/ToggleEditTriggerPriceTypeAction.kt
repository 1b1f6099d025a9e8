package com.landaza.grid.perp.detail

import com.landaza.futures.common.PriceType

/** Flips the trigger price type (mark ⇄ last). */
internal class ToggleEditTriggerPriceTypeAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        // Unlike the input setters, this makes no evaluateTriggers call.
        receiver.updateDialog {
            copy(
                triggerPriceType = when (triggerPriceType) {
                    // Any type other than MARKET (the mark price) flips to MARKET.
                    PriceType.MARKET -> PriceType.LAST
                    else -> PriceType.MARKET
                }
            )
        }
    }
}
