package com.landaza.grid.perp.detail

import com.landaza.futures.common.PriceType

/** Flips the stop price type (mark ⇄ last). */
internal class ToggleEditStopPriceTypeAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updateDialog {
            copy(
                stopPriceType = when (stopPriceType) {
                    // Any type but MARKET (the mark price) becomes MARKET; MARKET becomes
                    // LAST.
                    PriceType.MARKET -> PriceType.LAST
                    else -> PriceType.MARKET
                }
            )
        }
    }
}
