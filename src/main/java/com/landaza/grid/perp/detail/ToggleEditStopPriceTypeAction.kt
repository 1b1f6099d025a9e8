package com.landaza.grid.perp.detail

import com.landaza.futures.common.PriceType

/** Flips the stop price type (mark ⇄ last). */
internal class ToggleEditStopPriceTypeAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updateDialog {
            copy(
                stopPriceType = when (stopPriceType) {
                    // Any type but MARK, including the MARKET default, becomes MARK; MARK becomes
                    // LAST.
                    PriceType.MARK -> PriceType.LAST
                    else -> PriceType.MARK
                }
            )
        }
    }
}
