package trading

import app.futures.data.PeriodicRefreshBlock
import futures.navigation.SessionProvider
import locator.ServiceLocator

/**
 * The futures trading session's account data, as the TP/SL dialog reloads it after an order: the
 * session's account block (the one FutureAccountViewModel keeps its user-data stream on) fetches
 * again. Without a session there is no such block and nothing happens.
 */
object TradeSession {

    @JvmStatic
    fun refresh() {
        if (SessionProvider.current() != null) ServiceLocator.refresh(PeriodicRefreshBlock::class.java)
    }
}
