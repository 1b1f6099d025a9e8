/*
 * Implements TradeServices by handing out spot-trading collaborators: an order-book service built
 * fresh on each call, shared singletons and registry services, activity-scoped view models, and a
 * new trade fragment per request. Two values are fixed at construction and shared across calls:
 * the navigator read from VipProviderLocator and one LastSpotAlnoNorStore instance. Decimal
 * precision per market is written and read through TradePrefs with a caller-supplied
 * StorageManager. Order history comes from the primary registry service, mapped through an
 * ActionConsumer, with null replaced by an empty list.
 */
package app.di.factory

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.services.ServiceRegistry
import app.finance.data.CacheKeyProvider
import app.finance.data.DataLoader
import app.settings2.StorageManager
import app.spot.events.OpenOrderActions
import app.spot.events.OpenOrderSource
import app.spot.events.TradeStateProvider
import app.spot.trade.TradePrefs
import app.spot.trade.UiFlags
import app.sync.TradeNavigator
import app.vip.provider.TradeServices
import app.vip.provider.VipProviderLocator
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl
import com.landaza.spot.classic.orders.filter.formatFilterLabel
import com.landaza.spot.classic.trade.AssetBalanceViewModel
import com.landaza.spot.classic.trade.LastSpotAlnoNorStore
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.TradeViewModel
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel
import io.reactivex.Observable
import io.ActionConsumer
import tradeapi.TradeApi

class SpotTradeProviderImpl
    : TradeServices {
    // Read once when the provider is constructed; getSession returns this same value, including
    // null, without querying the locator again.
    val cache: TradeNavigator? = VipProviderLocator.getVipApi()
    // One store per provider instance; getTradeController hands back this same object on every
    // call, so callers share its state.
    val tradeState = LastSpotAlnoNorStore()

    override fun getOrderBookService(): OrderBookServiceImpl {
        // A new service is built on each call, with HTTP loading from DataLoader and websocket
        // depth from CacheKeyProvider.
        val builder = OrderBookServiceImpl.Builder()
        builder.httpDataSource = DataLoader()
        builder.wsDepthDataSource = CacheKeyProvider()
        builder.sourceName = "exchange"
        return builder.build()
    }

    override fun getMarketDataService(): UiFlags {
        return UiFlags.shared
    }

    override fun createOrderInputPanel(activity: FragmentActivity): OpenOrderSource {
        // ViewModelProvider scoped to the activity returns the same TradeViewModel for repeated
        // calls with one activity, so order input state survives configuration changes.
        return ViewModelProvider(activity)[TradeViewModel::class.java]
    }

    override fun createOpenOrderPanel(activity: FragmentActivity): TradeStateProvider {
        return ViewModelProvider(activity)[AssetBalanceViewModel::class.java]
    }

    override fun getUserId(): String {
        return SpotTradeFragment::class.java.getName()
    }

    override fun subscribeQuote(
        b2MarketCode: String,
        priceScale: String,
        storageManager: StorageManager
    ) {
        TradePrefs.saveSymbolDecimal(b2MarketCode, priceScale, storageManager)
    }

    override fun getSpotTradeFragment(): SpotTradeFragment {
        return SpotTradeFragment()
    }

    override fun getTradeController(): LastSpotAlnoNorStore {
        return tradeState
    }

    override fun formatValue(
        storageManager: StorageManager, b2MarketCode: String,
        decimalsLimit: Int
    ): String? {
        return TradePrefs.findDecimalKey(storageManager, b2MarketCode, decimalsLimit)
    }

    override fun getOpenOrderService(): TradeApi {
        return ServiceRegistry.getSecondary()
    }

    override fun createOrderHistoryPanel(activity: FragmentActivity): OpenOrderActions {
        return ViewModelProvider(activity)[SpotOpenOrderViewModel::class.java]
    }

    override fun requestOrderHistory(
        symbolFilter: String,
        typeFilter: String,
        fromSeq: String,
        toSeq: String,
    ): Observable<List<*>> {
        val tradeService = ServiceRegistry.getPrimary()
        // Parses to 1, so the request asks for the first page.
        val page = "1".toIntOrNull() ?: 1
        // Parses to 200, so 200 is passed as the page size; the fallback of 20 applies only when
        // the literal fails to parse.
        val limitResult = "200".toIntOrNull() ?: 20
        // A null result from queryGridHistory (the user-trades request) becomes Observable.just(emptyList()), so callers never get
        // null and receive one empty list instead.
        @Suppress("UNCHECKED_CAST")
        val trades = tradeService.queryGridHistory(page, limitResult, symbolFilter, typeFilter, fromSeq, toSeq) as Observable<Any?>?
        return (trades?.map<Any?>(ActionConsumer(WeldaNiaTradeAction(this, 24), 7)) as Observable<List<*>>?)
            ?: Observable.just<List<*>>(emptyList<Any?>())
    }

    override fun getLocalizedText(
        context: Application,
        data: String
    ): String {
        return formatFilterLabel(context, data)
    }

    override fun getSession(): TradeNavigator? {
        return cache
    }
}
