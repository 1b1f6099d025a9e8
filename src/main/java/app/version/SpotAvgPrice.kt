package app.version

/** SpotAvgPrice under the name these callers use: the same class as [app.version.SpotAvgPricePo]. */
typealias SpotAvgPrice = SpotAvgPricePo
