package kline

/**
 * One of the user's trades as the chart engine marks it: price and amount as text, the time in
 * milliseconds and the side. FlavorPlugin.sendTradeHistory leaves a null field out of what it sends.
 */
data class TradeHistoryItem(
    val price: String?,
    val amount: String?,
    val timeStamp: Long,
    val tradeSide: String?,
)
