package app.trade.kline

/**
 * The spot page's hold table header as the user-assets observer (ConnectResultObserver's case 17)
 * fills it: the free amounts of the pair's base and quote assets, and two extras it clears. All
 * four start empty, as a logged-out user sees them.
 */
class HoldTableState {
    var mainCurrency: String = ""
    var assistCurrency: String = ""
    var slugExtra: String = ""
    var tickerExtra: String = ""
}
