package com.landaza.data.beans

/**
 * The spot market snapshot: all tradable pairs, the pairs quoted in or based on USDT, the
 * parent markets and every quote asset seen.
 */
class MarketData(
    var pairs: MarketPairList = MarketPairList(),
    var usdtPairs: MarketPairList = MarketPairList(),
    var markets: MutableList<String> = ArrayList(),
    var allQuoteAssets: MutableList<String> = ArrayList(),
)
