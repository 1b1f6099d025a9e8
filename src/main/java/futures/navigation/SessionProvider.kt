package futures.navigation

import app.callbacks4.StringCallbacks
import app.navigation.NavigationHolder
import com.landaza.util.ApplicationHolder
import serviceloader.ServiceLoader2

/**
 * Holds the futures navigator of the running session. The session (futures.bridge.FutureApiImpl)
 * registers itself when the application component builds it; the first accessor that finds none
 * asks the component for it. Without an application component every accessor returns null.
 */
object SessionProvider {
    @Volatile
    private var context: FutureTradeContext? = null
        get() = field ?: fromComponent()

    /** The application component's navigator; building it registers it here. */
    private fun fromComponent(): FutureTradeContext? = try {
        ServiceLoader2.load(ApplicationHolder.getApplication(), NavigationHolder::class.java)
            .getFutureTradeNavigator() as? FutureTradeContext
    } catch (e: IllegalStateException) {
        null
    }

    /** The application component's trade-navigation callbacks; null without a component. */
    @JvmStatic
    fun currentCallbacks(): StringCallbacks? = try {
        ServiceLoader2.load(ApplicationHolder.getApplication(), NavigationHolder::class.java).getStringCallbacks()
    } catch (e: IllegalStateException) {
        null
    }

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
    val navigator: FutureTradeContext?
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
