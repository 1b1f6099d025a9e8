package futures.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.core.m0_2
import androidx.compose.foundation.o0_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.block.FutureBracketDataBlock
import app.block.FutureContractUnitDataBlock
import app.callbacks2.DispatchFunction
import app.futures.api2.FuturesApi
import app.futures.api2.FuturesApiImpl
import app.futures.api3.FuturesTradeApi
import app.futures.api4.FutureTradeApiImpl
import app.futures.trade.FutureAccountViewModel
import app.kline.AlnoNorNavigator
import app.orderbook2.OrderBookServiceFactory
import app.utils.SharedInstanceHolder
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureBracket
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.api.bean.FutureHistoryTab
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.futures.history.FutureHistoryActivity
import com.landaza.futures.main.FutureParentFragment
import com.landaza.futures.position.dialog.ReverseConfirmDialogFragment
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.futures.trade.utils.RemoveAlnoNorTipHelper
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import com.landaza.futures.viewmodel.UmOpenOrderViewModel
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.market.activities.AsterTotalGarmeToFragment
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.activity.UMMarketDetailActivity
import com.landaza.marketdetail.kline.skyline.SkylineViewModelFunction0
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl
import com.valtatix.appkit.ui.routes.account.change_network.AmendOrderResultCallback
import functions.TriFunction
import futures.FutureMarketPairRegistryHolder
import futures.navigation.FutureTradeContext
import futures.navigation.SessionProvider
import images.ImageLoader
import io.reactivex.Observable
import router.RouteBuilder
import symbols.PerpSymbols
import ui.callback.FragmentCallback
import ui.callback.PanelController
import locator.ServiceLocator
import navigation.TradeNavigator
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs

/**
 * The futures session: the [futures.navigation.FutureTradeNavigator] that the application component
 * builds (provider 6). It registers itself with [SessionProvider] when built, so the futures
 * screens reach the session's apis, data blocks and pages through it.
 */
class FutureApiImpl : FutureTradeContext, TradeNavigator {

    /** One trade api per session; getTradeApi and getSecondaryTradeApi hand out the same one. */
    private val tradeApi: FutureTradeApiImpl by lazy { FutureTradeApiImpl() }

    private val futuresApi: FuturesApiImpl by lazy { FuturesApiImpl() }

    init {
        SessionProvider.register(this)
    }

    /** The market sheet the futures trade header opens to pick a symbol (the only FragmentCallback). */
    override fun getFragmentCallback(): FragmentCallback =
        AsterTotalGarmeToFragment.newInstance(MarketEntry.FuturesTrading, null)

    /** Asks to confirm the reverse of [futurePosition], then runs [action]. */
    override fun showPositionDialog(activity: AppCompatActivity, futurePosition: FuturePosition, value: Long, action: o0_2) {
        ReverseConfirmDialogFragment.create(futurePosition, null) { _, _ -> action.invoke() }
            .show(activity.supportFragmentManager, "ReverseConfirmDialogFragment")
    }

    /**
     * Amends open order [positionId] of [symbol] to price [shareType] and quantity [placeOrderType]
     * (both callers, ModifyOrderPriceAction and OrderPriceSubmitAction, pass price then quantity);
     * the last two are the optional peg price type and offset. [orderPlaceClickListener] receives
     * (success, message, error).
     */
    override fun showPositionShare(
        activity: FragmentActivity,
        positionId: Long,
        symbol: String,
        shareType: String,
        placeOrderType: String,
        cnyPnl: String?,
        pointPrice: String?,
        orderPlaceClickListener: TriFunction<*, *, *, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val callback = orderPlaceClickListener as TriFunction<Any?, Any?, Any?, Any?>
        ViewModelProvider(activity)[UmOpenOrderViewModel::class.java]
            .submitOrder(positionId, symbol, shareType, placeOrderType, "", cnyPnl, pointPrice, AmendOrderResultCallback(callback))
    }

