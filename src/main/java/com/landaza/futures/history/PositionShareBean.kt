package com.landaza.futures.history

import java.io.Serializable

/**
 * One order of the position-history detail screen as its share card shows it; the detail screen
 * fills it and hands it to [PositionShareActivity.start].
 */
data class PositionShareBean(
    var symbol: String = "",
    var marginType: String = "",
    var leverage: String = "",
    var symbolPrice: String = "",
    var percent: String = "",
    var pnl: Double = 0.0,
    var initialMargin: String = "",
    var roe: String = "",
    var openPrice: Double = 0.0,
    var baseAsset: String = "",
) : Serializable
