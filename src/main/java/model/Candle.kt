package model

/** Candle under the name these callers import: the same type as [kline.Candle]. */
typealias Candle = kline.Candle