    /**
     * Reverses [futurePosition] (the reverse confirmation's answer, PerpGridLambda kind 2, lands
     * here) and runs [onReversed] once the reverse completes.
     */
    fun showReverseOrderTrade(
        owner: ViewModelStoreOwner,
        futurePosition: FuturePosition,
        futureMarketPair: FutureMarketPair?,
        onReversed: SkylineViewModelFunction0?,
    ) {
        val viewModel = ViewModelProvider(owner)[ReverseOrderViewModel::class.java]
        viewModel.reversePosition(futurePosition)
        if (onReversed != null && owner is LifecycleOwner) {
            viewModel.reverseCompleted.observe(owner) { completed -> if (completed == true) onReversed.invoke() }
        }
    }

    override fun getSecondaryTradeApi(): FuturesTradeApi = tradeApi

    override fun getFuturesApi(): FuturesApi = futuresApi

    override fun getBracketDataBlockClass(): Class<out SimpleDataBlock<List<FutureBracket>>> =
        FutureBracketDataBlock::class.java

    override fun getOrderBookService(): OrderBookServiceImpl = OrderBookServiceFactory.createOrderBookService()

    /** Loads the logo of asset [title] from [type], its logo url; a blank url leaves the view as it is. */
    override fun loadIcon(title: String?, type: String?, imageView: AppCompatImageView?) {
        ImageLoader.load(imageView, type)
    }

    override fun getInstanceHolder(): SharedInstanceHolder = SharedInstanceHolder.instance

    @Suppress("UNCHECKED_CAST")
    override fun createRemoveAlnoNorTipHelper(
        screenActionLambda: ScreenActionLambda,
        airdropSwitchAction: AirdropSwitchAction,
    ): RemoveAlnoNorTipHelper =
        RemoveAlnoNorTipHelper({ screenActionLambda.invoke() as FutureMarketPair? }, { airdropSwitchAction.invoke() as Context? })

    /**
     * The user's futures trades between [wsUrl] and [restUrl] (start and end, epoch milliseconds),
     * as a list of UserTrade (DispatchFunction kind 3).
     */
    override fun subscribe(wsUrl: String, restUrl: String): Observable<*> =
        tradeApi.getTradeHistory("1", wsUrl, restUrl, "1000").map { DispatchFunction(this, 3).invoke(it) }

    override fun getMarkPriceLiveData(): FutureMarkPriceLiveData = FutureMarkPriceLiveData.get()

    /** The futures symbol last traded, or the default one. */
    override fun getSelectedSymbol(): String = AlnoNorNavigator.getLastAlnoNor()

    /** The futures trade page's class name: FutureParentFragment's one tab shows it. */
    override fun getCurrentSymbol(): String = com.landaza.futures.trade.FutureTradeFragment::class.java.name

    /**
     * A quantity [type] at price [type2] as its value in the quote asset, to [value] decimals (the
     * contract unit set to the quote asset). Text that is no number comes back as it is.
     */
    override fun formatText(value: Int, type: String?, type2: String?): String? {
        val quantity = type?.replace(",", "")?.toBigDecimalOrNull() ?: return type
        val price = type2?.replace(",", "")?.toBigDecimalOrNull() ?: return type
        return quantity.multiply(price).setScale(maxOf(value, 0), RoundingMode.DOWN).toPlainString()
    }

    override fun openPosition(activity: FragmentActivity, positionId: Long, action: m0_2) {
        action.invoke(activity, positionId)
    }

    override fun getDefaultSymbol(): String = DEFAULT_SYMBOL

    /** The market pairs of the given symbols, skipping symbols no pair is known for. */
    override fun getMarketPairs(pairs: ArrayList<*>?): List<*> =
        pairs.orEmpty().mapNotNull { symbol -> (symbol as? String)?.let { getMarketPair(it) } }

    /** Makes [type] the selected futures symbol. */
    override fun updateType(type: String?) {
        AlnoNorNavigator.saveLastAlnoNor(type)
    }

    override fun createPositionShareFragment(): PositionShareFragment = PositionShareFragment()

    /** Whether futures quantities show in the quote asset: the user's contract unit setting. */
    override fun isSupported(): Boolean =
        ServiceLocator.get(FutureContractUnitDataBlock::class.java)?.value == FutureContractUnitType.QUOTE_ASSET

    override fun getTradeApi(): FuturesTradeApi = tradeApi

