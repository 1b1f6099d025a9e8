/*
 * Runs a spot order-book panel. It ties an order-book layout to a stream of depth snapshots and
 * keeps the layout's units, precision and chosen decimal step matched to the current trading pair.
 * It also records whether the latest price rose or fell. onViewCreated binds the layout, restores
 * the saved display mode and wires the footer live data, while onAttached subscribes to the trade
 * state so that pair, loading, margin and message changes run refreshOrderBook. refreshOrderBook
 * ends by fetching depth, whose snapshots reach the layout and come back through onDataUpdated.
 */
package com.landaza.trade.sdk.component

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.compose.foundation.text.selection.x_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.landaza.common.R as CommonR
import com.landaza.data.beans.MarketPair
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.base.support.livedata.EventObserver
import com.landaza.finance.bean.DecimalValue
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.spot.classic.trade.component.SpotTradeOrderBookFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.trade.sdk.R
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import app.decimal.DecimalStepList
import app.orderbook.depth.DefaultDepthCalculator
import app.depth2.OrderBookSnapshot
import app.format.NumberFormatter
import io.sentry.android.core.b1_2
import app.orderbook3.OrderBookViewModel
import finance.trade.panels.OrderBookPanel
import settings.findDecimalKey
import settings.store
import app.spot.trade.TradePrefs
import app.settings2.StorageManager
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import app.resp.model.OrderDetailItem
import app.resp.model.TradeViewModel
import app.callbacks2.FinanceTradeViewModel
import viewmodel.createViewModel
import java.math.BigDecimal
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Subclasses provide the layout, container and fragment. Nearly every method reads trade state
 * through getFragmentState, so panelState must hold a TradeViewModel with an order form before any
 * of them runs.
 */
abstract class OffShelvesPanel : OrderBookPanel() {

    /**
     * Its store comes from ViewModelStoreGetter, which uses the hosting fragment while attached
     * and the panel itself otherwise.
     */
    val spotViewModel =
        createViewModel(this, OrderBookViewModel::class, ViewModelStoreGetter(OwnerFragmentGetter(this)))

    /**
     * This view model holds the footer data, the title texts, the selected pair and the
     * depthLoaded flag that onAttached and onDataUpdated toggle.
     */
    val orderBookViewModel =
        createViewModel(
            this,
            FinanceTradeViewModel::class,
            ParentViewModelStoreGetter(
                ParentFragmentGetter(this)
            )
        )

    /**
     * It stays null until a subclass sets it, and every use goes through a safe call, so without a
     * layout those steps do nothing.
     */
    @JvmField var orderBookLayout: SpotOrderBookLayout? = null

    @JvmField var depthContainer: ViewGroup? = null

    /**
     * It is looked up in onViewCreated only when not already set, and it is made visible when
     * depthLive emits.
     */
    var offShelvesStub: ViewStub? = null

    /** The off-shelves layout once the stub has inflated it (WeldaNiaTradeAction kind 2 labels it). */
    var offShelvesView: View? = null

    /**
     * It starts at "0", so the first updateTrend compares the latest price against zero, and any
     * positive first price counts as a rise.
     */
    var previousPrice = "0"

    @JvmField var marketPair: MarketPair? = null

    /**
     * It is replaced by each colour-style emission and reset to a default AppStyle when depthLive
     * emits.
     */
    var appStyle: AppStyle? = AppStyle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (offShelvesStub == null) {
            offShelvesStub = view.findViewById<ViewStub>(R.id.layoutOffShelves)
        }
        // Making a ViewStub visible inflates it, and the listener keeps the result, so
        // offShelvesView stays null until that first happens.
        offShelvesStub?.setOnInflateListener { _, inflated -> offShelvesView = inflated }

        orderBookLayout?.apply {
            depthMerge = DefaultDepthCalculator(true)
        }

        // An empty or unknown saved name makes valueOf throw, so "" falls back to AMOUNT;
        // onDisplayModeChanged writes this same key.
        val savedMode = store.getString("spot-orderbook-display-mode", "")
        val mode: OrderBookDisplayMode = try {
            OrderBookDisplayMode.valueOf(savedMode)
        } catch (e: Exception) {
            OrderBookDisplayMode.AMOUNT
        }
        orderBookLayout?.setOrderBookDisplayMode(mode)

