package app.trading

/**
 * Event value that holds the page string sent with an enable-trading signal.
 */
data class EnableTradingEvent(val page: String)