    /** Whether the one-time chase still asks for confirmation first. */
    override fun isAvailable(): Boolean = true

    /** The position's return on equity, "+12.34%": live PnL over the margin at entry. */
    override fun getPositionDescription(futurePosition: FuturePosition): String {
        val pnl = futurePosition.unrealizedLivePnl.toBigDecimalOrNull()
            ?: BigDecimal.valueOf(futurePosition.unrealizedProfit)
        val margin = BigDecimal.valueOf(abs(futurePosition.positionAmount))
            .multiply(BigDecimal.valueOf(futurePosition.entryPrice))
            .divide(BigDecimal.valueOf(maxOf(futurePosition.leverage, 1).toLong()), 16, RoundingMode.HALF_UP)
        if (margin.signum() == 0) return "0.00%"
        val roe = pnl.divide(margin, 16, RoundingMode.HALF_UP).multiply(BigDecimal(100))
        val sign = if (roe.signum() >= 0) "+" else ""
        return "$sign${String.format(Locale.US, "%.2f", roe)}%"
    }

    /** Drops the session's registration; SessionProvider asks the application component again on next use. */
    override fun release() {
        if (SessionProvider.current() === this) SessionProvider.register(null)
    }

    override fun createFutureParentFragment(): FutureParentFragment = FutureParentFragment()

    override fun initialize() {
        SessionProvider.register(this)
    }

    override fun isEnabled(): Boolean = true

    /** Opens the futures history on [tab], for [type] (a symbol) when one is given. */
    override fun openHistory(context: Context, type: String?, futureHistoryTab: FutureHistoryTab?) {
        val intent = Intent(context, FutureHistoryActivity::class.java)
        if (type != null) intent.putExtra("symbol", type)
        if (futureHistoryTab != null) intent.putExtra("type", futureHistoryTab.name)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The account and positions of [owner]'s scope. */
    override fun createPanelController(owner: ViewModelStoreOwner): PanelController =
        ViewModelProvider(owner)[FutureAccountViewModel::class.java]

    /** The liquidation price of [futurePosition] given all positions and the wallet balances. */
    override fun calculatePositionValue(
        futurePosition: FuturePosition,
        positions: List<FuturePosition>,
        balances: List<FutureBalance>?,
    ): Double? = PositionRiskUtil.calcLiquidationPriceFromBalance(futurePosition, positions, balances)

    override fun openSkyline(activity: FragmentActivity, type: String?, skylineViewModelFunction0: SkylineViewModelFunction0?) {
        openMarketDetail(activity, type, null)
    }

    override fun getMarketPair(type: String?): FutureMarketPair? =
        type?.let { FutureMarketPairRegistryHolder.registry.findPair(it) }

    /** Switches the futures trade screen to [type] and goes to it. */
    override fun navigateTo(activity: FragmentActivity, type: String?) {
        AlnoNorNavigator.syncAlnoNor(type)
        val routeBuilder = RouteBuilder()
        routeBuilder.setPath("/dex/main")
        routeBuilder.addFlags(0x14000000)
        routeBuilder.navigate(activity)
    }

    /** Opens the market detail of [pair]'s symbol (first), opened from page [pair]'s second. */
    override fun openWithPair(context: Context, pair: Pair<String, String>) {
        openMarketDetail(context, pair.first, pair.second)
    }

    override fun showPage(activity: FragmentActivity, type: String?) {
        openMarketDetail(activity, type, null)
    }

    /** Opens the market detail of the contract [baseAsset]/[quoteAsset]. */
    override fun openMarketInfo(activity: FragmentActivity, baseAsset: String, quoteAsset: String) {
        openMarketDetail(activity, PerpSymbols.join(baseAsset, quoteAsset), null)
    }

    private fun openMarketDetail(context: Context, symbol: String?, fromPage: String?) {
        val intent = Intent(context, UMMarketDetailActivity::class.java)
        intent.putExtra("symbol", symbol)
        if (fromPage != null) intent.putExtra("bundle_from_page", fromPage)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private companion object {
        /** The symbol AlnoNorNavigator falls back to when none was traded yet. */
        const val DEFAULT_SYMBOL = "BTCUSDT"
    }
}