        // Each depth snapshot is drawn by the layout, which hands the processed pack back to
        // onDataUpdated as its OrderBookListener.
        getSpotViewModel().orderBookService.snapshot
            .observe(this) { snapshot -> snapshot?.let { orderBookLayout?.updateDepthView(it) } }

        // 深度底部区域：数量与深度数据绑定到容器
        if (fragment != null && depthContainer != null) {
            // The footer is wired only when both a fragment and a container exist.
            val viewModel = orderBookViewModel.value
            val container = depthContainer
            val component = this as SpotTradeOrderBookFragment
            // Any footer action ignores its payload and re-applies the symbol settings through
            // refreshOrderBook.
            val onFooterAction: (Any?) -> Unit = { refreshOrderBook() }
            val footerLive = MediatorLiveData<Any?>()
            footerLive.addSource(viewModel.footerData) { footerLive.value = viewModel.footerData.value }
            footerLive.observe(this) { data -> component.footerBinder(container, data) }
            viewModel.footerAction.observe(this) { action -> onFooterAction(action) }
            viewModel.footerState.observe(this) { }
            // This emits the current depthLoaded value whenever footerData or depthLoaded changes,
            // so depthBinder also runs again on footer changes, but always with the loaded flag.
            val depthFooterLive = MediatorLiveData<Any?>()
            val depthFooterSource = Observer<Any?> {
                depthFooterLive.value = viewModel.depthLoaded.value
            }
            depthFooterLive.addSource(viewModel.footerData, depthFooterSource)
            depthFooterLive.addSource(viewModel.depthLoaded, depthFooterSource)
            depthFooterLive.observe(this) { data -> component.depthBinder(container, data) }
        }

        // Running it here pushes the first latest price to the layout and seeds previousPrice.
        updateTrend()

