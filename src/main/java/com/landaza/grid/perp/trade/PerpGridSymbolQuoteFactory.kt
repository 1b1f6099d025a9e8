/*
 * Builds a PerpGridSymbolQuote from one FutureMarketPair, an icon map keyed by base asset and an
 * optional mark price. It formats the change text, reads precision and limits from the pair's
 * exchange info, and falls back to defaults or null when that info is missing.
 */
package com.landaza.grid.perp.trade

import com.landaza.data.beans.FutureMarketPair

object PerpGridSymbolQuoteFactory {
fun create(
    coinPair: FutureMarketPair,
    iconMap: Map<String, String>,
    markPrice: String?,
): PerpGridSymbolQuote {
    // A missing change becomes an empty string, which still counts as up because it does not start
    // with "-".
    val change = coinPair.priceChangePercent ?: ""
    var priceChangePercent = ""
    val symbolInfo = coinPair.exchangeInfo
    // Only the first PRICE_FILTER entry supplies min and max price; without one, both stay null.
    val priceFilter = symbolInfo?.filters?.firstOrNull { it.filterType == "PRICE_FILTER" }
    // "-" 开头跌，否则涨
    val isChangeUp = !change.startsWith("-")
    val symbol = coinPair.symbol
    val baseAssert = coinPair.baseAsset
    val quoteAssert = coinPair.quoteAsset
    val lastPrice = coinPair.latestPrice
    // For example "1.5" gives "+1.5%", "-2.3" gives "-2.3%", and an empty change leaves the text
    // empty.
    if (change.isNotEmpty()) {
        priceChangePercent = if (!change.startsWith("-")) {
            "+$change%"
        } else {
            change + "%"
        }
    }
    // Precisions default to 8, 4 and 4 without exchange info; limits that are missing, unparsable,
    // zero or negative, and a blank mark price, become null.
    return PerpGridSymbolQuote(
        symbol = symbol,
        baseAsset = baseAssert,
        quoteAsset = quoteAssert,
        lastPrice = lastPrice,
        changePercentText = priceChangePercent,
        isChangeUp = isChangeUp,
        iconUrl = iconMap[coinPair.baseAsset],
        isPerpetual = coinPair.contractType == "PERPETUAL",
        priceTickSize = symbolInfo?.priceTickSize ?: 8,
        quantityPrecision = symbolInfo?.quantityPrecision ?: 4,
        orderQtyScale = symbolInfo?.qtyLimitStepSize ?: 4,
        pair = coinPair.pair,
        contractType = coinPair.contractType,
        listingTime = coinPair.getOnBoardTime(),
        minGridQty = symbolInfo?.limitMinQty?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
        minGridNotional = symbolInfo?.minNotional?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
        minPrice = priceFilter?.minPrice?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
        maxPrice = priceFilter?.maxPrice?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
        markPrice = markPrice?.takeIf { it.isNotBlank() },
    )
}
}
