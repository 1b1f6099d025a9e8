package com.landaza.futures.openorder

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R as CommonR
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog
import com.landaza.futures.common.history.QuoteAssetProvider
import com.landaza.futures.common.openorder.FuturesBaseOpenOrderFragment
import com.landaza.futures.common.utils.FuturesTrackHelper
import com.landaza.futures.common.utils.OrdersNavigator
import com.landaza.futures.history.HistoryRefreshListener
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.futures.viewmodel.UmOpenOrderViewModel
import com.landaza.util.flow.collectIn
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView
import app.futures.trade.FutureAccountViewModel
import app.click.ObserverDispatcher2
import app.recycler.DividerInsetDecoration
import kotlinx.coroutines.launch
import logging.AppLogger
import app.prefs.types.LoginState
import app.futures.positionhistory.FutureOpenOrderAdapter
import app.events4.OrderEventFlows
import futures.navigation.SessionProvider
import ui.callback.PanelController
import analytics.Analytics
import app.settings2.StorageManager
import app.core2.AppStyle
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.BigInteger

abstract class UmBaseOpenOrderFragment : FuturesBaseOpenOrderFragment() {
    final override fun getProductType(): String = "future"

    var counterparty: FutureAccountViewModel? = null
    var openOrderViewModel: UmOpenOrderViewModel? = null
    var contractType: FutureContractUnitType = FutureContractUnitType.COIN
    var baseAssetUniTMarginType: Boolean = true

    val futureTradeViewModel by activityViewModels<FutureTradeViewModel>()

