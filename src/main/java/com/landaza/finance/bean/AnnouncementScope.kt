/*
 * A closed set of announcement scopes. Each trading-pairs subtype fixes scope to "trading-pairs"
 * and passes its own type string as tradeType.
 */
package com.landaza.finance.bean

sealed class AnnouncementScope(val scope: String, val tradeType: String) {
    sealed class TradingPairsScope(val type: String) :
        AnnouncementScope("trading-pairs", type) {
        class UMFutures : TradingPairsScope("umfutures")
        class Margin : TradingPairsScope("margin")
        class WeldaNia : TradingPairsScope("weldaNia")
        class Spot : TradingPairsScope("spot")
    }
}
