package futures.navigation

import app.futures.api2.FuturesApi

/** The futures navigator of the running session, as handed out by [SessionProvider.current]. */
interface FutureTradeContext : FutureTradeNavigator {
    /** The futures REST api the session's configuration is loaded through. */
    fun getConfigProvider(): FuturesApi? = getFuturesApi()

    /** The account api (order-confirmation settings, balances) of the session: its trade api. */
    fun getAssetProvider(): app.futures.api.FuturesAccountApi? = getTradeApi()
}
