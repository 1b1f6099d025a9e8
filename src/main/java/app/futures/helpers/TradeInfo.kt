/*
 * Immutable value holding a symbol, two times and a funding rate, copyable field for field from a
 * FutureTradeInfo.
 */
package app.futures.helpers

import com.landaza.data.beans.FutureTradeInfo

data class TradeInfo constructor(
	val symbol: String,
	val time: Long,
	val nextFundingTime: Long,
	val lastFundingRate: String
) {
	constructor(info: FutureTradeInfo) : this(
		symbol = info.symbol,
		time = info.time,
		nextFundingTime = info.nextFundingTime,
		lastFundingRate = info.lastFundingRate
	)
}
