/*
 * Formats the held market pair's quote volume through TranslationUtil on the caller's thread, with
 * the same arguments DealAmountFlow uses.
 */
package com.landaza.marketdetail.header.trade

import app.core2.TranslationUtil
import com.landaza.data.beans.MarketPair

class DealPriceVolumeLambda(
    private val marketPair: MarketPair,
) {
    operator fun invoke(): String {
        return TranslationUtil.translate(0, 30, marketPair.quoteVolume)
    }
}
