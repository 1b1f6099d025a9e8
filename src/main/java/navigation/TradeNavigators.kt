package navigation

import futures.navigation.SessionProvider

/** Finds the running session's [TradeNavigator]; null while no session is registered. */
object TradeNavigators {
    @JvmStatic
    fun get(): TradeNavigator? = SessionProvider.current() as? TradeNavigator
}
