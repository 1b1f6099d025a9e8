package futures.navigation

import androidx.fragment.app.FragmentActivity
import app.block.FuturesAccountOpenDataBlock
import app.futures.api2.FuturesApi
import functions.TriFunction
import locator.ServiceLocator

/** The futures navigator of the running session, as handed out by [SessionProvider.current]. */
interface FutureTradeContext : FutureTradeNavigator {
    /** The futures REST api the session's configuration is loaded through. */
    fun getConfigProvider(): FuturesApi? = getFuturesApi()

    /** The session's futures account block, which the futures market list refreshes on resume. */
    fun accountBlock(): FuturesAccountOpenDataBlock? = ServiceLocator.get(FuturesAccountOpenDataBlock::class.java)

    /**
     * Reloads the session's futures account block, whose success refreshes the account, position mode
     * and margin blocks; the confirmation of an edited order runs it (SwitchSupplier0 kind 11).
     */
    fun refresh() = ServiceLocator.refresh(FuturesAccountOpenDataBlock::class.java)

    /** The account api (order-confirmation settings, balances) of the session: its trade api. */
    fun getAssetProvider(): app.futures.api.FuturesAccountApi? = getTradeApi()

    /**
     * Chases open order [orderId] of [symbol]: amends it at [price] and [quantity] with peg price type
     * [matchFlag] and peg offset [pricePrecision], through the amendment of [showPositionShare].
     * [onResult], when given, receives the answer (success, message, error); [onDone] runs after it,
     * whatever the outcome.
     */
    fun launchOrderDialog(
        parent: FragmentActivity,
        orderId: Long,
        symbol: String,
        price: String,
        quantity: String,
        matchFlag: String?,
        pricePrecision: String?,
        onResult: TriFunction<Any?, Any?, Any?, Any?>? = null,
        onDone: () -> Unit,
    ) = showPositionShare(parent, orderId, symbol, price, quantity, matchFlag, pricePrecision,
        object : TriFunction<Any?, Any?, Any?, Unit> {
            override fun invoke(success: Any?, message: Any?, error: Any?) {
                onResult?.invoke(success, message, error)
                onDone()
            }
        })
}