    var modifyPriceDialog: ModifyOrderPriceDialog? = null
    /** The list's filter panel, reset and refreshed by OpenOrderInvokeAction; null while none is attached. */
    @JvmField
    var panel: trade.RefreshablePanel? = null
    val openOrderHistory = QuoteAssetProvider(com.landaza.futures.history.QuoteAssetSource(0))
    val historyItems = arrayListOf<FutureHistoryOpenOrderItemBean>()
    val openOrders = arrayListOf<FutureHistoryOpenOrderItemBean>()
    /** The account's open orders, which the pages list (the account view model's, once subscribed). */
    val openOrderItems: List<FutureHistoryOpenOrderItemBean>
        get() = counterparty?.openOrders?.value ?: emptyList()
    var pageIndex = 0
    var hasMore = false
    var onRefreshListener: HistoryRefreshListener? = null
    /** The footer's filter toggle as last posted (event 101). */
    var filterEnabled = false
    /** Symbol, and its price decimals, of the open modify-price dialog (OpenOrderClickListener sets them). */
    @JvmField
    var lastSymbol: String? = null
    @JvmField
    var lastTickSize: Int = 0
    /** Set after the first market data has filled the rows' exchange info (TwapCallbackDispatcher kind 4). */
    var lazyLoadDone = false

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        activity?.let { hostActivity ->
            val accountViewModel = ViewModelProvider(hostActivity)[FutureAccountViewModel::class.java]
            // Sampled when observing starts: if items already held a value, its replay to this
            // observer is skipped (openOrdersLoaded's replay draws it); every later emission
            // refreshes.
            var hadItems = accountViewModel.openOrders.value != null
            accountViewModel.openOrders.observe(this) {
                if (!hadItems) {
                    pull_refresh()
                }
                hadItems = false
            }
            accountViewModel.openOrdersLoaded.observe(this) {
                pull_refresh()
            }
            // A failed open-order load posts its error here; kind 9 reports it on this screen.
            accountViewModel.openOrdersError.observe(this, com.landaza.dexaccount.conncet.ConnectResultObserver(this, 9))
            counterparty = accountViewModel
        }
        activity?.let { hostActivity ->
            val model = ViewModelProvider(hostActivity)[UmOpenOrderViewModel::class.java]
            model.orders.observe(this) {
                adapter?.notifyDataSetChanged()
            }
            // The canceled orders leave the account's list, then the page refreshes from it.
            model.cancelResult.observe(this) {
                CancelOrderCallback(this, 1).invoke(it)
            }
            model.state.observe(this) {
                adapter?.notifyDataSetChanged()
            }
            openOrderViewModel = model
        }
        // Any mark price change redraws every row, and an open modify-price dialog shows the new
        // mark price (ObserverDispatcher2 kind 4).
        FutureMarkPriceLiveData.get().observe(this) {
            adapter?.notifyDataSetChanged()
            ObserverDispatcher2(this, 4).onChanged(it)
        }
        // Market data fills the rows' exchange info once and keeps an open modify-price dialog's
        // last price (OpenOrderActionDispatcher kind 0 observes it through TwapCallbackDispatcher kind 4).
        obtainViewModelIfAttached(OpenOrderActionDispatcher(this, 0))
        setOnRefreshListener {
            pull_refresh()
        }
        // The footer's sort toggle (ComponentDispatcher kind 0) posts 101 for this page.
        OrderEventFlows.orderEvents.collectIn(lifecycle.coroutineScope, "UmBaseOpenOrderFragment") { event ->
            val checked = event.enabled
            filterEnabled = checked
            // When checked, rows with a null or empty symbol are dropped from the adapter in
            // place; unchecking restores them by re-posting the account items.
            if (event.value == 101) {
                val matches: (FutureHistoryOpenOrderItemBean) -> Boolean = { it.symbol.isNullOrEmpty() }
                if (checked) {
                    adapter?.items?.removeAll { it is FutureHistoryOpenOrderItemBean && matches(it) }
                    adapter?.notifyDataSetChanged()
                } else {
                    refreshOrders()
                }
            }
        }
        // Any failure while collecting is only logged, and this fragment stops reacting to trade
        // sync intents until it subscribes again.
        lifecycle.coroutineScope.launch {
            try {
                TradeSyncIntentBus.secondaryIntentsFlow.collect {
                    refreshOrders()
                }
            } catch (e: Throwable) {
                AppLogger.d("UmBaseOpenOrderFragment", e)
            }
        }
    }

    override fun initViews(root: View, savedInstanceState: Bundle?) {
        // No-op by default.
    }

    final override fun initData(savedInstanceState: Bundle?) {
        // Null when the host activity does not implement HistoryRefreshListener, so clearState
        // then skips the callback.
        onRefreshListener = activity as? HistoryRefreshListener
    }

    final override fun onOrdersChanged(colors: AppStyle) {
        // Without an adapter (before setupRecyclerView) the new colors are dropped.
        adapter?.apply {
            this.colors = colors
            notifyDataSetChanged()
        }
    }

    fun chaseByOrder(item: FutureHistoryOpenOrderItemBean) {
        // A detached fragment places no chase order and logs no event.
        val activity = activity ?: return
        AppEventTracker.logEvent("perpetual_trade", "perpetual_one_time_chase_placed") {
            put("page_source", "order")
            put("transaction_type_sell", item.side)
            put("order_type", "chase_order")
            put("sell_symbol", item.symbol)
        }
        // Uses the PRICE_FILTER tick size when it parses to a positive number, else 10 to the
        // minus item.tickSize, so tickSize 2 gives 0.01.
        val pricePrecision = item.exchangeInfo?.filters?.firstOrNull {
            it.filterType == "PRICE_FILTER"
        }?.tickSize?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: BigDecimal.ONE.movePointLeft(item.tickSize)
        // A BUY chase carries the step as a negative offset: tick 0.010 on BUY ends up as "-0.01",
        // on SELL as "0.01".
        val priceMatch = if (item.side.equals("BUY", ignoreCase = true)) {
            pricePrecision.negate()
        } else {
            pricePrecision
        }
        // Trailing zeros are stripped and plain notation is kept, so the dialog never receives
        // exponent forms such as "1E-8"; a zero step becomes "0".
        val newOnce = (if (priceMatch.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            priceMatch.stripTrailingZeros()
        }).toPlainString()
        // With no navigator set, no dialog opens and nothing refreshes; the callback reloads the
        // list after the dialog finishes; the answer is toasted first (lazy.d0_2 kind 2).
        SessionProvider.navigator?.launchOrderDialog(
            parent = activity,
            orderId = item.orderId.toLong(),
            symbol = item.symbol,
            price = item.price,
            quantity = item.origQty,
            matchFlag = "COUNTERPARTY_1",
            pricePrecision = newOnce,
            onResult = androidx.compose.foundation.lazy.d0_2(this, 2)
        ) {
            pull_refresh()
        }
    }

    fun setupRecyclerView(recyclerView: AdaptiveScrollingRecycleView) {
        recyclerView.setHasFixedSize(true)
        val drawable = ColorDrawable(requireContext().getColor(UikitR.color.color_line))
        recyclerView.addItemDecoration(
            DividerInsetDecoration(
                drawable,
                recyclerView.resources.getDimensionPixelSize(CommonR.dimen.dp_1),
                recyclerView.resources.getDimensionPixelSize(CommonR.dimen.dp_16)
            )
        )
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val localAdapter = FutureOpenOrderAdapter(androidx.compose.animation.core.a1_2(this, 25))
        localAdapter.noMoreData = true
        localAdapter.cancelListener = object : FutureOpenOrderAdapter.CancelListener {
            override fun onClick(view: View?, item: FutureHistoryOpenOrderItemBean?) {
                item?.let { openOrderViewModel?.updateTrigger(it.orderId.toLong(), it.symbol, null) }
            }
        }
        localAdapter.detailListener = FutureOpenOrderAdapter.OnOpenOrderDetailListener(this)
        localAdapter.itemLayout = androidx.compose.foundation.layout.d_2(this, 3)
        localAdapter.editListener = object : FutureOpenOrderAdapter.EditListener {
            override fun onClick(view: View?, item: FutureHistoryOpenOrderItemBean?) {
            }
        }
        localAdapter.cancelAllowed = true
        localAdapter.expandAnimation = { pull_refresh() }
        adapter = localAdapter
        recyclerView.adapter = localAdapter
    }

    override fun onResume() {
        super.onResume()
        if (isTrackingEnabled()) {
            // The page view, as FutureBaseOrderHistoryFragment tracks it under the same opt-in.
            val refresher = Analytics.with(AppContextHolder.get()).pageTracker()
            WeakReference(this)
            refresher.trackPage()
        }
        // When logged out, cached rows are cleared before refreshing so no previous account's
        // orders stay visible.
        if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
            historyItems.clear()
            openOrders.clear()
            pull_refresh()
        }
    }

    final override fun onStart() {
        super.onStart()
        OrdersNavigator.openOrders(FuturesTrackHelper.At.Futures, FuturesTrackHelper.Type.OpenOrder)
    }

    fun refreshOrders() {
        // Does nothing until subscribeLiveData has set counterparty.
        val currentVal = counterparty ?: return
        val items = currentVal.openOrders
        val value = items.value
        // Re-post the current value so observers redraw with it.
        if (value != null && (value !is Collection<*> || value.isNotEmpty())) {
            items.setValueSafely(items.value)
        }
    }

    abstract fun pull_refresh()

    companion object {
        @JvmStatic
        fun clearState(fragment: UmBaseOpenOrderFragment) {
            fragment.counterparty?.apply {
                setCollapsed(false)
                setVisible(false)
                PanelController.Defaults.applyDefaults(this, false, 3, 1)
            }
            fragment.onRefreshListener?.onRefresh()
        }
    }
}
