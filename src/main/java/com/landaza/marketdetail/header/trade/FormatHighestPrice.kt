package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.MarketPair
import app.format.FormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Null without a pair or tick size, "" without a high price.
suspend fun formatHighestPrice(pair: MarketPair?, tickSize: Int?): String? {
    if (pair == null || tickSize == null) return null
    // A missing high returns "", distinct from null, which means the pair or tick size is absent.
    val high = pair.high ?: return ""
    return withContext(Dispatchers.Default) {
        FormatUtils.formatFixedDigits(high, tickSize, false)
    }
}