        appStyle?.let { orderBookLayout?.appStyle = it }
        // When a currency rate exists, the layout keeps its currency as latestPrice2 and the rate
        // itself, and updateTrend later passes both back to requestLatestPrice.
        getSymbolInfo().currencyRate?.let { currencyRate ->
            orderBookLayout?.apply {
                val currency = currencyRate.currency
                latestPrice2 = currency
                this.currencyRate = currencyRate
                requestLatestPrice(currency, latestPrice, symbol2, currencyRate, -1)
            }
        }
    }

    override fun onRelease() {
        refreshOrderBook()
    }

    /**
     * The key is stored per symbol, and refreshOrderBook and getSelectedKey read it back through
     * findDecimalKey.
     */
    override fun setSelectedKey(key: String) {
        val prefs = StorageManager.getInstance()
        TradePrefs.saveSymbolDecimal(getSymbolInfo().symbol, key, prefs)
    }

    override fun getOrderBookLayout(): BaseOrderBookLayout? = orderBookLayout

    fun getSpotViewModel(): OrderBookViewModel = spotViewModel.value

    /**
     * 当前交易对信息
     */
    fun getSymbolInfo(): OrderDetailItem = requireNotNull(getFragmentState().getOrderForm())

    /**
     * 小数点精度列表
     */
    override fun getDecimalValues(): ArrayList<DecimalValue> {
        // For example, "25.5" with price precision 2 asks for the steps of scale 2 up to 25.5,
        // while "abc" becomes zero and then 10000.
        val lastPrice = getSymbolInfo().lastPrice
        val value: BigDecimal = try {
            BigDecimal(lastPrice)
        } catch (e: Throwable) {
            BigDecimal.ZERO
        }
        // An unparsable last price becomes zero, and a zero value at any scale is replaced
        // by 10000, so the step list always gets a positive upper bound.
        val maxPrice: BigDecimal = if (value.signum() == 0) BigDecimal.valueOf(10000.0) else value
        return DecimalStepList.subListForScale(getSymbolInfo().pricePrecision, maxPrice)
    }

    /**
     * requireNotNull throws when panelState is null or is not a TradeViewModel, and getSymbolInfo
     * throws in the same way when there is no order form.
     */
    fun getFragmentState(): TradeViewModel = requireNotNull(panelState as? TradeViewModel)

    /** The order book's view model and the trade state, under the names UiActionHandler kind 20 reads. */
    val orderBookProvider: OrderBookViewModel get() = getSpotViewModel()
    val tradeViewModel: TradeViewModel get() = getFragmentState()

    /** The fragment hosting the panel, null while it is detached. */
    val hostFragment: Fragment? get() = fragment

    /** Re-applies the symbol settings and requests the depth again, as onRelease does. */
    fun resetPanel() = refreshOrderBook()

    /**
     * The title joins the two texts with a slash, so "BTC" and "USDT" give "BTC/USDT".
     */
    fun updateTitle(assetText: String, baseTitle: String, selectedPair: String) {
        val viewModel = orderBookViewModel.value
        viewModel.assetText.value = assetText
        val title = "$baseTitle/$selectedPair"
        viewModel.baseTitle.value = title
    }

    /**
     * 1、设置深度布局的价格单位、数量单位、交易对与精度
     * 2、选中已保存的精度（没有时使用默认精度）
     */
    fun refreshOrderBook() {
        // Units, symbol, precision, decimal key and open orders are all applied to the layout
        // before depth is fetched at the end.
        val symbolInfo: OrderDetailItem = getSymbolInfo()

        orderBookLayout?.setPriceUnit(symbolInfo.priceUnit)

        // The layout's current mode is kept, and AMOUNT is used only when no layout or mode
        // exists, because the amount unit is set for that mode.
        val mode = orderBookLayout?.displayMode ?: OrderBookDisplayMode.AMOUNT

        orderBookLayout?.apply {
            val assetText = symbolInfo.amountUnit
            displayMode = mode
            layoutProvider?.setAmountUnit(assetText, mode)
        }

        getSymbolInfo().let { currentInfo ->
            orderBookLayout?.symbol = currentInfo.symbol
            orderBookLayout?.tickSize = currentInfo.pricePrecision

            orderBookLayout?.quantityPrecision = currentInfo.quantityPrecision

            val lastPrice = currentInfo.lastPrice
            // This is the same zero-to-10000 bound as in getDecimalValues, so both build the same
            // step list.
            val decimal: BigDecimal = try {
                BigDecimal(lastPrice)
            } catch (e: Throwable) {
                BigDecimal.ZERO
            }
            val maxPrice =
                if (decimal.signum() == 0) BigDecimal.valueOf(10000.0) else decimal
            val decimalStepList: ArrayList<DecimalValue> =
                DecimalStepList.subListForScale(currentInfo.pricePrecision, maxPrice)

            orderBookLayout?.let { layout ->
                val savedKey = StorageManager.getInstance()
                    .findDecimalKey(getSymbolInfo().symbol, getSymbolInfo().pricePrecision) ?: ""
                // A saved key counts only if the current step list contains it, so a key saved for
                // another range falls through to the default.
                val foundEntity = decimalStepList.firstOrNull { it.key == savedKey }

                // The default is the step whose value equals the price precision, and it is saved
                // so the next refresh finds it; when no step matches, an empty key is passed and
                // nothing is saved.
                val key = if (foundEntity == null) {
                    // 没有已保存的精度时，取与价格精度一致的精度并保存
                    val defaultKey = decimalStepList.firstOrNull {
                        it.value == getSymbolInfo().pricePrecision
                    }?.key
                    if (defaultKey != null) {
                        setSelectedKey(defaultKey)
                    }
                    defaultKey ?: ""
                } else {
                    savedKey
                }

                layout.changeDecimal(key, decimalStepList)
            }
            orderBookLayout?.setOpenOrderData(currentInfo.openOrderData)
        }

        // Each call asks for fresh depth, and the snapshot observer set up in onViewCreated draws
        // the result.
        getSpotViewModel().orderBookService.fetchDepth()
    }

    /**
     * 比较最新价与上一次的价格，更新涨跌状态
     */
    fun updateTrend() {
        // The first half hands the latest price to the layout; the second half compares it with
        // the price seen on the previous call.
        val symbolInfo: OrderDetailItem = getSymbolInfo()

        orderBookLayout?.let { ui ->
            val lastPrice = symbolInfo.latestPrice
            val precision = symbolInfo.pricePrecision
            val symbol2 = symbolInfo.selectedPair
            val cacheKey = symbolInfo.priceUnit
            ui.symbol2 = symbol2
            ui.cacheKey = cacheKey
            // The currency and rate passed here are the ones onViewCreated stored on the layout,
            // and both may be unset when no rate existed.
            ui.requestLatestPrice(
                ui.latestPrice2,
                lastPrice,
                symbol2,
                ui.currencyRate,
                precision
            )
        }

        val currentPrice = symbolInfo.latestPrice
        val lastPrice = previousPrice
        val trend = try {
            // For example, a previous "100.5" and a current "101" give a difference of 0.5 and a
            // trend of 1, and equal prices give 0.
            val difference = currentPrice.toDouble() - lastPrice.toDouble()
            if (difference > 0.0) {
                1
            } else if (difference < 0.0) {
                -1
            } else {
                0
            }
        } catch (e: Exception) {
            // Unparsable prices end here with a trend of 0, and in debug builds both prices and
            // the error go to b1_2.c; previousPrice is still overwritten afterwards.
            val message = "compare $currentPrice $lastPrice"
            val subTip = e.toString()
            if (AppConfig.isDebug) {
                b1_2.c(message, subTip)
            }
            0
        }

        // 趋势分析
        when (trend) {
            // Only a rise or a fall changes m, so an unchanged price keeps its earlier value.
            1 -> {
                orderBookLayout?.m = false
            }

            -1 -> {
                orderBookLayout?.m = true
            }
        }

        // 记录本次价格
        previousPrice = symbolInfo.latestPrice
    }

    /**
     * While the panel is attached this returns its fragment, and otherwise it returns the panel.
     */
    private class OwnerFragmentGetter(
        private val owner: OffShelvesPanel
    ) : Function0<Any> {
        override fun invoke(): Any {
            return owner.fragment ?: owner
        }
    }

    /**
     * The getter's result must be a ViewModelStoreOwner for the cast to succeed.
     */
    private class ViewModelStoreGetter(
        private val getter: OwnerFragmentGetter
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return (getter.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * Like OwnerFragmentGetter, this returns the fragment while attached and otherwise the panel.
     */
    private class ParentFragmentGetter(
        private val owner: OffShelvesPanel
    ) : Function0<Any> {
        override fun invoke(): Any {
            return owner.fragment ?: owner
        }
    }

    /**
     * This supplies the store that orderBookViewModel is created with.
     */
    private class ParentViewModelStoreGetter(
        private val getter: ParentFragmentGetter
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return (getter.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * These subscriptions keep the layout matched to the trade state: settings changes re-run
     * refreshOrderBook, trade and filter changes re-run updateTrend, and balance changes only
     * fetch depth.
     */
    override fun onAttached() {
        observeLiveData(getFragmentState().selectedPairLive) { refreshOrderBook() }
        observeLiveData(getFragmentState().selectedPairLive, MarketPairCallback(this, 0)::invoke)
        observeLiveData(getFragmentState().tradeListLive) { updateTrend() }
        observeLiveData(getFragmentState().orderListLive) {
            orderBookLayout?.setOpenOrderData(getSymbolInfo().openOrderData)
        }
        observeLiveData(getFragmentState().balanceLive) { getSpotViewModel().orderBookService.fetchDepth() }
        observeLiveData(getFragmentState().filterLive) { updateTrend() }
        observeLiveData(getFragmentState().loadingLive) { refreshOrderBook() }
        observeLiveData(getFragmentState().tradeListLive) { updateTrend() }
        // The first VISIBLE on the stub inflates it, which fires the listener set in
        // onViewCreated.
        observeLiveData(getFragmentState().depthLive) {
            appStyle = AppStyle()
            if (offShelvesStub != null) {
                offShelvesStub!!.setVisibility(View.VISIBLE)
            }
        }
        // A pair no longer listed: the off-shelves layout shows its symbol.
        observeLiveData(getFragmentState().missingSymbolLive, WeldaNiaTradeAction(this, 2)::invoke)
        observeLiveData(getFragmentState().marginLive) { refreshOrderBook() }
        // The holder starts null, so the first non-null loading value refreshes, and repeats of
        // the same value are skipped.
        val previousLoading = Ref.ObjectRef<Any?>()
        observeLiveData(getFragmentState().loadingLive) { loading ->
            if (previousLoading.element != loading) {
                previousLoading.element = loading
                refreshOrderBook()
            }
        }
        val application = ApplicationHolder.getApplication()
        // The shared colour-style view model is created from the application only when none exists
        // yet.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        observeLiveData(ColorStyleViewModel.instance) { style ->
            appStyle = style
            orderBookLayout?.appStyle = style
        }
        val value = orderBookViewModel.value
        val owner = fragment
        // These two observers are bound to the fragment, so they are added only while a fragment
        // is attached.
        if (owner != null) {
            value.priceEvent.observe(owner, PriceObserver(value, this))
            val previousPair = Ref.ObjectRef<Any?>()
            // A new pair clears depthLoaded, and it stays false until onDataUpdated receives a
            // pack with bids and asks.
            value.selectedPair.observe(owner) { pair ->
                if (pair != previousPair.element) {
                    previousPair.element = pair
                    value.depthLoaded.value = false
                }
            }
        }

        observeLiveData(getFragmentState().messageLive) { refreshOrderBook() }
    }

    /**
     * Every pack is published to stateLive, but depthLoaded is posted as true only when both sides
     * are non-empty, so a one-sided book leaves the footer unloaded.
     */
    override fun onDataUpdated(data: OrderBookSnapshot.DepthListDataPack) {
        getFragmentState().stateLive.value = data
        if (data.bids.size() != 0 && data.asks.size() != 0) {
            orderBookViewModel.value.depthLoaded.postValue(true)
        }
    }

    /**
     * This persists the mode name that onViewCreated reads back with valueOf.
     */
    override fun onDisplayModeChanged(mode: OrderBookDisplayMode) {
        store.putString("spot-orderbook-display-mode", mode.name)
    }

    /**
     * On each price event it copies the selected pair into searchLive, but only when a pair is set
     * and panel.panel is non-null.
     */
    class PriceObserver(
        private val viewModel: FinanceTradeViewModel,
        private val panel: OffShelvesPanel,
    ) : EventObserver<Event<Unit>>() {
        override fun handleEvent(event: Event<Unit>) {
            val value = viewModel.selectedPair.value
            if (value != null) {
                if (panel.panel != null) {
                    panel.getFragmentState().searchLive.value = value
                }
            }
        }
    }

    override fun onDepthItemClick(isBuy: Boolean, item: DepthItem) {
        super.onDepthItemClick(isBuy, item)
        // An empty price or the placeholder text is ignored; otherwise the base asset and price go
        // into assetLive, and nothing happens when asMutableLive returns null.
        val price = NumberFormatter.stripThousands(item.price)
        if (price.isNotEmpty() && price != context.getString(CommonR.string.placeholder)) {
            val state = getFragmentState()
            val pair = Pair(getSymbolInfo().baseAsset, price)
            state.asMutableLive(state.assetLive)?.value = pair
        }
    }

    /**
     * A saved key is returned as it is, without checking that listData holds it. Without one, the
     * entry whose value equals the price precision is returned, or null when none matches.
     */
    override fun getSelectedKey(listData: List<DecimalValue>): String? {
        val decimal =
            StorageManager.getInstance().findDecimalKey(getSymbolInfo().symbol, getSymbolInfo().pricePrecision)
        if (decimal == null) {
            val found =
                listData.firstOrNull { it.value == getSymbolInfo().pricePrecision }
            return found?.key
        } else {
            return decimal
        }
    }
}
