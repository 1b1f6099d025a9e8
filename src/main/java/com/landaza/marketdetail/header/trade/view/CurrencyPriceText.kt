/*
 * Builds the approximately-equal label for a price joined with its symbol, wrapped for correct
 * display in mixed-direction text.
 */
package com.landaza.marketdetail.header.trade.view

import android.text.BidiFormatter
import app.version2.CryptoSerializer
import com.landaza.common.R

internal class CurrencyPriceText
public constructor(
    private val fragment: TradeMarketDetailHeaderFragment,
    private val symbol: String,
    private val price: String,
) {

    // Yields null while the fragment has no context, such as before attach or after detach.
    public operator fun invoke(): String? =
        fragment.context?.run {
            val s =
                getString(
                    R.string.format_approximately_equal,
                    CryptoSerializer.concat(symbol, price),
                )
            BidiFormatter.getInstance().unicodeWrap(s)
        }
}
