package app.version

/** SpotExchangeInfo under the name these callers use: the same class as [app.version.SpotExchangeInfoPo]. */
typealias SpotExchangeInfo = SpotExchangeInfoPo
