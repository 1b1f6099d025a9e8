package datablock

/**
 * The futures ticker-price block under the name that the futures market list (TwapCallbackHandler kind 12, whose
 * observer publishes a List<TickerPriceBean>) and the DEX spot funds screen look it up by.
 */
typealias AccountStateBlock = app.currency.TickerPriceLiveData
