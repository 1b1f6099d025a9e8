package app.trade.kline

import app.resp.model.OrderDetailItem

/**
 * The spot page's hold table header as the user-assets observer (ConnectResultObserver's case 17)
 * fills it: the free amounts of the pair's base and quote assets, which are the order form's
 * [OrderDetailItem.baseFree] and [OrderDetailItem.quoteFree] (its available balance and the
 * balance check read them), and two extras it clears. All four start empty, as a logged-out user
 * sees them.
 */
class HoldTableState(private val form: OrderDetailItem) {
    var mainCurrency: String
        get() = form.baseFree
        set(value) { form.baseFree = value }
    var assistCurrency: String
        get() = form.quoteFree
        set(value) { form.quoteFree = value }
    var slugExtra: String = ""
    var tickerExtra: String = ""
}
