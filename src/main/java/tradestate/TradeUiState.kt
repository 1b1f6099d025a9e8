package tradestate

/** The trade screen's UI state; OpenOrderActionDispatcher kind 6 reads [isKLineFullScreen]. */
class TradeUiState(val isKLineFullScreen: Boolean)
