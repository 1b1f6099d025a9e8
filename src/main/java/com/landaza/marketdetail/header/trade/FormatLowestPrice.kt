package com.landaza.marketdetail.header.trade

import com.landaza.data.beans.MarketPair
import app.format.FormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Null without a pair or tick size, "" without a low price.
suspend fun formatLowestPrice(pair: MarketPair?, tickSize: Int?): String? {
    if (pair == null || tickSize == null) return null
    // A missing low returns "", distinct from null, which means the pair or tick size is absent.
    val low = pair.low ?: return ""
    return withContext(Dispatchers.Default) {
        FormatUtils.formatFixedDigits(low, tickSize, false)
    }
}
