package com.landaza.spot.classic.trade.component

/** The order book component whose kline state UiActionHandler (kind 20) reads from an OffShelvesPanel. */
interface SpotOrderBookComponent {
    val klineState: Any?
}
