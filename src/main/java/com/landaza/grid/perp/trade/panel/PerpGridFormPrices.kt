package com.landaza.grid.perp.trade.panel

/**
 * The form with every price cleared (grid range, trigger and stop prices), as when another symbol
 * is picked: prices of one symbol mean nothing for the next. Direction, margin, leverage, count,
 * amounts and switches stay.
 */
fun PerpGridFormState.resetPrices(): PerpGridFormState =
    copy(
        lowerPrice = "",
        upperPrice = "",
        triggerPrice = "",
        stopBottomPrice = "",
        stopTopPrice = "",
    )
