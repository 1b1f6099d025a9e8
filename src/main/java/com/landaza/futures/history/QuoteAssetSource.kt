package com.landaza.futures.history

import com.landaza.futures.common.utils.FutureMathUtils
import functions.TriFunction

/**
 * The value formatter a [com.landaza.futures.common.history.QuoteAssetProvider] is built on, given
 * quantity, price and tick size. Kind 0, the only one constructed (the futures history screens),
 * gives quantity times price at the tick size's digits, as the other quote-asset rows do.
 */
class QuoteAssetSource(val kind: Int) : TriFunction<String, String, Int, String> {
    override fun invoke(amount: String, price: String, tickSize: Int): String =
        FutureMathUtils.roundToPrecision(tickSize, amount, price)
}
