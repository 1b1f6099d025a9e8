package com.landaza.futures.common

/**
 * How a TPSL value is entered: by price, PnL or ROI
 */
enum class TradeTPSLInputType(val index: Int) {
    /**
     * index equals the ordinal: Price is 0, PnL is 1 and ROI is 2.
     */
    Price(0),
    PnL(1),
    ROI(2);
}
