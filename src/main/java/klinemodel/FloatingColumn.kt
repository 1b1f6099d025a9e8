package klinemodel

/** One row of the long-press floating window: the candle value it shows (key) and its label. */
class FloatingColumn(val key: String, val title: String)
