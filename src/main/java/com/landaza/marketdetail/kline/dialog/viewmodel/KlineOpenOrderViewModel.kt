/*
 * Supplies the k-line dialog with the user's open orders for one symbol. attachActivity must run
 * first: it gets an input-panel source and an order-panel action object from the VIP provider,
 * either of which may be null. It then observes that source and both order LiveData streams with
 * the activity as lifecycle owner, and passes each emission to a handler built around this view
 * model. fetchOpenOrders returns nothing when logged out. Otherwise it asks for a reload, then
 * maps the orders held right now, limited to the requested symbol, into chart entries and resumes
 * the coroutine with that list through an RxJava Single.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.landaza.marketdetail.kline.dialog.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.prefs.types.LoginState
import app.settings2.StorageManager
import app.spot.events.OpenOrderActions
import app.spot.events.OpenOrderSource
import app.vip.provider.VipProviderLocator
import schedulers.IoScheduler
import com.landaza.finance.bean.OpenOrder
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler
import com.landaza.marketdetail.repo.HistoryDisplayKeys
import com.landaza.marketdetail.repo.TextWrapper
import io.reactivex.Single
import kline.OpenOrderEntry
import kotlinx.coroutines.suspendCancellableCoroutine

class KlineOpenOrderViewModel : KlineAccountViewModel() {

    /**
     * Set only in attachActivity; stays null before it or when the VIP provider is absent, and
     * every later use goes through safe calls.
     */
    private var openOrderSource: OpenOrderSource? = null
    var openOrderActions: OpenOrderActions? = null

    init {
        HistoryDisplayKeys()
    }

    override fun attachActivity(activity: FragmentActivity) {
        super.attachActivity(activity)
        // findVipData is looked up separately for each panel, so either field can end up null on
        // its own.
        openOrderSource = VipProviderLocator.findVipData()?.createOrderInputPanel(activity)
        openOrderActions = VipProviderLocator.findVipData()?.createOrderHistoryPanel(activity)
        watchSymbolChange()
        val lifecycle = openOrderSource
        lifecycle?.observe(activity)
        val dataSource = openOrderSource
        // Each open-order emission is passed to this callback, which is built with this view
        // model.
        val onOpenOrders = TradeComponentCallback(this, 14)
        dataSource?.getOpenOrders()?.observe(activity, Observer { onOpenOrders.invoke(it) })
        val dataSource2 = openOrderActions
        val onOrders = KlineDialogActionHandler(this, 5)
        dataSource2?.getOrders()?.observe(activity, Observer { onOrders.invoke(it) })
    }

    /**
     * A no-op here; order data comes from the observers wired in attachActivity.
     */
    override fun refresh() {}

    override suspend fun fetchOpenOrders(symbol: TextWrapper): List<OpenOrderEntry> {
        // Logged-out users get an empty list at once, with no reload request.
        val cached: List<OpenOrderEntry> = if (!LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
            emptyList()
        } else {
            val dataSource = openOrderActions
            // The orders are fetched again; they reach openOrders through the getOrders observer.
            dataSource?.loadOrders()
            // At most 20 open orders of the requested symbol, as listed now
            (openOrderActions?.getOrders()?.value as List<OpenOrder>?)
                ?.filter { it.symbol == symbol.value }
                ?.take(20)
                ?.map { OpenOrderItemMapper.toOrderItem(it) }
                ?: emptyList()
        }
        // The list is already built at this point; the Single only delivers it on the IO
        // scheduler, and both its success and error handlers are given the same continuation.
        return suspendCancellableCoroutine { cont ->
            Single.just(cached)
                .subscribeOn(IoScheduler.io())
                .subscribe(
                    ListResumeCallback(cont as kotlinx.coroutines.CancellableContinuationImpl<*>, 2)::invoke,
                    EmptyListErrorCallback(cont as kotlinx.coroutines.CancellableContinuationImpl<*>, 1)::invoke,
                )
        }
    }
}
