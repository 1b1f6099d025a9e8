package futures.navigation

/**
 * Holds the futures navigator of the running session. The futures module registers its
 * implementation when it starts; until then every accessor returns null.
 */
object SessionProvider {
    @Volatile
    private var context: FutureTradeContext? = null

    @JvmStatic
    fun register(navigator: FutureTradeContext?) {
        context = navigator
    }

    @JvmStatic
    fun current(): FutureTradeContext? = context

    @JvmStatic
    fun get(): FutureTradeNavigator? = context

    @JvmStatic
    fun getNavigator(): FutureTradeNavigator? = context

    @get:JvmName("navigatorValue")
    val navigator: FutureTradeNavigator?
        get() = context

    @JvmStatic
    fun navigator(): FutureTradeNavigator? = context

    val futureTradeNavigator: FutureTradeNavigator?
        get() = context

    @JvmStatic
    fun futureTradeNavigator(): FutureTradeNavigator? = context

    @JvmStatic
    fun getCurrent(): FutureTradeNavigator? = context

    @JvmStatic
    fun getInstance(): FutureTradeNavigator? = context

    @JvmStatic
    fun getSession(): FutureTradeNavigator? = context

    @JvmStatic
    fun currentSession(): FutureTradeNavigator? = context

    @JvmStatic
    fun getFxSessionInfoProvider(): FutureTradeNavigator? = context

    @JvmStatic
    fun getService(): FutureTradeNavigator? = context
}
