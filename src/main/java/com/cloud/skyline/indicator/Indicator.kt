package com.cloud.skyline.indicator

import kline.Candle

/** An indicator of a K-line view, worked out over its candles before each layout. */
interface Indicator {
    fun calculate(candles: List<Candle>)
}
