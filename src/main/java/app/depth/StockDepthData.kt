package app.depth

/** The depth data under the name these callers use: the same class as [`is`.StockDepthData]. */
typealias StockDepthData = `is`.StockDepthData
